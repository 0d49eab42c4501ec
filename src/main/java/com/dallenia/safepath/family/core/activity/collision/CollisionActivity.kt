/*
 * Shows a detected crash alert for a family member. It reads the collision event from the
 * launching intent, loads a pair of profiles, and fills the screen with a map fragment, an address
 * description, the event time and call, navigate or emergency buttons. Every resume runs
 * getProfiles, then setView, then setAvatar and setButtons; their view-model subscriptions sit in
 * viewDisposable, which is cleared before each reload. Dismiss calls and bottom-sheet loads go to
 * compositeDisposable, and both containers are disposed in onDestroy. The toolbar menu depends on
 * the harmful profile's type, and calls reach onProfileClicked either directly or through a lazily
 * built bottom sheet of family profiles.
 */
package com.dallenia.safepath.family.core.activity.collision

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import com.att.halox.common.utils.hasPhoneSupport
import com.bumptech.glide.RequestManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.CollisionCause
import com.dallenia.safepath.family.core.data.model.CollisionStatus
import com.dallenia.safepath.family.core.databinding.CollisionBinding
import com.dallenia.safepath.family.core.databinding.RecyclerTextBinding
import com.dallenia.safepath.family.core.geofence.colorText
import com.dallenia.safepath.family.core.helpers.AvatarUtils
import com.dallenia.safepath.family.core.helpers.FragmentReplacer
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.helpers.date.DateHelper
import com.dallenia.safepath.family.shared.helpers.date.DateStyle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.time.Instant
import javax.inject.Inject
import timber.log.Timber

class CollisionActivity : Hilt_CollisionActivity(), CollisionProfileClickListener {

    @Inject
    lateinit var requestManager: RequestManager

    /**
     * Created while the activity is constructed, so a single target receives every avatar load
     * started by setAvatar, including the repeat loads on each resume.
     */
    private val avatarTarget = customTarget()
    private val binding by lazy { CollisionBinding.inflate(layoutInflater) }
    /**
     * Built lazily with this activity; the same instance backs the bottom sheet list every time it
     * is shown, and only its list contents are replaced.
     */
    private val adapter by lazy { CollisionAdapter(this) }
    val collisionViewModel by viewModels<CollisionViewModel>()

    /**
     * Holds subscriptions that must outlive a profile reload: the dismiss request and the family
     * list for the bottom sheet. It is only disposed in onDestroy, never cleared.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Holds only the subscriptions that write into the screen's views; getProfiles clears it so a
     * resume never leaves two sets updating the same buttons.
     */
    private val viewDisposable = CompositeDisposable()

    private var bottomSheetDialog: BottomSheetDialog? = null
    @JvmField
    internal var avatar: Drawable? = null

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When extras exist they must carry the intent data under this key. A missing or
        // differently typed value makes the non-null cast throw before the view model is given
        // anything.
        intent.extras?.let {
            val intentData = it[EXTRA_COLLISION_ACTIVITY_INTENT_DATA] as CollisionActivityIntentData
            collisionViewModel.intentData = intentData
            // An absent flag reads as false. When the flag is true, the family list is fetched and
            // the bottom sheet opens right away, before the content view is even set.
            val showBottomSheet = it.getBoolean(EXTRA_COLLISION_EVENT_CALL)
            if (showBottomSheet) {
                analytics.broadcastEvent("CrashAlertNotificationCallFamilyBtn")
                getProfilesAndOpenBottomSheet()
            }
        }

        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing rather than clearing both containers means no subscription callback can touch
        // the views or call finish after destruction.
        compositeDisposable.dispose()
        viewDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("CrashAlertDetectedPgView", null)
        // Profiles are reloaded on every resume, so setView and setButtons run again; the previous
        // view subscriptions are cleared first.
        getProfiles()
    }

    override fun setToolbar() {
        val handler: ToolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        // Falls back to an empty title while no profile is selected.
        handler.title = collisionViewModel.selectedProfile?.name ?: ""
        handler.homeAsUpEnabled = true

        // The menu follows the harmful profile's type. A child gets the not-a-crash action, an
        // admin gets the dismiss dialog, and any other type or a null profile leaves the toolbar
        // without a menu.
        when (collisionViewModel.harmfulProfile?.type) {
            ProfileType.Child -> {
                handler.menuResId = R.menu.menu_activity_collision_child
                handler.searchMenuItem = androidx.appcompat.widget.Toolbar.OnMenuItemClickListener { item: MenuItem ->
                    if (item.itemId == R.id.menu_collision_not_a_crash) {
                        analytics.broadcastEvent("CrashAlertNotCrashBtn")
                        showNotACrashDialog()
                        true
                    } else {
                        // Returning false leaves any other menu item to default handling.
                        false
                    }
                }
            }
            ProfileType.Admin -> {
                handler.menuResId = R.menu.menu_activity_collision
                handler.searchMenuItem = androidx.appcompat.widget.Toolbar.OnMenuItemClickListener { item: MenuItem ->
                    if (item.itemId == R.id.menu_collision_dismiss) {
                        showDismissDialog()
                        analytics.broadcastEvent("CrashAlertDismissBtn")
                        true
                    } else {
                        false
                    }
                }
            }
            else -> { }
        }

        // set avatar icon in toolbar
        avatar?.let { avatar ->
            val iconPadding = com.bumptech.glide.DisplayHelpers.dpToPx(this, 12f).toInt()
            val iconSize = com.bumptech.glide.DisplayHelpers.dpToPx(this, 26f).toInt()
            // Highlight only when a profile is selected and its id matches the harmful profile's.
            // For example, ids 5 and 5 give avatar_highlight, while 5 and 8, or no selection, give
            // avatar_border.
            val borderColor = ContextCompat.getColor(
                this,
                if (collisionViewModel.selectedProfile != null &&
                    collisionViewModel.selectedProfile?.id == collisionViewModel.harmfulProfile?.id
                ) {
                    R.color.avatar_highlight
                } else {
                    R.color.avatar_border
                }
            )
            handler.icon = avatar
            handler.contentInset = iconPadding
            handler.iconSize = iconSize
            handler.iconBorderWidth = 2
            handler.iconBorderColor = borderColor
        }

        handler.setupToolbar()
    }

    // region Profile Click Listener
    override fun onProfileClicked(phoneNumber: Phonenumber.PhoneNumber?, isContactedProfile: Boolean) {
        // Closes the list first, so tapping a contact in the bottom sheet never leaves it open
        // behind the dialer.
        bottomSheetDialog?.takeIf { it.isShowing }?.dismiss()
        if (isContactedProfile) {
            analytics.broadcastEvent("CrashAlertCallFamilyBtn")
        }
        // A number is formatted to E164; a null number becomes an empty string, which callAction
        // treats as having no number.
        callAction(
            phoneNumber?.let {
                PhoneNumberUtil.getInstance().format(it, PhoneNumberUtil.PhoneNumberFormat.E164)
            }.orEmpty()
        )
    }

    private fun callAction(phone: String) {
        // The flag passed along is true only when the number is non-empty, the CALL_PHONE
        // permission is granted and the device has phone support. An empty number from the
        // zero-contacts case always passes false.
        startActivity(
            androidx.work.impl.j0.Z(
                phone,
                phone.isNotEmpty() &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) ==
                    PackageManager.PERMISSION_GRANTED &&
                    hasPhoneSupport
            )
        )
    }
    // endregion

    // region External UI Actions

    internal fun dismissCrashAlert(cause: CollisionCause? = null, status: CollisionStatus? = null) {
        // Without intent data there is no event id, so nothing is sent and the screen stays open.
        collisionViewModel.intentData?.let { intentData ->
            compositeDisposable.add(
                if (status != null || cause != null) {
                    collisionViewModel.dismissCrashAlert(intentData.eventId, cause, status)
                } else {
                    // With neither a cause nor a status the request is replaced by an error.
                    // Because the error handler is empty, the screen stays open here just as it
                    // does when the server call fails; finish runs only on success.
                    Completable.error(IllegalArgumentException())
                }.subscribe({ finish() }, {})
            )
        }
    }

    private fun navigateToLocation(location: Location?) {
        location?.let {
            // Builds a geo query from the coordinates. For example, latitude 40.7 and longitude
            // -74.0 give geo:0,0?q=40.7,-74.0 for a map app to open.
            val uri =
                "geo:0,0?q=${it.latitude},${it.longitude}".toUri()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    internal fun showBottomSheet(contacts: List<Profile>) {
        // The dialog and its recycler are built once and reused; later calls only resubmit the
        // list.
        if (bottomSheetDialog == null) {
            setBottomSheet()
        }
        adapter.submitList(contacts)
        bottomSheetDialog?.show()
    }

    private fun showDismissDialog() {
        showDialog { dialog -> crashDialogSetup(dialog as com.afollestad.materialdialogs.MaterialDialog) }
    }

    /**
     * The adult's dismiss dialog: confirming records the collision as Dismissed (the screen closes
     * once the server has it); cancel closes the dialog and leaves the alert as it is.
     */
    private fun crashDialogSetup(dialog: com.afollestad.materialdialogs.MaterialDialog) = dialog.apply {
        title(res = com.dallenia.safepath.family.core.StringResourceIds.crash_dialog_adult_title)
        message(res = com.dallenia.safepath.family.core.StringResourceIds.crash_dialog_adult_description)
        negativeButton(res = com.dallenia.safepath.family.core.StringResourceIds.crash_dialog_cancel, click = CrashAlertCancelListener(this@CollisionActivity, this))
        positiveButton(res = com.dallenia.safepath.family.core.StringResourceIds.crash_dialog_dismiss_alert) {
            dismissCrashAlert(status = CollisionStatus.Dismissed)
            dismiss()
        }
    }

    private fun showNotACrashDialog() {
        showDialog(CrashDialogConfigurer(this))
    }

    // endregion

    // region UI setup Methods
    internal fun setView(profilePair: Pair<Profile, Profile>) {
        // An event without a location cannot be shown, so the activity logs it and finishes
        // instead of drawing an empty screen.
        collisionViewModel.intentData?.location?.let { location ->
            FragmentReplacer(this, R.id.fragment_container).replaceFragment(CollisionMapFragment())

            // set title avatar
            setAvatar(profilePair)

            // A geocoding failure still yields a description, through the no-address wording that
            // an empty string selects.
            viewDisposable.add(
                collisionViewModel.observeGeocodedLocation(location).subscribe(
                    { setDescription(it) }, { setDescription("") }
                )
            )
            // set time view
            with(binding.timeView) {
                // A time of 0 or less hides the view, although the text is still formatted from
                // that value.
                visibility = if (location.time > 0) View.VISIBLE else View.GONE
                text = DateHelper.formatInstant(
                    Instant.ofEpochMilli(location.time),
                    this@CollisionActivity,
                    DateStyle.DETAILED
                )
            }

            setButtons(profilePair)
        } ?: run {
            Timber.d("No collision event")
            finish()
        }
    }

    private fun setAvatar(profilePair: Pair<Profile, Profile>) {
        // The two colours swap depending on whether both profiles share an id. Equal ids give a
        // highlighted centre with a background mask; different ids give a background centre with a
        // highlighted mask.
        val avatarCenterBackground =
            if (profilePair.first.id == profilePair.second.id) {
                R.color.avatar_highlight
            } else {
                R.color.avatar_background
            }
        val avatarMaskBackground =
            if (profilePair.first.id == profilePair.second.id) {
                R.color.avatar_background
            } else {
                R.color.avatar_highlight
            }
        AvatarUtils.loadProfileDrawable(
            this,
            requestManager,
            avatarTarget,
            profilePair.first,
            avatarCenterBackground,
            avatarMaskBackground,
            resources.getDimension(R.dimen.avatar_circle_toolbar_size),
            resources.getDimension(R.dimen.text_subcaption)
        )
    }

    private fun setBottomSheet() {
        val dialog = BottomSheetDialog(this)
        val binding = RecyclerTextBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        // The sheet's list uses the activity's adapter, so submitList in showBottomSheet updates
        // whatever the sheet shows.
        with(binding.recyclerView) {
            adapter = this@CollisionActivity.adapter
        }
        bottomSheetDialog = dialog
    }

    private fun setButtons(profilePair: Pair<Profile, Profile>) {
        // Set call button action
        when (profilePair.second.type) {
            ProfileType.Child -> {
                viewDisposable.add(
                    collisionViewModel.observeFamilyProfiles().subscribe(
                        { setCallButton(it, true) }, { setCallButton(emptyList(), true) }
                    )
                )
                setEmergencyNumberButton()
            }
            else -> {
                // A null selected profile gives an empty list, so the button falls into the
                // zero-contacts case.
                setCallButton(listOfNotNull(collisionViewModel.selectedProfile), false)
                // The navigate button is configured only when the event has a device id; otherwise
                // it keeps whatever state the layout gives it.
                collisionViewModel.intentData?.udid?.let { udid ->
                    viewDisposable.add(
                        collisionViewModel.observeDevice(udid)
                            .subscribe(
                                { setNavigateButton(it) },
                                { setNavigateButton(Pair(null, false)) }
                            )
                    )
                }
            }
        }
    }

    internal fun setCallButton(
        contacts: List<Profile> = emptyList(),
        isContactedProfile: Boolean
    ) {
        if (hasPhoneSupport) {
            with(binding.topButton) {
                visibility = View.VISIBLE
                setOnClickListener {
                    // One contact is called directly and zero contacts call with no number. Two or
                    // more open the bottom sheet so the user can choose.
                    when (contacts.size) {
                        1 -> onProfileClicked(contacts[0].phoneNumber, isContactedProfile)
                        0 -> onProfileClicked(null, isContactedProfile)
                        else -> showBottomSheet(contacts)
                    }
                }
                text = getString(
                    R.string.collision_activity_call_profile,
                    if (contacts.size == 1) {
                        contacts[0].name
                    } else {
                        getString(R.string.collision_activity_family)
                    }
                )
            }
        } else {
            with(binding.topButton) {
                visibility = View.GONE
            }
        }
    }

    internal fun setNavigateButton(locationPair: Pair<Location?, Boolean>) {
        with(binding.emergencyButton) {
            // The same emergencyButton view serves as the navigate button here, and it is hidden
            // when there is no location. Its click listener is still set, but navigateToLocation
            // ignores a null location.
            visibility = if (locationPair.first == null) View.GONE else View.VISIBLE
            val name = collisionViewModel.selectedProfile?.name
            if (locationPair.first != null) {
                text =
                    if (locationPair.second && !name.isNullOrEmpty()) {
                        getString(R.string.collision_activity_navigate_to, name)
                    } else {
                        getString(R.string.collision_activity_navigate)
                    }
            }
            setOnClickListener { navigateToLocation(locationPair.first) }
        }
    }

    private fun setEmergencyNumberButton() {
        val emergencyNumber = collisionViewModel.clientConfiguration.general.defaultEmergencyNumber
        with(binding.emergencyButton) {
            // An empty number hides the button. Because the text and listener below are set for
            // any non-null value, an empty number still configures a button that stays hidden.
            visibility = if (emergencyNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
            emergencyNumber?.let {
                text = getString(R.string.collision_activity_call_profile, emergencyNumber)
                setOnClickListener {
                    analytics.broadcastEvent("CrashAlertCallEmergencyBtn")
                    callAction(emergencyNumber)
                }
            }
        }
    }

    internal fun setDescription(address: String) {
        // This fragment is inserted into the description template and then coloured again inside
        // the result by colorText.
        val text = getString(R.string.crash_detected)
        val formattedText = HtmlCompat.fromHtml(
            with(text) {
                if (address.isNotEmpty()) {
                    getString(
                        R.string.collision_activity_description,
                        this,
                        address
                    )
                } else {
                    getString(
                        R.string.collision_activity_description_no_address,
                        this
                    )
                }
            },
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        binding.descriptionView.text = SpannableStringBuilder().apply {
            append(formattedText)
        }.also {
            // colorText runs on the built text, so the crash-detected words get the highlight
            // colour wherever they occur in the formatted description.
            it.colorText(text, ContextCompat.getColor(this, R.color.description_highlight))
        }
    }
    // endregion

    private fun getProfiles() {
        // Clearing before adding drops the previous resume's view subscriptions while keeping the
        // container usable, unlike dispose.
        viewDisposable.clear()
        viewDisposable.add(
            collisionViewModel.getProfiles(collisionViewModel.crashedProfileId)
                .subscribe({ setView(it) }, { finish() })
        )
    }

    private fun getProfilesAndOpenBottomSheet() {
        // Errors are ignored here, so a failed load simply never opens the sheet.
        compositeDisposable.add(
            collisionViewModel.observeFamilyProfiles()
                .subscribe({ showBottomSheet(it) }, {})
        )
    }

    private fun customTarget() = AvatarTarget(this)

    companion object {
        // Keys the launcher uses to pass the collision event and the open-call-list flag; onCreate
        // reads both.
        const val EXTRA_COLLISION_ACTIVITY_INTENT_DATA = "EXTRA_COLLISION_ACTIVITY_INTENT_DATA"
        const val EXTRA_COLLISION_EVENT_CALL = "EXTRA_COLLISION_EVENT_CALL"

        /** The crash alert was dismissed on the server (ActivityCallbackAction kind 17): the screen closes. */
        @JvmStatic
        fun finishAfterDismiss(activity: CollisionActivity) {
            activity.finish()
        }
    }
}
