/*
 * Shows the devices of one profile, or every account device when the inherited profileId is the
 * unknown-profile constant, as a profile list plus, behind a "see all" row, a list of the
 * account's other non-router devices. Each non-redirected onResume calls refreshCircleDevices,
 * which refreshes the device and home-base services and then calls showDevices; showDevices reads
 * the first cached device list, filters it through the view model and passes it to populateLists.
 * populateLists splits the list and builds one DeviceAdapter per list once the home auto-assign
 * flag arrives. Search text filters the kept lists in memory, and EventBus events reload or react
 * to deletions only while resumed. clickedDeviceUdid and pendingInviteDialog let a later refresh
 * or deletion swap an open invite sheet for the invite-deleted dialog. Every Rx subscription goes
 * into one CompositeDisposable, which onDestroy disposes.
 */
package com.dallenia.safepath.family.core.activity.profile.device

import androidx.appcompat.widget.Toolbar
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.view.doOnLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.impl.j0
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.adapter.DeviceAdapter
import com.dallenia.safepath.family.core.adapter.DeviceClickListener2
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.service.DeviceService
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.databinding.ActivityProfileDevicesBinding
import com.dallenia.safepath.family.core.databinding.DialogPendingInvitationDeviceBinding
import com.dallenia.safepath.family.core.databinding.DialogUnknownDevicesBinding
import com.dallenia.safepath.family.core.geofence.applySchedulers
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper
import com.dallenia.safepath.family.core.helpers.DeviceStateResolver
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager
import com.dallenia.safepath.family.core.util.MaxDevicesConfigUtils
import com.dallenia.safepath.family.core.util.SnackbarUtils
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStatus
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.events.Event
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import java.util.Locale
import javax.inject.Inject
import jonathanfinerty.once.Once
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
open class ProfileDevicesActivity : Hilt_ProfileDevicesActivity(), DeviceClickListener2 {

  companion object {
    /**
     * Fade length in milliseconds, shared by the fade-in and fade-out used when the family list is
     * toggled.
     */
    private const val ANIMATION_DURATION = 250L

    /**
     * The toolbar's menu: the help item opens the devices help screen; other items are left
     * unhandled.
     */
    @JvmStatic
    fun onMenuItemClicked(activity: ProfileDevicesActivity, item: MenuItem?): Boolean =
        if (item?.itemId == R.id.menu_help) {
          activity.analytics.broadcastEvent("DeviceListHelpBtn")
          activity.goToProfileDevicesHelpView()
          true
        } else {
          false
        }

    /**
     * What the dialogs' lookup gives when it fails: neither the unknown-devices dialog nor the
     * auto-assign one.
     */
    @JvmStatic
    fun emptyPairOnError(error: Throwable): Pair<Boolean, Boolean> = Pair(false, false)

    /** The end of the home base auto-assign update, whatever its outcome. */
    @JvmStatic
    fun hideProgressAfterAutoAssign(activity: ProfileDevicesActivity) {
      activity.showProgressDialog(false)
    }

    /**
     * The end of the devices refresh, whatever its outcome: the lists are rebuilt from the device
     * cache even when the refresh fails, and showDevices(true) hides the progress dialog shown on
     * subscribe. If the device behind the open pending-invite sheet vanished during the refresh,
     * the sheet is swapped for the invite-deleted dialog.
     */
    @JvmStatic
    fun onCircleDevicesRefreshed(activity: ProfileDevicesActivity) {
      with(activity) {
        showDevices(true)
        if (shouldShowInviteDeletedDialog()) {
          pendingInviteDialog?.dismiss()
          showInviteDeletedDialog()
        }
      }
    }

    /** A pending invite was cancelled. */
    @JvmStatic
    fun notifyDeviceRemoved(activity: ProfileDevicesActivity) {
      activity.onDeviceRemoved()
    }

    /** The end of a devices load: a forced load hides the progress dialog it showed. */
    @JvmStatic
    fun onRequestFinished(activity: ProfileDevicesActivity, forceUpdate: Boolean) {
      if (forceUpdate) {
        activity.showProgressDialog(false)
      }
    }

    /**
     * The add-device button: a feature phone can be added, so the type chooser opens; otherwise
     * the smartphone set-up opens.
     */
    @JvmStatic
    fun onAddDeviceClick(activity: ProfileDevicesActivity, view: View) {
      with(activity) {
        analytics.broadcastEvent("DeviceListAddBtn")
        if (shouldGoToSmartPhoneOrFeaturePhoneView()) {
          goToSmartPhoneOrFeaturePhoneView()
        } else {
          goToSetUpDeviceActivity()
        }
      }
    }

    /** The unknown-devices dialog's OK button. */
    @JvmStatic
    fun dismissOnClick(dialog: MaterialDialog, view: View) {
      dialog.dismiss()
    }
  }

  /**
   * Lazily inflated; setContentView in onCreate is its first use, so every later access works on
   * the same view tree that is on screen.
   */
  val binding: ActivityProfileDevicesBinding by lazy {
    ActivityProfileDevicesBinding.inflate(layoutInflater)
  }

  /**
   * Supplies the device, home-base and profile services, the admin check, the home auto-assign
   * flag and the device filter that this screen relies on.
   */
  val profileDevicesViewModel: ProfileDevicesViewModel by viewModels()

  /**
   * Holds every subscription made here. Once onDestroy disposes it, any later add is disposed at
   * once instead of running.
   */
  val compositeDisposable = CompositeDisposable()

  /**
   * The last filtered list passed to populateLists. On the unknown-profile screen the search box
   * filters this list.
   */
  var allAccountDevices: List<Device> = emptyList()

  /**
   * Non-router devices whose profile equals profileId. On a real profile the search box filters
   * this list, and setAddDeviceButton counts it against the per-profile limit.
   */
  var devicesFromProfile: List<Device> = emptyList()

  /**
   * Non-router devices belonging to other profiles, shown in the family list behind the see-all
   * row.
   */
  private var devicesOutsideProfile: List<Device> = emptyList()

  @Inject lateinit var vpnManager: ParentalControlVpnManager

  @Inject lateinit var deviceService: DeviceService

  @Inject lateinit var deviceHelper: DeviceInfoHelper

  @Inject lateinit var deviceViewHelper: DeviceStateResolver

  @Inject lateinit var maxDevicesPerProfileConfigurationsUtils: MaxDevicesConfigUtils

  @Inject lateinit var pricePlanService: PricePlanService

  @Inject lateinit var analytics: AnalyticsTracker

  var isShowingAllDevicesActivity = false

  /**
   * A new sheet is created on every pending-smartphone tap and replaces this reference.
   * shouldShowInviteDeletedDialog reads whether it is showing.
   */
  var pendingInviteDialog: BottomSheetDialog? = null

  /**
   * Each tap on the see-all row flips this flag, and the new value picks both the animation and
   * the visibility of the family list.
   */
  var isAllDevicesListVisible: Boolean = false

  /**
   * Both adapters are rebuilt on every populateLists call and stay null until the first
   * auto-assign flag arrives.
   */
  var familyDevicesAdapter: DeviceAdapter? = null
  var profileDevicesAdapter: DeviceAdapter? = null

  /**
   * Udid of the last tapped device. A refresh or DEVICE_DELETED event looks it up again to decide
   * whether the open invite sheet must give way to the invite-deleted dialog.
   */
  private var clickedDeviceUdid: String? = null

  // Profile change received while this screen shows the unknown profile; handled in onResume
  private var newIntent: Intent? = null

  /**
   * Platform fade animations, loaded on first use with the shorter shared duration.
   */
  private val animationIn: Animation by lazy {
    AnimationUtils.loadAnimation(this, android.R.anim.fade_in).apply {
      duration = ANIMATION_DURATION
    }
  }

  private val animationOut: Animation by lazy {
    AnimationUtils.loadAnimation(this, android.R.anim.fade_out).apply {
      duration = ANIMATION_DURATION
    }
  }

  /**
   * Matches case-insensitively in the default locale: search "PH" keeps a device named "Phone",
   * because both sides are lowercased before the contains check. A search with no match also hides
   * the profile recycler.
   */
  fun filterDevicesBySearch(devices: List<Device>, search: String): List<Device> {
    val filteredDevices = mutableListOf<Device>()
    devices.forEach {
      if (it.name
          .lowercase(Locale.getDefault())
          .contains(search.lowercase(Locale.getDefault()))) {
        filteredDevices.add(it)
      }
    }
    val visibility = if (filteredDevices.isEmpty()) View.GONE else View.VISIBLE
    binding.profileDevicesRecyclerView.visibility = visibility
    return filteredDevices
  }

  /**
   * Routers are dropped. The see-all row shows only on a real profile with at least one outside
   * device. Example: devices in profiles 3 and 5 plus a router, with profileId 3, give just the
   * profile-5 device and a visible row.
   */
  fun getOutsideProfileDevices(devices: List<Device>): List<Device> {
    val outsideProfileDevices = mutableListOf<Device>()
    for (device in devices) {
      if (device.type != DeviceType.Router && device.profile != profileId)
          outsideProfileDevices.add(device)
    }
    binding.seeAllConstraintLayout.visibility =
        if (profileId != ProfileConstants.UNKNOWN_PROFILE_ID) {
          if (outsideProfileDevices.isNotEmpty()) View.VISIBLE else View.GONE
        } else View.GONE
    return outsideProfileDevices
  }

  /**
   * The counterpart of getOutsideProfileDevices, so on a real profile a router lands in neither
   * list. It also switches between the empty-state group and the recycler, before
   * initProfileDeviceList sets them again.
   */
  fun getProfileDevices(devices: List<Device>): List<Device> {
    val fromProfileDevices = mutableListOf<Device>()
    for (device in devices) {
      if (device.type != DeviceType.Router && device.profile == profileId)
          fromProfileDevices.add(device)
    }
    binding.emptyListGroup.visibility =
        if (fromProfileDevices.isEmpty()) View.VISIBLE else View.GONE
    binding.profileDevicesRecyclerView.visibility =
        if (fromProfileDevices.isNotEmpty()) View.VISIBLE else View.GONE
    return fromProfileDevices
  }

  /**
   * The back press is handled first; the engagement event is sent only when the screen was opened
   * with the slider-cards extra.
   */
  override fun onBackPressed() {
    super.onBackPressed()
    val showTheDeviceListfromtheSlidercard =
        intent.getBooleanExtra("EXTRA_FROM_SLIDER_CARDS_VIEW_CONTAINER", false)
    if (showTheDeviceListfromtheSlidercard) {
      apptentiveRatingEngine.engageEvent("DeviceListBackBtn")
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    isShowingAllDevicesActivity = intent.getBooleanExtra("EXTRA_SHOW_ALL_DEVICES", false)
    // On a real profile the row is shown up front; getOutsideProfileDevices hides it later if no
    // outside devices exist.
    binding.seeAllConstraintLayout.visibility =
        if (profileId != ProfileConstants.UNKNOWN_PROFILE_ID) View.VISIBLE else View.GONE
    com.bumptech.glide.c.setOnClick(binding.seeAllConstraintLayout) {
      isAllDevicesListVisible = !isAllDevicesListVisible
      binding.familyDevicesRecyclerView.startAnimation(
          if (isAllDevicesListVisible) animationIn else animationOut)
      binding.familyDevicesRecyclerView.visibility =
          if (isAllDevicesListVisible) View.VISIBLE else View.GONE
    }
    binding.addDeviceButton.setOnClickListener { onAddDeviceClick(this, it) }
    binding.searchTextInputEditText.addTextChangedListener(
        object : TextWatcher {
          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

          // The list to filter depends on the screen: all devices on the unknown profile, the
          // profile's own devices otherwise. The filtered result rebuilds the profile adapter, and
          // isHome keeps the add button hidden on the unknown-profile screen.
          override fun afterTextChanged(s: Editable?) {
            val isHome = profileId == ProfileConstants.UNKNOWN_PROFILE_ID
            val devices = if (isHome) allAccountDevices else devicesFromProfile
            initProfileDeviceList(filterDevicesBySearch(devices, s?.toString().orEmpty()), isHome)
          }
        })
    binding.profileDevicesRecyclerView.apply {
      layoutManager = LinearLayoutManager(context)
      isNestedScrollingEnabled = false
    }
    binding.familyDevicesRecyclerView.apply {
      layoutManager = LinearLayoutManager(context)
      isNestedScrollingEnabled = false
    }

    // The unknown-devices dialog appears at most once, because showUnknownDevicesDialog marks this
    // tag done. Until then it appears only when ensureRouterConfirmed emits exactly true; any
    // other value or an error becomes false.
    val showUnknownDevicesSingle: Single<Boolean> =
        if (!Once.beenDone("ONCE_SHOW_UNKNOWN_DEVICES_DIALOG")) {
          (profileDevicesViewModel.deviceHelper.ensureRouterConfirmed(null) as Single<Any>).map { it == true }.onErrorReturn { false }
        } else {
          Single.just(false)
        }
    // The auto-assign flag is requested only for an admin on the unknown-profile screen; every
    // other case gets false without a service call.
    val homeAutoAssignSingle: Single<Boolean> =
        if (profileId != ProfileConstants.UNKNOWN_PROFILE_ID ||
            !profileDevicesViewModel.isAdminProfile()) {
          Single.just(false)
        } else {
          profileDevicesViewModel.isHomeAutoAssign()
        }
    // zip waits for both values. An error from either one is turned into (false, false) by
    // emptyPairOnError, so no dialog appears and nothing reaches the subscriber.
    compositeDisposable.add(
        Single.zip(
                showUnknownDevicesSingle,
                homeAutoAssignSingle,
                BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { showUnknownDevices, isHomeAutoAssign ->
                  Pair(showUnknownDevices, isHomeAutoAssign)
                })
            .applySchedulers(schedulerProvider)
            .onErrorReturn { emptyPairOnError(it) }
            .doOnSuccess { (showUnknownDevices, _) ->
              if (showUnknownDevices) {
                showUnknownDevicesDialog()
              }
            }
            .subscribe())
  }

  override fun onDestroy() {
    super.onDestroy()
    compositeDisposable.dispose()
  }

  /**
   * A new intent is kept only when this screen shows the unknown profile and the intent carries a
   * real profile id. The activity's own intent is not replaced here.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    if (profileId == ProfileConstants.UNKNOWN_PROFILE_ID &&
        intent.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID) !=
            ProfileConstants.UNKNOWN_PROFILE_ID) {
      newIntent = intent
    }
  }

  /**
   * With a stored intent, a fresh ProfileDevicesActivity starts for that profile and this resume
   * skips the refresh. Otherwise the refresh waits for the root to be laid out, or runs at once if
   * it already is.
   */
  override fun onResume() {
    super.onResume()
    val newIntent = this.newIntent
    if (newIntent != null) {
      // This local profileId hides the inherited one inside the block and holds the id from the
      // new intent.
      val profileId =
          newIntent.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID)
      if (profileId != ProfileConstants.UNKNOWN_PROFILE_ID) {
        val bundle = Bundle()
        bundle.putLong("EXTRA_PROFILE_ID", profileId)
        startActivityFromResource(R.string.ProfileDevicesActivity, bundle)
        this.newIntent = null
      }
    } else {
      analytics.trackScreenView("DeviceListPgView", null)
      binding.root.doOnLayout { refreshCircleDevices() }
    }
  }

  override fun onStop() {
    super.onStop()
    // Clearing the text fires afterTextChanged, which rebuilds the profile list unfiltered, so the
    // screen comes back from the background without a stale search.
    binding.searchTextInputEditText.text?.clear()
  }

  /**
   * The home-base refresh starts only after the device refresh completes; if the first fails, the
   * second is skipped. Errors are only logged, and the empty handlers keep RxJava from passing
   * them to its global error handler.
   */
  fun refreshCircleDevices() {
    compositeDisposable.add(
        profileDevicesViewModel.deviceService
            .refreshAll()
            .andThen(profileDevicesViewModel.homeBaseDevicesService.refreshAll())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { showProgressDialog(true) }
            // doFinally runs after success and after error alike.
            .doFinally { onCircleDevicesRefreshed(this) }
            .doOnError { Timber.e(it) }
            .subscribe({}, {}))
  }

  /**
   * Pending smartphones open the invite sheet, and only for an admin. Pending feature phones go to
   * code confirmation, other pending types do nothing, and every other status opens device
   * details.
   */
  override fun onDeviceClicked(device: Device) {
    analytics.broadcastEvent("DeviceListDeviceSelectedBtn")
    clickedDeviceUdid = device.udid
    when (device.status) {
      DeviceStatus.PENDING_REGISTRATION -> {
        when (device.type) {
          DeviceType.SmartPhone -> {
            if (profileDevicesViewModel.isAdminProfile()) showPendingInvitationDialog(device)
          }
          DeviceType.FeaturePhone -> {
            goToConfirmFeaturePhone(device.udid)
          }
          else -> {}
        }
      }
      else -> goToDeviceDetailsView(device)
    }
  }

  /**
   * Both branches pass the udid; ProfileDevice entries send it under EXTRA_DEVICE_ID, and all
   * other types send it under EXTRA_DEVICE_UDID.
   */
  private fun goToDeviceDetailsView(device: Device) {
    val bundle = Bundle()
    when (device.type) {
      DeviceType.ProfileDevice -> {
        bundle.putString("EXTRA_DEVICE_ID", device.udid)
      }
      else -> {
        bundle.putString("EXTRA_DEVICE_UDID", device.udid)
      }
    }
    startActivityFromResource(R.string.DeviceDetailsActivity, bundle)
  }

  /**
   * The bundle starts from this activity's extras when there are any, so those keys go along with
   * the udid and the hidden-skip flag.
   */
  open fun goToConfirmFeaturePhone(udid: String) {
    val bundle = intent.extras ?: Bundle()
    bundle.run {
      putString("EXTRA_DEVICE_UDID", udid)
      putBoolean("EXTRA_HIDE_SKIP_BUTTON", true)
    }
    startActivityFromResource(R.string.FeaturePhoneConfirmCodeActivity, bundle)
  }

  /**
   * Opens the phone-type chooser for this profile, with back shown and skip hidden, flagged as
   * coming from the profile devices screen.
   */
  private fun goToSmartPhoneOrFeaturePhoneView() {
    val bundle = Bundle()
    bundle.run {
      putBoolean("EXTRA_HIDE_SKIP_BUTTON", true)
      putBoolean("EXTRA_SHOW_BACK_BUTTON", true)
      putLong("EXTRA_PROFILE_ID", profileId)
      putBoolean("EXTRA_INVITE_SMARTPHONE_FROM_PROFILE_DEVICES", true)
    }
    startActivityFromResource(R.string.SmartPhoneOrFeaturePhoneActivity, bundle)
  }

  fun goToProfileDevicesHelpView() {
    val bundle = Bundle()
    bundle.run { putLong("EXTRA_PROFILE_ID", profileId) }
    startActivityFromResource(R.string.ProfileDevicesHelpActivity, bundle)
  }

  /**
   * Takes the first profile whose type is home. If none exists, first throws, and the error dialog
   * shows through onError. The progress dialog is shown on subscribe and hidden on either outcome.
   */
  fun setHomeAutoAssign(isActive: Boolean) {
    compositeDisposable.add(
        (profileDevicesViewModel.profileService as ProfileServiceImpl)
            .getProfiles()
            .map { profiles -> profiles.first { it.type?.isHome() == true } }
            .flatMapCompletable { homeProfile ->
              updateProfileAutoAssign(homeProfile, isActive)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { showProgressDialog(true) }
            .doFinally { hideProgressAfterAutoAssign(this) }
            .subscribe(
                { Timber.i("Homebase is set to auto-assign: $isActive") }, { onError(it) }))
  }

  /**
   * The Home profile's auto-assign setting is its data's default flag (new devices go to the
   * default profile); only that flag is sent, as a patch, as the home base's own setting does.
   */
  private fun updateProfileAutoAssign(profile: Profile, autoAssign: Boolean): Completable {
    return (profileDevicesViewModel.profileService as ProfileServiceImpl).patch(
        profile.id,
        com.android.billingclient.api.x.z(profile.copy(data = profile.data.copy(isDefault = autoAssign)), profile),
    ).ignoreElement()
  }

  /**
   * The empty-state text names the profile on a real screen, or is empty of a name if the profile
   * is not found. The adapter itself is built asynchronously once the auto-assign flag arrives.
   */
  private fun initProfileDeviceList(devices: List<Device>, isHome: Boolean) {
    if (isHome) {
      setEmptyDeviceVisibility(
          devices.isEmpty(), getString(R.string.profile_device_no_devices_assigned))
    } else {
      setEmptyDeviceVisibility(
          devices.isEmpty(),
          getString(
              R.string.profile_device_no_devices_assigned_to_profile,
              profileDevicesViewModel.profileService.getProfile(profileId)?.name.orEmpty()))
    }
    compositeDisposable.add(
        profileDevicesViewModel
            .isHomeAutoAssign()
            .applySchedulers(schedulerProvider)
            .doOnSuccess { isHomeAutoAssign ->
              profileDevicesAdapter = DeviceAdapter(devices, isHomeAutoAssign, this)
              binding.profileDevicesRecyclerView.adapter = profileDevicesAdapter
            }
            .subscribe())
    // Reattaches the adapter held right now, which is the one from an earlier build or null on the
    // first call. The subscription above swaps in the new adapter when the flag arrives.
    binding.profileDevicesRecyclerView.adapter = profileDevicesAdapter
    if (isHome) {
      binding.addDeviceButton.visibility = View.GONE
    } else {
      setAddDeviceButton()
    }
  }

  /**
   * The see-all row follows whether any outside device exists; the family adapter is built once
   * the auto-assign flag arrives.
   */
  private fun initFamilyDeviceList(devices: List<Device>) {
    if (devices.isNotEmpty()) {
      binding.seeAllConstraintLayout.visibility = View.VISIBLE
    } else {
      binding.seeAllConstraintLayout.visibility = View.GONE
    }
    compositeDisposable.add(
        profileDevicesViewModel
            .isHomeAutoAssign()
            .applySchedulers(schedulerProvider)
            .doOnSuccess { isHomeAutoAssign ->
              familyDevicesAdapter = DeviceAdapter(devices, isHomeAutoAssign, this)
              binding.familyDevicesRecyclerView.adapter = familyDevicesAdapter
            }
            .subscribe())
  }

  /**
   * The dialog cannot be cancelled by tapping outside. Learn More opens the help screen and then
   * dismisses the dialog.
   */
  fun showUnknownDevicesDialog() {
    val dialogBinding = DialogUnknownDevicesBinding.inflate(layoutInflater)
    val dialog =
        com.google.android.material.shape.e.A(this, dialogBinding.root, false, null).apply {
          cancelOnTouchOutside(false)
          getCustomView()
          dialogBinding.okButton.setOnClickListener { dismissOnClick(this, it) }
          dialogBinding.learnMoreButton.setOnClickListener {
            goToProfileDevicesHelpView()
            dismiss()
          }
        }
    showDialog(dialog)
    // Marked right after showing, so the onCreate check skips this dialog on every later launch
    // however it is closed.
    Once.markDone("ONCE_SHOW_UNKNOWN_DEVICES_DIALOG")
  }

  /**
   * Runs after a cancelled invite: a snackbar confirms, then the lists reload from the cache
   * without the progress dialog.
   */
  private fun onDeviceRemoved() {
    SnackbarUtils.showSnackbar(
        binding.root, getString(R.string.pending_device_invitation_cancel_invite_toast))
    showDevices(forceUpdate = false)
  }

  /**
   * The message is written only when the group becomes visible; otherwise the old text stays but
   * is hidden.
   */
  private fun setEmptyDeviceVisibility(isEmpty: Boolean, text: String) {
    binding.emptyListGroup.visibility = if (isEmpty) View.VISIBLE else View.GONE

    if (isEmpty) {
      binding.emptyListTextView.text = text
    }
  }

  /**
   * On the unknown profile every filtered device, routers included, goes into the profile list and
   * the see-all row is hidden. Otherwise the list is split first, because setAddDeviceButton reads
   * devicesFromProfile.
   */
  fun populateLists(allAccountDevices: List<Device>) {
    this.allAccountDevices = allAccountDevices
    if (profileId == ProfileConstants.UNKNOWN_PROFILE_ID) {
      initProfileDeviceList(allAccountDevices, true)
      binding.seeAllConstraintLayout.visibility = View.GONE
    } else {
      devicesFromProfile = getProfileDevices(allAccountDevices)
      devicesOutsideProfile = getOutsideProfileDevices(allAccountDevices)
      initProfileDeviceList(devicesFromProfile, false)
      initFamilyDeviceList(devicesOutsideProfile)
    }
  }

  /**
   * Delivered on the main thread and ignored unless the screen is resumed. DEVICES_REFRESHED
   * reloads only while the search box is blank, so a typed filter is not overwritten.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: Event) {
    if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
      return
    }
    if ("DEVICES_REFRESHED" == event.tag) {
      if (binding.searchTextInputEditText.text.isNullOrBlank()) {
        showDevices(forceUpdate = false)
      }
    }
    if ("DEVICE_DELETED" == event.tag) {
      if (shouldShowInviteDeletedDialog()) {
        pendingInviteDialog?.dismiss()
        showInviteDeletedDialog()
      }
    }
  }

  /**
   * All three conditions must hold: a device was tapped, its sheet is still showing, and the
   * device lookup no longer finds its udid.
   */
  private fun shouldShowInviteDeletedDialog(): Boolean {
    return clickedDeviceUdid != null &&
        pendingInviteDialog?.isShowing == true &&
        (profileDevicesViewModel.deviceService as DeviceServiceImpl).findDevice(clickedDeviceUdid) == null
  }

  /**
   * Only the first emission of getAll is used, so later cache changes arrive through events or
   * another call. A forced load shows progress on subscribe, onRequestFinished hides it, and a
   * failure opens the error dialog.
   */
  private fun showDevices(forceUpdate: Boolean) {
    analytics.broadcastEvent("ProfileDevicesShowDevicesLoopIssue")

    compositeDisposable.add(
        (profileDevicesViewModel.deviceService.getAll() as Flowable<List<Device>>)
            .firstOrError()
            .map { devices -> profileDevicesViewModel.filterDevices(devices) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe {
              if (forceUpdate) {
                showProgressDialog(true)
              }
            }
            .doFinally { onRequestFinished(this, forceUpdate) }
            .subscribe({ populateLists(it) }, { onError(it) }))
  }

  /**
   * Logs the throwable and shows the error dialog for the error type derived from it.
   */
  private fun onError(err: Throwable) {
    Timber.e(err)
    showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(err))
  }

  /**
   * Sets the title, transparent style, up button and menu; menu item clicks are routed to
   * onMenuItemClicked.
   */
  override fun setToolbar() {
    val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
    toolbarHelper.setTitleRes(R.string.profile_device_title_activity)
    toolbarHelper.themeResId = R.style.SafePath_Toolbar_Transparent_ColorC
    toolbarHelper.homeAsUpEnabled = true
    toolbarHelper.homeAsUpEnabled = true
    toolbarHelper.menuResId = R.menu.menu_activity_profile_device
    toolbarHelper.searchMenuItem = Toolbar.OnMenuItemClickListener { item: MenuItem ->
      onMenuItemClicked(this, item)
    }
    toolbarHelper.setupToolbar()
  }

  /**
   * The sheet is created before the lookup. If the device is already gone, the reference holds an
   * unshown sheet and the invite-deleted dialog appears instead. Each action dismisses the sheet
   * before it acts.
   */
  private fun showPendingInvitationDialog(device: Device) {
    pendingInviteDialog = BottomSheetDialog(this)
    val dialogBinding = DialogPendingInvitationDeviceBinding.inflate(layoutInflater)
    val udid = device.udid
    val foundDevice = (profileDevicesViewModel.deviceService as DeviceServiceImpl).findDevice(udid)
    if (foundDevice == null) {
      showInviteDeletedDialog()
      return
    }
    pendingInviteDialog?.setContentView(dialogBinding.root)

    com.bumptech.glide.c.setOnClick(dialogBinding.resendInviteAction) {
      pendingInviteDialog?.dismiss()
      goToSetUpDeviceActivityToResendInvite(device, false)
    }
    com.bumptech.glide.c.setOnClick(dialogBinding.showQrCodeAction) {
      pendingInviteDialog?.dismiss()
      goToSetUpDeviceActivityToResendInvite(device, true)
    }
    com.bumptech.glide.c.setOnClick(dialogBinding.cancelInviteAction) {
      pendingInviteDialog?.dismiss()
      removeInvite(device)
    }
    pendingInviteDialog?.show()
  }

  private fun showInviteDeletedDialog() {
    showDialog(InvalidInviteDialogBuilder)
  }

  /**
   * The notifyPatient value goes into the QR-code extra, and the udid is sent as the OTP code. The
   * provision identifier is the profile type's name, or an empty string when the type is unknown.
   */
  fun goToSetUpDeviceActivityToResendInvite(device: Device, notifyPatient: Boolean) {
    val intent = j0.b0(this, R.string.SetUpDeviceActivity, -1)
    intent.apply {
      putExtra("EXTRA_PROFILE_ID", device.profile)
      putExtra("EXTRA_INVITE_SMARTPHONE_FROM_PROFILE_DEVICES", true)
      putExtra("EXTRA_IS_TEMP_INVITE", false)
      putExtra("EXTRA_OTP_CODE", device.udid)
      putExtra("EXTRA_PENDING_INVITE_QR_CODE", notifyPatient)
      putExtra(
          "EXTRA_PROVISION_IDENTIFIER",
          profileDevicesViewModel.getProfileTypeById(device.profile)?.name ?: "")
    }
    startActivity(intent)
  }

  /**
   * Uses the injected deviceService. On success notifyDeviceRemoved shows a snackbar and reloads
   * the lists; on failure the error dialog opens.
   */
  fun removeInvite(device: Device) {
    compositeDisposable.add(
        deviceService
            .deleteDevice(device)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ notifyDeviceRemoved(this) }, { onError(it) }))
  }

  /**
   * Starts a temporary invite for this profile. CLEAR_TOP with SINGLE_TOP reuses a set-up screen
   * already in the task and drops the activities above it.
   */
  open fun goToSetUpDeviceActivity() {
    val intent = j0.b0(this, R.string.SetUpDeviceActivity, -1)
    intent.apply {
      putExtra("EXTRA_PROFILE_ID", profileId)
      putExtra("EXTRA_INVITE_SMARTPHONE_FROM_PROFILE_DEVICES", true)
      putExtra("EXTRA_IS_TEMP_INVITE", true)
      flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    startActivity(intent)
  }

  /**
   * Visible only for an admin whose profile type is known and not home, and only while
   * canAddDevice allows it; a null type makes the home check fail and hides the button. The label
   * reads "add device" for an empty profile and "add new device" otherwise.
   */
  open fun setAddDeviceButton() {
    binding.addDeviceButton.visibility =
        if (profileDevicesViewModel.isAdminProfile() &&
            profileDevicesViewModel.getProfileTypeById(profileId)?.isHome() == false &&
            maxDevicesPerProfileConfigurationsUtils.canAddDevice(
                devicesFromProfile, profileDevicesViewModel.getProfileTypeById(profileId))) {
          View.VISIBLE
        } else View.GONE
    binding.addDeviceButton.let {
      if (it.visibility == View.VISIBLE) {
        binding.addDeviceButton.text =
            if (devicesFromProfile.isEmpty()) getString(R.string.profile_device_add_device)
            else getString(R.string.profile_device_add_new_device)
      }
    }
  }

  /**
   * blockingGet waits on the calling thread, the add-button click handler, for whether a feature
   * phone is paired.
   */
  open fun shouldGoToSmartPhoneOrFeaturePhoneView(): Boolean =
      (pricePlanService as DeviceService3).isDeviceTypePaired(DeviceType.FeaturePhone).blockingGet() as Boolean
}
