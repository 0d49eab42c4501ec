/*
 * Shows a screen for editing a profile's phone number, built from a PhoneNumberInputHelper that is
 * created in onCreate and wired to views in onCreateView, so onCreate must run first. onCreateView
 * inflates the layout and binds its required child views. It hands the phone-number subview to the
 * helper, shows the number passed in the arguments, and attaches the clear, change and text-watch
 * listeners. It then focuses the field with the keyboard open. onDestroyView clears the Rx
 * subscriptions and drops the binding, so the views are reachable only between these two
 * callbacks.
 */
package com.dallenia.safepath.family.core.fragment.phonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.att.securefamilyplus.databinding.PhoneNumberBinding
import com.google.i18n.phonenumbers.Phonenumber
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.profile.ProfilePricePlanViewModel
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.helpers.PhoneNumberInputHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PhoneNumberFragment : HiltPhoneNumberFragment() {

    companion object {
        const val defaultValue = 0
    }

    lateinit var clientConfigurationService: ApptentiveSettingsProvider
    lateinit var analyticsService: AnalyticsTracker
    /**
     * Null until onCreate reads the arguments.
     */
    @JvmField
    var profileId: Long? = null
    val viewModel: ProfilePricePlanViewModel by viewModels()

    lateinit var phoneNumberHelper: PhoneNumberInputHelper

    /**
     * Non-null only from onCreateView until onDestroyView, which is why the code below can use
     * `!!` safely within onCreateView.
     */
    private var binding: PhoneNumberBinding? = null
    private lateinit var phoneNumberText: String

    @JvmField
    val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 when the key is absent, so the value is null only when the
        // fragment has no arguments at all.
        profileId = arguments?.getLong("EXTRA_PROFILE_ID")
        // Built here rather than in onCreateView because the view setup calls bindViews and
        // displayPhoneNumber on it.
        phoneNumberHelper = PhoneNumberInputHelper(
            context,
            clientConfigurationService,
            DrawableIds.ic_clear_text,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(LayoutResourceIds.fragment_change_profile_phone_number, container, false)

        // Looks up a required child view and fails with its resource name when it is missing
        val findRequiredView = { id: Int ->
            val child: View? = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id)
            child ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        // Each findRequiredView call throws with the missing view's resource name, so a layout
        // without one of these ids fails here instead of later with a bare null.
        binding = PhoneNumberBinding(
            view as ConstraintLayout,
            findRequiredView(ViewIdHolder.change_phone_number_button) as Button,
            findRequiredView(ViewIdHolder.change_phone_number_description) as TextView,
            findRequiredView(ViewIdHolder.change_phone_number_title) as TextView,
            PhoneNumberBinding.bindPhoneNumber(findRequiredView(ViewIdHolder.change_phone_number_view_phone_number)),
            findRequiredView(ViewIdHolder.phone_number_layout) as FrameLayout,
            13,
        )

        // ADJUST_RESIZE resizes the window when the soft keyboard opens, keeping the field and
        // button visible. It changes the whole activity window and is not restored here.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val phoneNumberView = binding!!.flagImageView as PhoneNumberBinding
        phoneNumberHelper.bindViews(phoneNumberView.rootView as RelativeLayout, phoneNumberView)
        // A missing extra casts to null, so displayPhoneNumber also receives null when no number
        // was passed.
        phoneNumberHelper.displayPhoneNumber(arguments?.getSerializable("EXTRA_PHONE_NUMBER") as Phonenumber.PhoneNumber?)
        val clearButton = phoneNumberHelper.iconView
        val text = phoneNumberHelper.phoneNumberEdit.text
        // The initial visibility uses isNullOrBlank, so text made only of spaces, for example "
        // ", leaves the clear icon hidden.
        clearButton.visibility = if (!text.isNullOrBlank()) View.VISIBLE else View.GONE
        // The clear icon and the change button share one listener class, told apart by the kind
        // argument, 0 here and 1 below.
        clearButton.setOnClickListener(PhoneNumberClickListener(this, 0))
        phoneNumberHelper.addTextWatcher(androidx.appcompat.widget.InputTextWatcher(this, 15))

        (binding!!.countryCodeNumberText as Button).setOnClickListener(PhoneNumberClickListener(this, 1))

        // Focus is requested before showKeyboard so the keyboard opens for this field.
        phoneNumberHelper.phoneNumberEdit.requestFocus()
        com.google.firebase.b.showKeyboard(phoneNumberHelper.phoneNumberEdit)
        androidx.core.view.ViewCompat.setAccessibilityHeading(binding!!.iconImageView as TextView, true)
        // Read after displayPhoneNumber, so this holds the number as first shown rather than an
        // empty field.
        phoneNumberText = phoneNumberHelper.phoneNumberEdit.text.toString()
        return binding!!.asConstraintLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, not dispose, so the same CompositeDisposable can take new subscriptions if the
        // view is created again.
        disposables.clear()
        // Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
        binding = null
    }

    /**
     * Enables the options menu and the up arrow before setupToolbar applies the toolbar.
     */
    override fun setUpContent() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(activity).apply {
            optionsMenuEnabled = true
            homeAsUpEnabled = true
            setupToolbar()
        }
    }
}
