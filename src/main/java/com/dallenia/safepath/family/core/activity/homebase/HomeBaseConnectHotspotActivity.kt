/*
 * Shows the name and password of the device's Wi-Fi hotspot and waits until the phone has joined
 * it. It then checks for a firmware upgrade or discovers the device, and moves on to the next
 * setup screen. The VPN check and the location permission and settings checks run first, because
 * `checkSsid` reads the connected network's name. That check polls every two seconds through
 * `handler` and `isSsidCheckPending`, and the lifecycle callbacks start, pause and stop the
 * polling. Rx work goes into `compositeDisposable`, which is disposed in `onDestroy`.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.google.android.material.snackbar.Snackbar
import com.att.halox.common.utils.CheckUtils
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.circle.CircleAccount
import com.dallenia.safepath.family.core.databinding.HomeBaseConnectHotspotBinding
import com.dallenia.safepath.family.core.fragment.permission.LocationPermissionDialogFragment
import com.dallenia.safepath.family.core.fragment.permission.PermissionDismissListener
import com.dallenia.safepath.family.core.managers.LocationPermissionHelper
import com.dallenia.safepath.family.core.managers.PermissionManager
import com.dallenia.safepath.family.shared.data.model.LocationPermission
import com.dallenia.safepath.family.core.util.SchedulerProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class HomeBaseConnectHotspotActivity : Hilt_HomeBaseConnectHotspotActivity() {

    private val viewModel: HomeBaseSetupViewModel by viewModels()

    @Inject lateinit var analytics: AnalyticsTracker
    @Inject lateinit var locationPermissionManager: LocationPermissionHelper
    @Inject lateinit var schedulerProvider: SchedulerProvider

    /**
     * Posts to the main looper, so `checkSsidRunnable` runs on the UI thread. Every post first
     * removes the runnable, which keeps at most one delayed check queued.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * True while a delayed SSID check is queued. `onPause` removes the callback but keeps this
     * flag, so `onResume` can post the check again. `onStop` clears it, and the polling then stays
     * stopped until something calls `checkSsid` again.
     */
    private var isSsidCheckPending = false
    private val checkSsidRunnable = Runnable {
        isSsidCheckPending = false
        checkSsid()
    }
    /**
     * Read from `EXTRA_HOME_BASE_FLOW`, which defaults to true. When true, the screen shows the
     * default hotspot text and checks firmware once joined. When false, it loads the hotspot from
     * the account and runs discovery instead.
     */
    private var isHomeBaseFlow = true
    private val compositeDisposable = CompositeDisposable()
    internal val binding: HomeBaseConnectHotspotBinding by lazy { HomeBaseConnectHotspotBinding.inflate(layoutInflater) }
    /**
     * Makes the permission check run at most once per start, even though `onResume` can run
     * several times in between, for example after a dialog closes.
     */
    private var isLocationPermissionChecked = false

    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        isHomeBaseFlow = intent.getBooleanExtra("EXTRA_HOME_BASE_FLOW", true)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun setToolbar() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }

    /**
     * A pending check is posted again with the full two-second delay rather than run at once. An
     * active VPN shows the disable dialog and skips the permission check entirely.
     */
    override fun onResume() {
        super.onResume()
        if (isSsidCheckPending) {
            handler.removeCallbacks(checkSsidRunnable)
            handler.postDelayed(checkSsidRunnable, CHECK_SSID_DELAY)
        }
        if (com.bumptech.glide.c.isVpnActive(this)) {
            showDisableVpnDialog()
        } else {
            checkLocationPermission()
        }
    }

    override fun onStart() {
        super.onStart()
        isLocationPermissionChecked = false
    }

    /**
     * On API 30 and above the explanation dialog is always shown. Below that level, the disclosure
     * flow appears only when the system says a rationale should be shown; otherwise the dialog is
     * used.
     */
    private fun checkLocationPermission() {
        if (isLocationPermissionChecked) {
            Timber.i("Location permission already checked")
        } else {
            isLocationPermissionChecked = true
            if (isForegroundLocationGranted()) {
                checkLocationSettings()
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    showBackgroundLocationPermissionDialog()
                } else {
                    if (viewModel.connectionManager.shouldShowLocationRationale(this)) {
                        locationPermissionManager.showLocationDisclosure(
                            LocationDisclosureCallbackAdapter(this, 0),
                            LocationDisclosureCallbackAdapter(this, 1),
                            false
                        )
                    } else {
                        showBackgroundLocationPermissionDialog()
                    }
                }
            }
        }
    }

    /**
     * Usable location starts the SSID polling. Otherwise the screen closes and the Wi-Fi chooser
     * opens with the permission-denied flag set to true.
     */
    override fun onLocationSettingsChanged(isEnabled: Boolean) {
        if (isEnabled) {
            checkSsid()
        } else {
            finish()
            goToHomeBaseChooseWifiActivity(true)
        }
    }

    /**
     * A failed permission request is only logged, which leaves the screen waiting with no further
     * step.
     */
    internal fun onLocationDisclosureDialogAllowed() {
        compositeDisposable.add(
            viewModel.connectionManager.requestLocationPermissions(this)
                .subscribe({ checkLocationSettings() }, Timber::e)
        )
    }

    internal fun onLocationDisclosureDialogDenied() {
        finish()
        goToHomeBaseChooseWifiActivity(true)
    }

    /** Foreground (while in use) location is enough to read the connected Wi-Fi's name. */
    private fun isForegroundLocationGranted(): Boolean {
        val permission = viewModel.connectionManager.getLocationPermission()
        return permission == LocationPermission.Always || permission == LocationPermission.WhileInUse
    }

    /**
     * The explanation dialog asks for location while in use; once it closes, a granted permission
     * goes on to the location settings and a refusal leaves the screen.
     */
    internal fun showBackgroundLocationPermissionDialog() {
        LocationPermissionDialogFragment().apply {
            locationPermission = LocationPermission.WhileInUse
            dismissListener = PermissionDismissListener {
                if (isForegroundLocationGranted()) {
                    checkLocationSettings()
                } else {
                    onLocationDisclosureDialogDenied()
                }
            }
        }.show(supportFragmentManager, "d")
    }

    /**
     * Asks for high-accuracy location with a 5,000 ms interval. Success with usable location goes
     * on to `checkSsid`. An unusable result or a failed task is treated like disabled location and
     * leaves the screen.
     */
    internal fun checkLocationSettings() {
        Timber.i("checkLocationSettings")
        val request: LocationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, TimeUnit.SECONDS.toMillis(5L)).build()
        viewModel.locationManager
            .readLocation(request)
            .addOnSuccessListener {
                onLocationSettingsChanged(it.locationSettingsStates?.isLocationUsable == true)
            }.addOnFailureListener {
                onLocationSettingsChanged(false)
            }
    }

    /**
     * Only `RESULT_OK` from the screen opened by `goToHomeBaseUpgradeActivity` shows the firmware
     * dialog. Any other result code is ignored.
     */
    override fun onActivityResultCallback(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            showFirmwareUpgradeDialog()
        }
    }

    private fun showDisableVpnDialog() = showDialog(HomeBaseWiFiCallbacks.DialogListener2)

    /**
     * Outside the home base flow, the title and password stay as the layout defaults until the
     * account loads. They keep those defaults if the account has no hotspot.
     */
    private fun initViews() {
        if (!isHomeBaseFlow) {
            getCircleAccount()
        } else {
            binding.hotspotTitle.text = getString(R.string.home_base_connect_hotspot_title, getString(R.string.home_base_connect_hotspot_default_ssid))
            binding.hotspotPassword.text = getString(R.string.home_base_connect_hotspot_default_password)
        }
        binding.helpButton.setOnClickListener { goToHelpView() }
        binding.copyPasswordButton.setOnClickListener { onCopyHotspotPasswordClicked() }
        ViewCompat.setAccessibilityHeading(binding.hotspotTitle, true)
    }

    private fun onCopyHotspotPasswordClicked() {
        val clip = ClipData.newPlainText("", binding.hotspotPassword.text)
        (this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
        showSnackbarPasswordCopied()
    }

    /**
     * Moves forward only when the name matches, the network is connected and the activity is at
     * least started. Any other outcome schedules another check in two seconds, so this forms a
     * polling loop.
     */
    internal fun checkSsid() {
        Timber.i("checkSsid")
        val ssid = currentSsid()
        var isValidCircleSsid = false
        ssid?.let {
            Timber.i("SSID=%s", it)
            val ssidLowercase = it.lowercase(Locale.ROOT)
            // Matches any name containing the hyphenated prefix followed by four hex digits,
            // anywhere in the string. The name is compared in lower case first.
            if (ssidLowercase.matches(".*(?i)(c)ircle-\\p{XDigit}{4}.*".toRegex())) {
                isValidCircleSsid = ssid.length >= "Circle-0000".length
            }
        }
        Timber.i("isValidCircleSsid=%s", isValidCircleSsid)
        if (isValidCircleSsid && com.bumptech.glide.c.isConnected(this) && isStarted()) {
            if (isHomeBaseFlow) checkFirmwareUpgrade()
            else findHomeBase()
        } else {
            checkDelayedSsid()
        }
    }

    private fun findHomeBase() {
        Timber.i("findHomeBase")
        // Each discovery error resubscribes after 2,000 ms, at most ten times, so the retries add
        // at least 20 seconds of waiting. An error that reaches the subscriber goes back to
        // polling the SSID.
        compositeDisposable.add(
            viewModel.discoverHomeBase()
                .retryWhen { errors -> errors.take(FIND_HOMEBASE_RETRIES).delay(CHECK_SSID_DELAY, TimeUnit.MILLISECONDS) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    goToHomeBaseChooseWifiActivity(false)
                }, this::onFindHomeBaseError)
        )
    }

    private fun checkFirmwareUpgrade() {
        Timber.i("checkFirmwareUpgrade")
        // Uses the same retry policy as `findHomeBase`. The emitted Boolean then chooses between
        // the upgrade screen and the Wi-Fi chooser in `onSuccess`.
        compositeDisposable.add(
            viewModel.getFirmwareUpgrade()
                .retryWhen { errors -> errors.take(FIND_HOMEBASE_RETRIES).delay(CHECK_SSID_DELAY, TimeUnit.MILLISECONDS) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onSuccess, this::onFindHomeBaseError)
        )
    }

    private fun getCircleAccount() {
        // Reaching this path sends an analytics event before the account request starts.
        analytics.broadcastEvent("HomeBaseHotspotLoopIssue")
        // The progress dialog shows on subscribe and hides in `doFinally`, which runs on success,
        // on error and on dispose. Errors are only logged, so the default text stays.
        compositeDisposable.add(
            viewModel.getCircleAccount()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe(this::onCircleAccountSuccess, Timber.Forest::e)
        )
    }

    /** The account's hub hotspot (its first hardware's network); none keeps the layout defaults. */
    private fun onCircleAccountSuccess(circleAccount: CircleAccount) {
        val hotspot = circleAccount.hardware?.firstOrNull()?.network?.hotspot ?: return
        binding.hotspotTitle.text = getString(R.string.home_base_connect_hotspot_title_dynamic, hotspot.ssid)
        binding.hotspotPassword.text = hotspot.password
    }

    /** The connected Wi-Fi's name without the quotes Android puts around it; null when unknown. */
    private fun currentSsid(): String? {
        @Suppress("DEPRECATION")
        val ssid = CheckUtils.getWifiManager(this).connectionInfo?.ssid ?: return null
        // For example, a raw value of `"\"Home\""` becomes `Home`, and `<unknown ssid>` becomes
        // null.
        return ssid.removePrefix("\"").removeSuffix("\"").takeUnless { it == "<unknown ssid>" }
    }

    private fun onFindHomeBaseError(e: Throwable) {
        Timber.e(e)
        checkDelayedSsid()
    }

    /**
     * Polling continues only while the activity is started. Otherwise any queued check is removed
     * and the pending flag is cleared, so `onResume` will not restart it.
     */
    private fun checkDelayedSsid() {
        Timber.i("checkDelayedSsid")
        if (isStarted()) {
            handler.removeCallbacks(checkSsidRunnable)
            isSsidCheckPending = true
            handler.postDelayed(checkSsidRunnable, CHECK_SSID_DELAY)
        } else {
            handler.removeCallbacks(checkSsidRunnable)
            isSsidCheckPending = false
        }
    }

    /**
     * True in both the STARTED and RESUMED states.
     */
    internal fun isStarted(): Boolean {
        val isStarted = this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        Timber.i("isStarted: %s", isStarted)
        return isStarted
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(checkSsidRunnable)
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(checkSsidRunnable)
        isSsidCheckPending = false
    }

    /**
     * Forwards the extras this screen received, plus the denied flag. Callers pass true both for a
     * refused permission and for unusable location settings.
     */
    fun goToHomeBaseChooseWifiActivity(permissionDenied: Boolean) {
        val extras = intent.extras ?: Bundle()
        extras.putBoolean("EXTRA_HOME_BASE_LOCATION_PERMISSION_DENIED", permissionDenied)
        startActivityFromResource(R.string.HomeBaseChooseWiFiActivity, extras)
    }

    private fun onSuccess(firmwareUpgradeNeeded: Boolean) {
        if (firmwareUpgradeNeeded) goToHomeBaseUpgradeActivity()
        else goToHomeBaseChooseWifiActivity(false)
    }

    /**
     * `EXTRA_WIFI` is forwarded only when it was set to true here. The screen opens for a result,
     * which comes back through `onActivityResultCallback`.
     */
    private fun goToHomeBaseUpgradeActivity() {
        val extras = Bundle()
        extras.putBoolean("EXTRA_FIRMWARE_UPGRADE", true)
        if (intent.getBooleanExtra("EXTRA_WIFI", false)) {
            extras.putBoolean("EXTRA_WIFI", true)
        }
        launchActivityResult(StringResourceIds.HomeBaseFindActivity, extras)
    }

    private fun goToHelpView() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.home_base_connect_hotspot_password_not_working_link)))
        startActivity(intent)
    }

    private fun showFirmwareUpgradeDialog() = showDialog(HomeBaseWiFiCallbacks.DialogListener3)

    private fun showSnackbarPasswordCopied() {
        // Does nothing while the snackbar is already shown or queued, so repeated taps don't stack
        // messages. An existing snackbar is shown again instead of creating a new one.
        if (!(this.snackbar != null && this.snackbar!!.isShownOrQueued)) {
            if (this.snackbar != null)
                this.snackbar!!.show()
            else
                this.snackbar = Snackbar.make(
                    binding.root, getString(R.string.home_base_connect_hotspot_copy_password_message), Snackbar.LENGTH_SHORT
                ).also { it.show() }
        }
    }

    companion object {
        /**
         * Serves as both the polling interval and the delay between retries, in milliseconds.
         */
        private const val CHECK_SSID_DELAY = 2_000L
        private const val FIND_HOMEBASE_RETRIES = 10L
    }
}
