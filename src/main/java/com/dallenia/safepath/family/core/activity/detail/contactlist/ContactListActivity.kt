/*
 * Shows the contacts stored on one wearable device: a header card for the primary contact and a
 * sorted list for the rest, with actions to add, edit and delete them. onCreate binds the views,
 * then loads the device named by the EXTRA_DEVICE_UDID extra and renders it through initViews,
 * which also records the contact map that the add check counts. Edit and add open other screens
 * and pass them the device id, plus the contact id for edit, while delete runs through the view
 * model and re-renders from the device it returns. Every subscription goes into one
 * CompositeDisposable that is disposed in onDestroy.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist

import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.mikhaellopez.circularimageview.CircularImageView
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.adapter.ContactListListener
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.databinding.RecyclerListBinding2
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.helpers.AvatarUtils
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.core.managers.PermissionManager
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.Contact
import com.dallenia.safepath.family.shared.data.model.SubDevice
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.service.ProfileService
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ContactListActivity : Hilt_ContactListActivity(),
    ContactListListener {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var requestManager: RequestManager

    @Inject
    lateinit var runtimePermissionsManager: PermissionManager

    @Inject
    lateinit var profileService: ProfileService

    /**
     * Holds the device load, delete and permission subscriptions so that none of their callbacks
     * reach the views after the activity is destroyed.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val contactListViewModel by viewModels<ContactListViewModel>()

    private lateinit var contactListAdapter: ContactListAdapter
    private lateinit var canMessageImageView: ImageView
    private lateinit var contactImageView: CircularImageView
    private lateinit var contactNameTextView: TextView
    private lateinit var contactNumberTextView: TextView
    private lateinit var editPrimaryContactTextView: TextView
    private lateinit var primaryContactContainer: View
    private lateinit var primaryContactDegradedTextView: TextView
    private lateinit var contactsRecyclerView: RecyclerView
    private lateinit var emptyDegradedTextView: TextView
    private lateinit var addContactButton: Button
    /**
     * Value of the EXTRA_ENABLE_ADD_CONTACT extra, false when the extra is absent; an adult or
     * non-adult profile type overrides it in onCreate.
     */
    private var showAddButton: Boolean = false

    private lateinit var udid: String

    /**
     * Every contact of the device keyed as in the device data, the primary one included;
     * canAddContact counts this whole map against the device limit.
     */
    private lateinit var otherContacts: Map<String, Contact>

    /**
     * Inflated lazily on first access, which is the setContentView call, so the views exist before
     * any lateinit view field is assigned.
     */
    private val binding by lazy { RecyclerListBinding2.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ViewCompat.setAccessibilityHeading(binding.footerText, true)
        ViewCompat.setAccessibilityHeading(binding.subtitleText, true)

        primaryContactContainer = binding.headerView.root
        // These casts throw ClassCastException if the header layout ever uses different view
        // types, so layout edits must keep them in step.
        canMessageImageView = binding.headerView.saveButton as ImageView
        contactImageView = binding.headerView.editButton as CircularImageView
        contactNameTextView = binding.headerView.nameText
        contactNumberTextView = binding.headerView.numberText as TextView
        editPrimaryContactTextView = binding.headerView.primaryEditText as TextView
        contactsRecyclerView = binding.recyclerView
        emptyDegradedTextView = binding.titleText
        primaryContactDegradedTextView = binding.summaryText
        addContactButton = binding.actionButton
        contactListAdapter = ContactListAdapter(requestManager, this)
        showAddButton = intent.getBooleanExtra("EXTRA_ENABLE_ADD_CONTACT", false)

        // Adult profiles decide on their own; otherwise the intent flag is used.
        var showAddContact = showAddButton
        val profile: Profile? = contactListViewModel.profileService.getCurrentProfile()

        // When a profile type is present it alone decides: a non-adult profile hides the button
        // even if the intent asked for it.
        profile?.type?.let { showAddContact = it.isAdult() }

        if (showAddContact) {
            addContactButton.setOnClickListener {
                addContact()
            }
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            addContactButton.visibility = View.INVISIBLE
        }

        addContactButton.setOnClickListener {
            addContact()
        }

        // udid and otherContacts are only set here and in initViews; with no or an empty
        // EXTRA_DEVICE_UDID they stay uninitialised, and edit or delete then fail on the lateinit
        // read, while add does nothing.
        intent.getStringExtra("EXTRA_DEVICE_UDID")?.takeIf { !TextUtils.isEmpty(it) }?.let {
            udid = it
            compositeDisposable.add(
                contactListViewModel.getDevice(it)
                    .subscribe(
                        {
                            initViews(it)
                        },
                        {
                            Timber.e(it, "Error retrieving device data")
                        }
                    )
            )
        }
    }

    /**
     * Gets a ToolbarHelper for this activity, enables the up arrow, sets the contact list title
     * and applies the toolbar; the helper must be configured before setupToolbar is called.
     */
    override fun setToolbar() {
        val toolbarHelper: ToolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setTitleRes(R.string.contact_list_toolbar_title)
        toolbarHelper.setupToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the add or details screen records another view.
        analytics.trackScreenView("ContactPgView", tag)
    }

    /**
     * Called by the adapter rows and by the primary contact's edit text; reads udid, so it needs
     * the device id extra to have been set.
     */
    override fun onContactEditClicked(contactId: String) {
        Timber.d("onContactEditClicked id: " + contactId)
        val contactBundle = Bundle()
        contactBundle.putString("EXTRA_DEVICE_UDID", udid)
        contactBundle.putString("EXTRA_CONTACT_ID", contactId)
        // The target activity is resolved from a string resource rather than a class reference.
        startActivityFromResource(R.string.ContactDetailsActivity, contactBundle)
    }

    override fun onContactEditDeleteClicked(contactId: String) {
        Timber.d("onContactDeleteClicked id: " + contactId)
        // Schedulers are applied before the progress hooks; doFinally hides the dialog on success,
        // on error and on disposal alike.
        compositeDisposable.add(
            RxSchedulers.applySchedulers(
                contactListViewModel.deleteContactFromDevice(udid, contactId),
                schedulerProvider
            )
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe({
                    // The delete call returns the updated device, which is rendered again in place
                    // of a fresh fetch.
                    onSuccess(it)
                }, {
                    onError(it)
                })
        )
    }

    private fun addContact() {
        // Until initViews has run for a wearable device there is nothing to count, so the tap is
        // ignored.
        if (!::otherContacts.isInitialized) return
        if (canAddContact()) {
            // Permission denial does nothing; only a granted result opens the add screen.
            compositeDisposable.add((PermissionManager.requestContactsPermission(this) as io.reactivex.rxjava3.core.Observable<Boolean>)
                    .subscribe({ granted ->
                        if (granted) {
                            val bundle = Bundle()
                            bundle.putString("EXTRA_DEVICE_UDID", udid)
                            startActivityFromResource(R.string.AddContactActivity, bundle)
                        }
                    }, {
                        Timber.e(it, "Error on request contacts permission.")
                    }))
        } else {
            showErrorDialog(getString(R.string.contact_list_max_contacts_exceeded))
        }
    }

    /**
     * Example: a limit of 10 with 10 stored contacts, primary included, gives 10 < 10 = false, so
     * the max-contacts error is shown instead of the permission request.
     */
    private fun canAddContact(): Boolean {
        val numberOfContacts = otherContacts.size
        val maxNumber = contactListViewModel.getDeviceMaxContacts(udid)
        return numberOfContacts < maxNumber
    }

    /**
     * Does nothing for devices whose data is not a WearableSubDevice, leaving the views and
     * otherContacts as they were. It runs after the first load and after each delete.
     */
    internal fun initViews(device: Device) {
        if (device.getData(SingleDeviceData::class.java).device is WearableSubDevice) {
            val subDevice: SubDevice = device.getData(SingleDeviceData::class.java).device!!
            val wearableSubDevice = subDevice as WearableSubDevice
            otherContacts = wearableSubDevice.contacts.toMap()
            val primaryContact = contactListViewModel.getPrimaryContact(wearableSubDevice.contacts)
            initPrimaryContact(primaryContact)

            if (hasOnlyPrimaryContact(otherContacts)) {
                showList(false)
            } else {
                showList(true)
                // The layout manager and adapter are set again on every render of a non-empty
                // list.
                contactsRecyclerView.layoutManager = LinearLayoutManager(this)
                contactsRecyclerView.adapter = contactListAdapter

                // The primary contact is shown on its own, so it is left out of the list.
                val contactList: MutableList<Contact> = ArrayList(otherContacts.values)
                contactList.remove(primaryContact)

                // Lists of zero or one contact need no ordering.
                if (contactList.size > 1) {
                    contactList.sortWith(
                        ContactNameComparator()
                    )
                }

                val profile: Profile? = profileService.getCurrentProfile()
                // With no current profile the adapter keeps whatever list it held before.
                profile?.let {
                    contactListAdapter.submitList(contactList, it.type)
                }
            }
        }
    }

    /**
     * The loop keeps only the last entry's primary flag, which is enough because the result also
     * needs exactly one contact. Example: one contact with primary false gives false, so that
     * contact still appears in the list; an empty map also gives false and shows an empty list.
     */
    private fun hasOnlyPrimaryContact(contacts: Map<String, Contact>): Boolean {
        var containsOnePrimaryContact = false
        for ((_, contact) in contacts) {
            containsOnePrimaryContact = contact.primary
        }
        return contacts.size == 1 && containsOnePrimaryContact
    }

    private fun initPrimaryContact(primaryContact: Contact?) {
        if (primaryContact != null) {
            // This resets the edit text to VISIBLE first, so the adult check below must come after
            // it to hide the text for other profiles.
            showPrimaryContact(true)

            contactNameTextView.text = primaryContact.name
            AvatarUtils.loadAvatarFromString(requestManager, contactImageView,
                primaryContact.imageUrl)
            setContactPhoneNumber(primaryContact)

            if (!primaryContact.hasMessaging) {
                // The messaging icon is dimmed to show that the contact cannot receive messages.
                canMessageImageView.alpha = CAN_MESSAGE_IMAGE_VIEW_OPACITY
            }

            val profile: Profile? = profileService.getCurrentProfile()
            // A missing profile or type counts as non-adult and hides the edit action.
            if (profile?.type?.isAdult() == true) {
                editPrimaryContactTextView.setOnClickListener {
                    onContactEditClicked(primaryContact.id)
                }
            } else {
                editPrimaryContactTextView.visibility = View.INVISIBLE
            }
        } else {
            showPrimaryContact(false)
        }
    }

    private fun setContactPhoneNumber(contact: Contact) {
        // libphonenumber's INTERNATIONAL format puts the +country code first and groups the
        // national number by that region's rules.
        val number = PhoneNumberUtil.getInstance().format(contact.phoneNumber, PhoneNumberFormat.INTERNATIONAL)

        contactNumberTextView.text = number
    }

    /**
     * Only the delete flow calls this, hence the removal event name.
     */
    internal fun onSuccess(device: Device) {
        analytics.broadcastEvent("ContactRemovedSuccess")
        Timber.d("Success patching contacts")
        initViews(device)
    }

    internal fun onError(throwable: Throwable) {
        Timber.d("Error patching contacts")
        // errorTypeOf maps the throwable to the error kind that the dialog displays.
        showErrorDialog(errorTypeOf(throwable))
    }

    private fun showPrimaryContact(visible: Boolean) {
        if (visible) {
            primaryContactDegradedTextView.visibility = View.GONE
            primaryContactContainer.visibility = View.VISIBLE
            editPrimaryContactTextView.visibility = View.VISIBLE
        } else {
            primaryContactDegradedTextView.visibility = View.VISIBLE
            // INVISIBLE keeps the header's height so the list below does not jump up.
            primaryContactContainer.visibility = View.INVISIBLE
        }
    }

    /**
     * Exactly one of the list and the empty-state text is visible after each call.
     */
    private fun showList(visible: Boolean) {
        if (visible) {
            contactsRecyclerView.visibility = View.VISIBLE
            emptyDegradedTextView.visibility = View.GONE
        } else {
            contactsRecyclerView.visibility = View.GONE
            emptyDegradedTextView.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Alpha of the messaging icon for contacts without messaging, on a scale where 0 is fully
         * transparent and 1 fully opaque.
         */
        private const val CAN_MESSAGE_IMAGE_VIEW_OPACITY = 0.3f
    }
}
