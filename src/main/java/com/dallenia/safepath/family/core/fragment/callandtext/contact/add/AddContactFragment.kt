/*
 * The fragment lets the user type or pick a phone number and add it to one profile's blocked or
 * trusted contact list. onCreateView inflates the layout, checks that the required views exist,
 * reads the list type, profile id and user name from the arguments, and wires the phone-number
 * helper, the buttons and a text watcher. A contact picked elsewhere comes back through
 * logActivityResult, which parses its number into the helper. checkContactExists runs the
 * duplicate lookup off the UI thread. Its subscription lives in disposables until onDestroyView
 * clears it and drops the binding.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.add

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.InputTextWatcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.att.halox.common.utils.CheckUtils
import com.att.securefamilyplus.databinding.PhoneNumberBinding
import com.dallenia.safepath.family.core.databinding.FragmentAddContactBinding
import com.avast.android.ui.view.AnchoredButton
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.data.model.UIContact
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContactState
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.ContactService
import com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ContactListType
import com.dallenia.safepath.family.core.helpers.PhoneNumberInputHelper
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class AddContactFragment : AddContactBaseFragment() {
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var apptentiveAnalytics: ApptentiveRatingEngine

    @Inject
    lateinit var clientConfigurationService: ApptentiveSettingsProvider

    /**
     * Set in onCreateView and nulled in onDestroyView, so every binding!! below is only valid
     * while the view exists.
     */
    private var binding: FragmentAddContactBinding? = null

    /**
     * Assigned only from the arguments in onCreateView; contactState, onResume and setUpContent
     * all read it and assume that has happened.
     */
    lateinit var contactType: ContactListType
    lateinit var userName: String
    lateinit var phoneNumberViewHelper: PhoneNumberInputHelper
    lateinit var anchoredButtons: AnchoredButton
    lateinit var addEditText: EditText

    /**
     * Starts as the unknown-profile id, then is overwritten from EXTRA_PROFILE_ID, which yields -1
     * when the key is absent.
     */
    var profileId: Long = ProfileConstants.UNKNOWN_PROFILE_ID.toLong()
    val viewModel: AddContactViewModel by viewModels()
    /**
     * clear() rather than dispose() is used on this in onDestroyView, so the set stays usable and
     * lookups started after the view is recreated can still be added.
     */
    val disposables = CompositeDisposable()

    /**
     * The when has no else branch, so adding a ContactListType value will not compile until it is
     * mapped here, e.g. TRUSTED maps to UsageControlsContactState.TRUSTED.
     */
    val contactState: UsageControlsContactState
        get() = when (contactType) {
            ContactListType.BLOCKED -> UsageControlsContactState.BLOCKED
            ContactListType.TRUSTED -> UsageControlsContactState.TRUSTED
        }

    /**
     * Parses the entered number, resolves the profile's device udid, queries the contact DAO by
     * number and udid on the io scheduler, turns the result into a Completable, and delivers the
     * outcome on the UI scheduler.
     */
    fun checkContactExists() {
        val phoneNumber = phoneNumberViewHelper.parseNumber()
        val model = viewModel
        // A profile with no device gets the error message instead of a crash.
        val udid = try { model.getDeviceUdid(profileId) } catch (e: NoSuchElementException) { ContactAddConsumer(this, 4).accept(e); return }
        // Looks up an existing contact with the entered number for this profile
        val disposable = (model.carrierContactsService as ContactService).usageControlsRepository.contactDao.getContactByMdn(phoneNumber, udid)
            .flatMapCompletable(ContactToErrorMapper.INSTANCE as Function<Any?, CompletableSource>)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe(ContactAddConsumer(this, 5))
            // A number on neither list is added (ActionRunnable 21); one already on a list fails
            // with AddContactException, whose handler offers to move it.
            .subscribe(
                androidx.room.rxjava3.ActionRunnable(21, this, phoneNumber),
                ContactAddConsumer(this, 6)
            )
        // Held so the lookup can be cleared with the other subscriptions; the fragment clears it
        // when its view is destroyed.
        disposables.add(disposable)
    }

    /**
     * The super call must stay, since Hilt's generated base class performs field injection during
     * onAttach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val inflate = inflater.inflate(LayoutResourceIds.fragment_add_contact, container, false)

        // Each lookup throws with the resource name, so a layout that lacks one of these ids fails
        // at once with a readable message.
        val contactsAddAnchoredButtons =
            inflate.findViewById<AnchoredButton>(ViewIdHolder.contacts_add_anchored_buttons)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        inflate.resources.getResourceName(ViewIdHolder.contacts_add_anchored_buttons)
                )
        val headerText: TextView = inflate.findViewById(ViewIdHolder.header_title)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    inflate.resources.getResourceName(ViewIdHolder.header_title)
            )
        val contactsPhone: ImageView = inflate.findViewById(ViewIdHolder.open_contacts_phone)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    inflate.resources.getResourceName(ViewIdHolder.open_contacts_phone)
            )
        val flagIcon: FrameLayout =
            inflate.findViewById(ViewIdHolder.phone_number_container)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        inflate.resources.getResourceName(ViewIdHolder.phone_number_container)
                )
        val phoneNumberContainer = inflate.findViewById<View>(ViewIdHolder.phone_number_container_layout)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    inflate.resources.getResourceName(ViewIdHolder.phone_number_container_layout)
            )

        // The nested phone-number layout gets its own binding, which is exposed as
        // binding.viewPhoneNumber.
        val phoneNumberBinding = PhoneNumberBinding.bindPhoneNumber(phoneNumberContainer)

        // The views are passed positionally, so their order must match the binding constructor's
        // parameters.
        binding = FragmentAddContactBinding(
            inflate as ConstraintLayout,
            contactsAddAnchoredButtons,
            headerText,
            contactsPhone,
            flagIcon,
            phoneNumberBinding
        )

        // contactType.valueOf throws IllegalArgumentException for a missing or unknown name
        // (orEmpty turns a missing one into ""), so callers must pass an exact ContactListType
        // name.
        arguments?.let { bundle ->
            bundle.getString("EXTRA_CONTACTS_LIST_TYPE").orEmpty().also { typeName ->
                profileId =
                    bundle.getLong("EXTRA_PROFILE_ID", -1L)
                // An absent user name becomes an empty string, which setUpContent shows as the
                // toolbar subtitle.
                userName = bundle.getString("EXTRA_USERNAME").orEmpty()
                contactType = ContactListType.valueOf(typeName)
            }
        }

        ViewCompat.setAccessibilityHeading(
            binding!!.headerTitle,
            true
        )
        // The helper must be bound to both views before checkContactExists or logActivityResult
        // use it.
        phoneNumberViewHelper = PhoneNumberInputHelper(
            activity,
            clientConfigurationService,
            null
        )
        phoneNumberViewHelper.bindViews(
            binding!!.phoneNumberContainer,
            binding!!.viewPhoneNumber
        )

        anchoredButtons = binding!!.contactsAddAnchoredButtons

        anchoredButtons.apply {
            setPrimaryButtonOnClickListener(ContactAddClickListener(this@AddContactFragment, 0))
            // The primary button starts disabled, so nothing can be submitted before the text
            // listener below runs.
            setPrimaryButtonEnabled(false)
        }

        binding!!.openContactsPhone.setOnClickListener(
            ContactAddClickListener(this@AddContactFragment, 1)
        )
        // This relies on contactType, so the arguments block above must run first.
        binding!!.headerTitle.setText(contactType.addHeaderText)

        // Kept in a field because onViewCreated, which runs after this method returns, needs the
        // same view.
        addEditText =
            binding!!.viewPhoneNumber.phoneNumberEditText as EditText
        addEditText.addTextChangedListener(InputTextWatcher(this@AddContactFragment, 11))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing before the binding is nulled disposes any pending lookup, so its UI-thread
        // callback cannot reach views that are gone.
        disposables.clear()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the contact picker logs the screen view
        // again.
        analytics.trackScreenView(contactType.createPageViewName, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // addEditText is already set here because onViewCreated always follows onCreateView.
        com.google.firebase.b.showKeyboard(addEditText)
    }

    /**
     * Only a RESULT_OK result that carries a UIContact changes the field; a cancel or a missing
     * extra leaves the entered number untouched.
     */
    override fun logActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                val parcelableExtra = it.getParcelableExtra<UIContact?>("EXTRA_CONTACT")
                if (parcelableExtra != null) {
                    val helper = phoneNumberViewHelper
                    val model = viewModel
                    val countryCodeIso: String = CheckUtils.getRegionCode(requireContext())
                    val phoneNumberUtil = PhoneNumberUtil.getInstance()
                    val selectedNumber = parcelableExtra.selectedNumber
                    // Falls back to the device country when the configured one can't parse the number
                    val phoneNumber = if (selectedNumber != null) {
                        try {
                            // libphonenumber ignores the region for numbers written with a leading
                            // +, so the region only matters for national numbers such as (555)
                            // 010-0000.
                            phoneNumberUtil.parse(selectedNumber, helper.defaultRegion)
                        } catch (e: NumberParseException) {
                            try {
                                phoneNumberUtil.parse(selectedNumber, countryCodeIso)
                            } catch (parseException: NumberParseException) {
                                Timber.e(parseException)
                                null
                            }
                        }
                    } else {
                        null
                    }
                    // A contact without a selected number, or one that neither region can parse,
                    // passes null here.
                    helper.displayPhoneNumber(phoneNumber)
                }
            }
        }
    }

    /**
     * The toolbar shows an up arrow, the list type's title, the user name as its subtitle and an
     * options menu; setupToolbar comes last so that it sees every property set before it.
     */
    override fun setUpContent() {
        with(com.google.android.gms.common.wrappers.a.toolbarHelper(activity)) {
            homeAsUpEnabled = true
            setTitleRes(contactType.title)
            subtitle = userName
            setFaqBuilder(com.google.android.material.shape.e.H(contactType, userName))
            optionsMenuEnabled = true
            setupToolbar()
        }
    }

    companion object {
        const val DEFAULT_INT = 0

        @JvmStatic
        fun showError(target: AddContactFragment, message: String) {
            // When the fragment is detached, context is null, so the call does nothing and no
            // dialog is shown.
            target.context?.let { context ->
                target.showErrorMessageDialog(message).getActionButton(WhichButton.POSITIVE)
                    .updateTextColor(context.getColor(ColorResourceIds.dialog_button_main))
            }
        }
    }
}
