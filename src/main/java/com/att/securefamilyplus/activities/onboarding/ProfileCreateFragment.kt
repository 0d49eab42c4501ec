/*
 * Shows a profile-creation form: a text field hinted with nameHint, an avatar that is either an
 * image or a drawn letter, and a phone number that is shown but not editable. newInstance packs
 * the texts, the number and the flow flag into arguments; onCreate reads them back into fields,
 * and onCreateView puts them on the layout. A new avatar comes either from the avatar helper
 * through onImageChangedListener or from the chooser screen through onActivityResult, and both
 * load it into the same image view. Rx subscriptions collect in disposables, which is cleared with
 * the view and disposed with the fragment.
 */
package com.att.securefamilyplus.activities.onboarding

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.InputTextWatcher
import androidx.work.impl.j0
import com.bumptech.glide.RequestManager
import com.google.i18n.phonenumbers.Phonenumber
import com.dallenia.safepath.family.core.data.model.Avatar
import com.att.securefamilyplus.databinding.FragmentProfileCreateBinding
import com.dallenia.safepath.family.core.helpers.AvatarImagePicker
import com.dallenia.safepath.family.core.helpers.AvatarUtils
import com.dallenia.safepath.family.core.helpers.ImageChangeListener
import com.dallenia.safepath.family.core.helpers.PhoneNumberInputHelper
import com.dallenia.safepath.family.core.helpers.PhotoResultCallback
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.dialog.ProfileImageDialog
import com.dallenia.safepath.family.core.managers.PermissionManager
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.DimenRes
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class ProfileCreateFragment :
    OnboardingBaseFragment(),
    ImageChangeListener,
    ActivityResultCallback<ActivityResult> {

    /**
     * These lateinit services must be assigned before onCreate, which already uses
     * selectAvatarHelper and clientConfigurationService; reading one unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectAvatarHelper: AvatarImagePicker
    lateinit var requestManager: RequestManager
    lateinit var runtimePermissionsManager: PermissionManager
    lateinit var analytics: AnalyticsTracker
    lateinit var clientConfigurationService: ApptentiveSettingsProvider
    lateinit var dialogManager: ProfileImageDialog

    /**
     * Only valid from onCreateView on; the lifecycle methods and callbacks below all assume it is
     * set.
     */
    lateinit var binding: FragmentProfileCreateBinding

    /**
     * Filled from the arguments in onCreate and copied into the views in onCreateView, so changing
     * them after the view exists has no effect on screen.
     */
    var profileCreateTitle: String? = null
    var profileCreateDescription: String? = null
    var continueLabel: String? = null
    var skipLabel: String? = null
    var nameHint: String? = null
    var phoneNumber: Phonenumber.PhoneNumber? = null
    var fromMain = false

    /**
     * Holds the latest avatar from either source; ChooseAvatarAction passes it to the chooser
     * screen so it can start from the current choice.
     */
    var avatar: Avatar? = null
    var avatarLetter: String? = null
    var avatarInitial: Char? = null

    lateinit var phoneNumberViewHelper: PhoneNumberInputHelper
    var listener: ProfileCreateListener? = null
    /**
     * Cleared, not disposed, in onDestroyView so the next view can reuse it; disposed in
     * onDestroy, after which RxJava disposes anything added straight away.
     */
    val disposables = CompositeDisposable()

    /**
     * Registered while the fragment is being constructed, which the Activity Result API allows
     * before the fragment is created; since this fragment is the callback, results go to
     * onActivityResult.
     */
    val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)

    /** The system media picker for the gallery option; a picked image goes to the avatar helper to be cropped. */
    val galleryPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> selectAvatarHelper.occurred(uri) }

    /**
     * Added to the layout's view tree in onResume and removed in onPause, so at most one
     * registration is active.
     */
    val scrollLayoutListener = androidx.compose.ui.platform.FormScrollLayoutListener(this, 2)

    /**
     * The listener is only set when the host activity implements ProfileCreateListener; otherwise
     * it stays null.
     */
    override fun onAttach(context: Context) {
        if (context is ProfileCreateListener) {
            listener = context
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the avatar helper its own launcher. Registration has to happen here or earlier,
        // because the Activity Result API rejects registration once the fragment is started.
        selectAvatarHelper.pickMediaLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PhotoResultCallback(selectAvatarHelper, 0) as ActivityResultCallback<ActivityResult>
        )
        // The phone helper is created here, before onCreateView binds it to the phone views.
        phoneNumberViewHelper = PhoneNumberInputHelper(activity, clientConfigurationService, null)

        // Without arguments every field keeps its default: null texts, no number and fromMain
        // false.
        arguments?.let {
            // These three fall back to an empty string when the key is missing, while skipLabel
            // and nameHint stay null; for example, a bundle with only a title gives continueLabel
            // "" and skipLabel null.
            profileCreateTitle = it.getString("EXTRA_PROFILE_CREATE_TITLE", "")
            profileCreateDescription = it.getString("EXTRA_PROFILE_CREATE_DESCRIPTION", "")
            continueLabel = it.getString("EXTRA_PROFILE_CREATE_CONTINUE", "")
            skipLabel = it.getString("EXTRA_PROFILE_CREATE_SKIP")
            nameHint = it.getString("EXTRA_PROFILE_CREATE_NAME_HINT")
            // The safe cast gives null when the entry is missing or of another type, and
            // onCreateView then hides the phone section.
            phoneNumber = it.getSerializable("EXTRA_PHONE_NUMBER") as? Phonenumber.PhoneNumber
            fromMain = it.getBoolean("EXTRA_FROM_MAIN")
        }
    }

    override fun setUpContent() {
        // The toolbar with up navigation and an options menu is set up only when the form is
        // opened from main.
        if (fromMain) {
            com.google.android.gms.common.wrappers.a.toolbarHelper(activity).apply {
                homeAsUpEnabled = true
                optionsMenuEnabled = true
                setupToolbar()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileCreateBinding.inflate(inflater, container, false)
        // With adjust-resize the layout shrinks when the keyboard opens, so the form can still
        // scroll instead of being covered.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding.iconView.root.setOnClickListener(OnboardingClickListener(this, 0))

        phoneNumberViewHelper.bindViews(binding.pickerView.rootBinding, binding.pickerView.phoneNumber)
        // The phone fields are bound and then disabled, so the number can be shown but not edited.
        phoneNumberViewHelper.setFieldsEnabled(false)

        binding.iconView.rootBinding
            .contentDescription = getString(StringResourceIds.own_profile_create_take_photo_content_description)

        if (fromMain) {
            // In the flow from main, edgeGuide, the view that shows the skip label, is hidden.
            binding.edgeGuide.visibility = View.GONE
        }

        binding.startGuide.addTextChangedListener(InputTextWatcher(this, 2))

        binding.subtitleText.text = profileCreateTitle
        binding.titleText.text = profileCreateDescription
        binding.headerLayout.text = continueLabel
        binding.edgeGuide.text = skipLabel
        // Registers for avatar helper updates, which arrive in onImageChangedListener.
        selectAvatarHelper.addListener(this)
        binding.startGuide.hint = nameHint

        binding.headerLayout.setOnClickListener(OnboardingClickListener(this, 1))

        binding.edgeGuide.setOnClickListener(OnboardingClickListener(this, 2))

        // The property is copied into a local value so it can be smart-cast to non-null.
        val number = phoneNumber
        if (number != null) {
            phoneNumberViewHelper.displayPhoneNumber(number)
        } else {
            // With no number, the whole phone section is hidden.
            binding.centerGuide.visibility = View.GONE
        }
        return binding.root
    }

    override fun onImageChangedListener() {
        Timber.i("onImageChanged()")
        // A null avatar from the helper leaves the image view as it was.
        avatar = selectAvatarHelper.avatar
        avatar?.let {
            binding.iconView.contentBinding.visibility = View.VISIBLE
            AvatarUtils.loadAvatarInto(requestManager, binding.iconView.contentBinding, it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends the page-view event on every resume, so returning to this screen counts again.
        analytics.broadcastEventWithParams(
            "ProfileRegistrationPgView",
            null
        )
        binding.bottomGuide.viewTreeObserver.addOnGlobalLayoutListener(scrollLayoutListener)
    }

    override fun onPause() {
        super.onPause()
        binding.bottomGuide.viewTreeObserver.removeOnGlobalLayoutListener(scrollLayoutListener)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Only a RESULT_OK result that carries data is used; a cancelled chooser keeps the current
     * avatar. If the extra is missing, avatar becomes null and the image is left unchanged.
     */
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        if (data != null && result.resultCode == Activity.RESULT_OK) {
            avatar = data.getParcelableExtra("EXTRA_AVATAR")
            avatar?.let {
                binding.iconView.contentBinding.visibility = View.VISIBLE
                AvatarUtils.loadAvatarInto(requestManager, binding.iconView.contentBinding, it)
            }
        }
    }

    override fun onDestroyView() {
        // Ends the subscriptions together with the view while keeping the container usable.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * A repeated letter is skipped, so typing "A" and then "A" again redraws nothing; two null
     * letters also count as equal.
     */
    fun showAvatarLetter(letter: String?) {
        if (avatarLetter == letter) {
            return
        }

        // When the fragment has no context nothing is drawn and avatarLetter keeps its old value,
        // so a later call with the same letter still draws it.
        context?.let { context ->
            avatarLetter = letter
            binding.iconView.contentBinding.visibility = View.VISIBLE
            // Draws the letter into a circular avatar image
            binding.iconView.contentBinding.setImageDrawable(
                j0.f0(
                    context,
                    context.resources.getDimension(DimenRes.avatar_circle_letter_image_size)
                        .toInt(),
                    context.resources.getDimension(DimenRes.avatar_circle_letter_image_size)
                        .toInt(),
                    resources.getDimension(DimenRes.text_headline_large).toInt(),
                    2,
                    ColorResourceIds.avatar_letter_background,
                    ColorResourceIds.avatar_letter_border,
                    ColorResourceIds.avatar_letter_text,
                    letter,
                    false
                )
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** The form with its texts, the number to show (none hides the phone section) and its flow. */
        @JvmStatic
        fun newInstance(
            title: String?,
            description: String?,
            continueLabel: String?,
            skipLabel: String?,
            nameHint: String?,
            phoneNumber: Phonenumber.PhoneNumber?,
            fromMain: Boolean
        ): ProfileCreateFragment = ProfileCreateFragment().apply {
            // The keys must match those read in onCreate; a null phoneNumber is stored as null and
            // later hides the phone section.
            arguments = Bundle().apply {
                putString("EXTRA_PROFILE_CREATE_TITLE", title)
                putString("EXTRA_PROFILE_CREATE_DESCRIPTION", description)
                putString("EXTRA_PROFILE_CREATE_CONTINUE", continueLabel)
                putString("EXTRA_PROFILE_CREATE_SKIP", skipLabel)
                putString("EXTRA_PROFILE_CREATE_NAME_HINT", nameHint)
                putSerializable("EXTRA_PHONE_NUMBER", phoneNumber)
                putBoolean("EXTRA_FROM_MAIN", fromMain)
            }
        }
    }
}
