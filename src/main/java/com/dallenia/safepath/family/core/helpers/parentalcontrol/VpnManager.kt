/*
 * Controls the local VPN used for parental control. It checks whether the VPN is prepared and
 * device admin is granted, drives the system VPN and device-admin prompts, and starts or stops the
 * VPN services. Until setup is marked done in SharedPreferences, it uses a unique WorkManager
 * setup job instead of starting the service. As a VpnStateMachine listener, every status change
 * re-runs the child-profile job and ping scheduling. Whitelisted addresses per HostType live in a
 * concurrent cache that is saved to preferences as Gson JSON, and registerVpnPermissionLauncher
 * must run before requestVpnPermission can prompt.
 */
package com.dallenia.safepath.family.core.helpers.parentalcontrol

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.VpnService
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.u
import androidx.core.app.JobIntentService
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dallenia.safepath.family.core.data.model.DeviceType
import com.dallenia.safepath.family.core.data.model.ProfileType
import com.dallenia.safepath.family.core.data.model.parentalcontrol.vpn.VpnStatus
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.data.service.ProfileService
import com.dallenia.safepath.family.core.jobintentservice.status.VpnJobIntentService
import com.dallenia.safepath.family.core.managers.DeviceManager
import com.dallenia.safepath.family.core.managers.deviceadmin.AdminPermissionManagerProvider
import com.dallenia.safepath.family.core.managers.deviceadmin.DeviceAdminHandler
import com.dallenia.safepath.family.core.retrofit.ApiUrls
import com.dallenia.safepath.family.core.services.LocalVpnService
import com.dallenia.safepath.family.core.services.foreground.LocalVpnReestablishForegroundService
import com.dallenia.safepath.family.core.workers.localvpn.SetupLocalVpnWorker
import com.dallenia.safepath.family.device.admin.api.AdminPermissionManager
import com.dallenia.safepath.family.vpn.api.data.model.HostType
import dagger.Lazy
import timber.log.Timber
import java.lang.reflect.Type
import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus

class VpnManager(
    private val context: Context,
    private val vpnStateHolder: LogFileManager,
    private val stateMachine: VpnStateMachine,
    private val prefs: SharedPreferences,
    private val hostRepository: ClientConfigurationService,
    private val pricePlanService: PricePlanService,
    private val gson: Gson,
    private val profileService: Lazy<ProfileService>,
    private val deviceAdminManager: DeviceManager,
    private val dispatcherClient: OkHttpClient,
    private val retrofitClient: OkHttpClient,
    private val httpClient: OkHttpClient,
    private val appState: TimeSource,
    private val eventBus: EventBus
) : VpnStateMachine.Listener {

    /**
     * Stays null until registerVpnPermissionLauncher runs; while it is null, requestVpnPermission
     * does nothing on the not-yet-prepared path.
     */
    private var vpnPermissionLauncher: ActivityResultLauncher<Intent>? = null

    private val adminPermissionManager: AdminPermissionManager =
        AdminPermissionManagerProvider.adminPermissionManager().apply {
            setHandler(DeviceAdminHandler(this@VpnManager))
        }

    /**
     * Filled lazily from preferences by ensureWhitelistLoaded and written back in full after each
     * updateWhitelistHost change.
     */
    private val whitelistCache = ConcurrentHashMap<HostType, List<String>>()

    init {
        // Registering here makes onVpnStatusChanged run for every state machine transition.
        stateMachine.listeners.add(this)
        adminPermissionManager.setHandler(DeviceAdminHandler(this))
    }

    override fun onVpnStatusChanged(nextStatus: VpnStatus) {
        Timber.i("onVpnStateChanged")
        notifyParentalControlChanged()
    }

    fun isVpnActiveForChild(): Boolean {
        return isVpnInstalled() && isChildProfile()
    }

    fun isVpnInstalled(): Boolean {
        return LocalVpnService.isVpnPrepared(context)
    }

    fun isVpnSetup(): Boolean {
        return prefs.getBoolean(PREFS_IS_VPN_SETUP, false)
    }

    fun isVpnAllowed(): Boolean {
        // True only when the VPN is prepared and either device admin is active or the device-admin
        // option is off; prepared with the option on but admin not granted gives false.
        return isVpnInstalled() && (adminPermissionManager.isDeviceAdminEnabled(context) || !adminPermissionManager.isDeviceAdminOptionEnabled())
    }

    fun loadWhitelist(): Map<HostType, List<String>> {
        val json = prefs.getString(PREFS_WHITELIST_HOSTNAMES, "")
        // Gson returns null when the stored value holds no map, which becomes an empty map;
        // malformed JSON throws instead, which ensureWhitelistLoaded catches.
        val map: Map<HostType, List<String>>? = gson.fromJson(json, WHITELIST_TYPE)
        return map?.filterKeys { type -> type in HostType.values() }
            ?: emptyMap()
    }

    fun notifyVpnDisconnected() {
        Timber.i("notifyVpnDisconnected")
        // Passes the current prepared and profile flags so the state machine can decide the next
        // status itself.
        stateMachine.onVpnDisconnected(isVpnInstalled(), isChildProfile())
    }

    fun notifyVpnStateChange() {
        Timber.i("notifyVpnStateChange")
        // Records the time of this cancel, then cancels every queued and running call on all three
        // clients' dispatchers.
        lastCancelTime = appState.now()
        Timber.i("cancelRequests")

        dispatcherClient.dispatcher().cancelAll()
        retrofitClient.dispatcher().cancelAll()
        httpClient.dispatcher().cancelAll()
    }

    fun requestVpnPermission(activity: AppCompatActivity) {
        if (!isVpnInstalled()) {
            vpnPermissionLauncher?.let { launcher ->
                setVpnSetupDone(false)
                val intent = VpnService.prepare(context)
                launcher.launch(intent)
            }
        } else {
            // Once the VPN is prepared, the flow goes on to the device-admin step instead.
            requestDeviceAdmin(activity)
        }
    }

    fun isChildProfile(): Boolean {
        // Only Child and Home profiles count; a missing profile gives null and therefore false.
        val profileType = profileService.get()?.get()?.type
        return profileType == ProfileType.Child || profileType == ProfileType.Home
    }

    fun registerVpnPermissionLauncher(activity: AppCompatActivity) {
        vpnPermissionLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            com.google.android.datatransport.runtime.scheduling.persistence.l(this, activity))
    }

    fun requestDeviceAdmin(activity: AppCompatActivity) {
        // Opens the device-admin screen only when the option is on and admin is not yet granted;
        // otherwise no activity is started.
        if (adminPermissionManager.isDeviceAdminOptionEnabled() && !adminPermissionManager.isDeviceAdminEnabled(activity)) {
            val intent = adminPermissionManager.getIntent(activity)
            activity.startActivity(intent)
        } else {
            android.support.v4.media.a.g("DEVICE_ADMIN_UNAVAILABLE", eventBus)
        }
    }

    fun notifyParentalControlChanged() {
        // Profiles other than Child and Home neither enqueue the status job nor schedule the ping.
        if (isChildProfile()) {
            JobIntentService.enqueueWork(
                context,
                VpnJobIntentService::class.java,
                VPN_JOB_INTENT_SERVICE_ID,
                Intent(context, VpnJobIntentService::class.java)
            )

            // Scheduling is guarded by the receiver's companion lock
            synchronized(ParentalControlPingAlarmReceiver.Companion) {
                ParentalControlPingAlarmReceiver.schedule(ParentalControlPingAlarmReceiver.alarmState)
            }
        }
    }

    fun setVpnSetupDone(isSuccess: Boolean) {
        u.d(prefs, PREFS_IS_VPN_SETUP, isSuccess)
    }

    fun start() {
        Timber.i("start")
        // A finished setup starts the service directly; otherwise the setup worker runs first.
        if (isVpnSetup()) {
            LocalVpnService.start(context)
        } else {
            startSetupWorker()
        }
    }

    fun startSetupWorker() {
        Timber.i("startSetupWorker")
        Timber.i("worker setup_local_vpn_worker_tag schedule")
        // KEEP ignores this request while work with the same tag is pending or running. Retries
        // back off exponentially from 10000 ms (10 s, then 20 s, then 40 s), and no network is
        // required.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                SETUP_LOCAL_VPN_WORKER_TAG,
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.Builder(SetupLocalVpnWorker::class.java)
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        WORKER_BACKOFF_INTERVAL,
                        TimeUnit.MILLISECONDS
                    )
                    .setInputData(workDataOf(WORKER_TYPE_KEY to WORKER_TYPE_UNIQUE))
                    .setConstraints(
                        Constraints(
                            requiredNetworkType = NetworkType.NOT_REQUIRED,
                            contentUriTriggers = setOf()
                        )
                    )
                    .build()
            )
    }

    fun stop() {
        Timber.i("stop")
        LocalVpnService.stop(context)
        // Stops both the VPN service and the reestablish foreground service, so the VPN is not
        // brought back.
        LocalVpnReestablishForegroundService.stop(context)
    }

    fun updateWhitelistHost(hostname: String, addresses: List<String>) {
        Timber.i("Updating hostname $hostname addresses $addresses")
        val configs = mutableMapOf<String, HostType>().apply {
            val circleHost = ApiUrls.circleHostUrl()
            if (!TextUtils.isEmpty(circleHost)) {
                put(circleHost, HostType.CIRCLE_HOST)
            }
            extractHost(ApiUrls.spHostUrl())?.let { put(it, HostType.SP_HOST) }
            extractHost(hostRepository.tenantHostUrl())?.let { put(it, HostType.TENANT_HOST) }
        }
        // Hostnames that match no configured host are ignored and nothing is persisted.
        configs[hostname]?.let { type ->
            ensureWhitelistLoaded()
            whitelistCache[type] = addresses
            prefs.edit().putString(PREFS_WHITELIST_HOSTNAMES, gson.toJson(whitelistCache, WHITELIST_TYPE)).apply()
        }
    }

    fun ensureWhitelistLoaded() {
        // Loading runs only while the cache is empty, so a stored map that is empty is read again
        // on the next call. A parse failure is logged, and the cache stays empty.
        if (whitelistCache.isEmpty()) {
            runCatching { loadWhitelist() }
                .onSuccess { whitelistCache.putAll(it) }
                .onFailure { Timber.e(it) }
        }
    }

    /**
     * Returns a host only for http or https URLs. Null, other schemes and URI syntax errors give
     * null, and URI.host may itself be null.
     */
    fun extractHost(hostname: String?): String? {
        try {
            if (URLUtil.isHttpUrl(hostname) || URLUtil.isHttpsUrl(hostname)) {
                return URI(hostname).host
            }
        } catch (ex: URISyntaxException) {
            Timber.e(ex)
        }
        return null
    }

    /**
     * Set to appState.now() each time notifyVpnStateChange cancels requests.
     */
    private var lastCancelTime: Long = 0

    companion object {
        /**
         * Gson needs this full generic type because Map<HostType, List<String>> loses its type
         * arguments at runtime.
         */
        val WHITELIST_TYPE: Type = object : TypeToken<Map<HostType, List<String>>>() {}.type

        private const val PREFS_WHITELIST_HOSTNAMES = "PREFS_WHITELIST_HOSTNAMES"
        private const val PREFS_IS_VPN_SETUP = "PREFS_IS_VPN_SETUP"
        /**
         * JobIntentService expects the same job ID for all work enqueued to one service class.
         */
        private const val VPN_JOB_INTENT_SERVICE_ID = 10027
        private const val SETUP_LOCAL_VPN_WORKER_TAG = "setup_local_vpn_worker_tag"
        private const val WORKER_BACKOFF_INTERVAL = 10000L
        private const val WORKER_TYPE_KEY = "WORKER_TYPE_KEY"
        private const val WORKER_TYPE_UNIQUE = "WORKER_TYPE_UNIQUE"
    }

    /**
     * blockingGet blocks the calling thread until the price plan result arrives and rethrows any
     * error from the source.
     */
    fun allowsSmartPhoneFeatures(): Boolean = pricePlanService.pricePlanFor(DeviceType.SmartPhone).blockingGet()
}
