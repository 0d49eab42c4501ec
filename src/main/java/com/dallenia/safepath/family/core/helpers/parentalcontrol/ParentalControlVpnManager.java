/*
 * Decides whether the parental-control local VPN may run, starts the VPN service or its setup
 * worker, and turns VPN disconnects into status changes in the shared VpnStatusHolder. A whitelist
 * mapping each HostType to its resolved addresses is cached in whitelistHostnames and stored as
 * JSON in SharedPreferences under PREFS_WHITELIST_HOSTNAMES. ensureWhitelistLoaded must run before
 * any write, so the saved entries are not replaced by a single new one. The PREFS_IS_VPN_SETUP
 * flag decides whether startVpn runs LocalVpnService or enqueues SetupLocalVpnWorker:
 * onInstallVpnClicked clears the flag and setVpnConfigured sets it. canStart, scheduleVpnWorker
 * and notifyVpnDisconnected act only for a child or home profile.
 */
package com.dallenia.safepath.family.core.helpers.parentalcontrol;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.vpn.VpnStatus;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.glide.DeferredActionRunnable;
import com.dallenia.safepath.family.core.managers.ReceiversManager;
import com.dallenia.safepath.family.core.managers.deviceadmin.AdminPermissionsHandler;
import com.dallenia.safepath.family.core.managers.deviceadmin.DeviceAdminComponents;
import com.dallenia.safepath.family.core.retrofit.ApiConfig;
import com.dallenia.safepath.family.core.services.LocalVpnService;
import com.dallenia.safepath.family.core.workers.WorkerScheduler;
import com.dallenia.safepath.family.core.workers.localvpn.SetupLocalVpnWorker;
import com.dallenia.safepath.family.core.workers.status.VpnWorker;
import com.dallenia.safepath.family.device.admin.api.AdminPermissionManager;
import com.dallenia.safepath.family.device.admin.api.DeviceAdminFactory;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.events.Event;
import com.dallenia.safepath.family.vpn.api.data.model.HostType;
import com.dallenia.safepath.logging.LoggerProvider;

import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.collections.ArraysKt;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class ParentalControlVpnManager implements VpnController {

    /**
     * One Gson type is used both to parse and to write the saved whitelist, so reading and writing
     * agree on the JSON shape: HostType keys with lists of strings as values.
     */
    public static final Type whitelistMapType = new TypeToken<Map<HostType, List<String>>>() {}.getType();
    /**
     * UTC millis taken from timeControlHelper at the last notifyVpnStateChange; it stays zero
     * until that method first runs.
     */
    public long lastTimeControlCheck;
    /**
     * Null until registerActivityResult runs. While it is null, onInstallVpnClicked does nothing
     * for a VPN that is not installed.
     */
    public ActivityResultLauncher<Intent> vpnPermissionLauncher;
    public final Context context;
    public final ParentalControlFiles vpnStateHelper;
    public final VpnStatusHolder vpnStatusHolder;
    public final SharedPreferences preferences;
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final PricePlanService pricePlanService;
    public final Gson gson;
    public final dagger.Lazy profileService;
    public final ReceiversManager receiversManager;
    public final OkHttpClient defaultOkHttpClient;
    public final OkHttpClient circleOkHttpClient;
    public final OkHttpClient simpleOkHttpClient;
    public final UtcTimeProvider timeControlHelper;
    public final EventBus eventBus;
    public final LoggerProvider loggingConfigurer;
    /**
     * Maps HostType to an address list. ensureWhitelistLoaded fills it lazily from preferences,
     * and updateHostname writes through it. A ConcurrentHashMap rejects null keys and values, so
     * updateHostname must receive a non-null address list.
     */
    public final ConcurrentHashMap whitelistHostnames;
    public final AdminPermissionManager adminPermissionManager;

    public ParentalControlVpnManager(
            Context context,
            ParentalControlFiles vpnStateHelper,
            VpnStatusHolder vpnStatusHolder,
            SharedPreferences sharedPreferences,
            ApptentiveSettingsProvider clientConfigurationService,
            PricePlanService pricePlanService,
            Gson gson,
            dagger.Lazy profileService,
            ReceiversManager receiversManager,
            OkHttpClient defaultOkHttpClient,
            OkHttpClient circleOkHttpClient,
            OkHttpClient simpleOkHttpClient,
            UtcTimeProvider timeControlHelper,
            EventBus eventBus,
            LoggerProvider loggingConfigurer) {
        NullChecks.requireParam(vpnStatusHolder, "vpnStatusHolder");
        NullChecks.requireParam(sharedPreferences, "sharedPreferences");
        NullChecks.requireParam(clientConfigurationService, "clientConfigurationService");
        NullChecks.requireParam(pricePlanService, "pricePlanService");
        NullChecks.requireParam(gson, "gson");
        NullChecks.requireParam(profileService, "profileService");
        NullChecks.requireParam(receiversManager, "receiversManager");
        NullChecks.requireParam(defaultOkHttpClient, "defaultOkHttpClient");
        NullChecks.requireParam(circleOkHttpClient, "circleOkHttpClient");
        NullChecks.requireParam(simpleOkHttpClient, "simpleOkHttpClient");
        NullChecks.requireParam(timeControlHelper, "timeControlHelper");
        NullChecks.requireParam(eventBus, "eventBus");
        NullChecks.requireParam(loggingConfigurer, "loggingConfigurer");
        this.context = context;
        this.vpnStateHelper = vpnStateHelper;
        this.vpnStatusHolder = vpnStatusHolder;
        this.preferences = sharedPreferences;
        this.clientConfigurationService = clientConfigurationService;
        this.pricePlanService = pricePlanService;
        this.gson = gson;
        this.profileService = profileService;
        this.receiversManager = receiversManager;
        this.defaultOkHttpClient = defaultOkHttpClient;
        this.circleOkHttpClient = circleOkHttpClient;
        this.simpleOkHttpClient = simpleOkHttpClient;
        this.timeControlHelper = timeControlHelper;
        this.eventBus = eventBus;
        this.loggingConfigurer = loggingConfigurer;
        this.whitelistHostnames = new ConcurrentHashMap();
        DeviceAdminFactory deviceAdminFactory = DeviceAdminComponents.INSTANCE.getDeviceAdminFactory();
        AdminPermissionsHandler permissionsHandler = new AdminPermissionsHandler(this);
        // The admin permission manager is a process-wide shared instance held in
        // DeviceAdminComponents, so every manager uses the same one. It is made here: this
        // manager is the component's only one, and DeviceAdminComponents' getter would ask the
        // component for this manager while it is still being built.
        AdminPermissionManager adminPermissionManager = deviceAdminFactory.getAdminPermissionManager();
        adminPermissionManager.setHandler(permissionsHandler);
        DeviceAdminComponents.setAdminPermissionManager(adminPermissionManager);

        this.adminPermissionManager = adminPermissionManager;
        // The holder keeps this manager in its listener set and tells it, on the main thread, of
        // each status change stored by updateVpnStatus.
        vpnStatusHolder.vpnStatusListeners.add(this);
        this.adminPermissionManager.setHandler(new AdminPermissionsHandler(this));
    }

    public static String extractHost(String url) {
        try {
            if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
                // getHost may still return null when the URI has no parsable host.
                return new URI(url).getHost();
            }
        } catch (URISyntaxException exception) {
            timber.log.Timber.e(exception);
        }
        return null;
    }

    /**
     * True when the VPN is installed and device admin is either enabled or not offered at all. For
     * example, if the VPN is installed and admin is offered but not yet granted, the result is
     * false.
     */
    public final boolean isVpnReady() {
        Context context = this.context;

        if (LocalVpnService.isInstalled(context)) {
            AdminPermissionManager permissionManager = this.adminPermissionManager;
            if (permissionManager.isDeviceAdminEnabled(context) || !permissionManager.isDeviceAdminOptionEnabled()) {
                return true;
            }
        }
        return false;
    }

    /** The VPN may run: it is ready (installed, device admin as offered) on a child's or the home profile. */
    public final boolean canStart() {
        return isVpnReady() && isChildOrHomeProfile();
    }

    /**
     * Readies the VPN before its first start: the whitelisted hosts are loaded, and the filter's
     * files, the updates that came, the VPN receivers and the SETUP status (DeviceTaskRunnable 9).
     */
    public final void setup() {
        ensureWhitelistLoaded();
        new com.dallenia.safepath.family.core.fragment.device.DeviceTaskRunnable(this, 9).run();
    }

    /** Records that the VPN's setup is done, so the next start runs the service directly. */
    public final void setVpnConfigured() {
        this.preferences.edit().putBoolean("PREFS_IS_VPN_SETUP", true).apply();
    }

    /**
     * Unlike canStart, this ignores device admin: being installed on a child or home profile is
     * enough.
     */
    public final boolean isChildVpnActive() {
        return LocalVpnService.isInstalled(this.context) && isChildOrHomeProfile();
    }

    /**
     * Parses the saved JSON into a fresh LinkedHashMap. If the parse gives null, an immutable
     * empty map is returned instead.
     */
    public final Map loadWhitelist() {
        String jsonString = this.preferences.getString("PREFS_WHITELIST_HOSTNAMES", "");
        Map map = (Map) this.gson.fromJson(jsonString, whitelistMapType);
        if (map == null) {
            return Collections.emptyMap();
        } else {
            LinkedHashMap linkedMap = new LinkedHashMap();

            // Keep only entries whose key is a known host type
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Drops keys that are not among HostType.values(), such as a null key, so callers
                // only ever see real host types.
                if (ArraysKt.contains(HostType.values(), entry.getKey())) {
                    linkedMap.put(entry.getKey(), entry.getValue());
                }
            }

            return linkedMap;
        }
    }

    public final boolean isVpnSetup() {
        return this.preferences.getBoolean("PREFS_IS_VPN_SETUP", false);
    }

    /**
     * Only a child or home profile is handled. The target is OFF if the VPN is still installed and
     * DELETED if it is not. Example: the current status is ON and the VPN is uninstalled, so the
     * target is DELETED, which is stored at once through updateVpnStatus.
     */
    public final void notifyVpnDisconnected() {
        timber.log.Timber.Tree logger = timber.log.Timber.Forest;
        logger.i("notifyVpnDisconnected");
        boolean isVpnInstalled = LocalVpnService.isInstalled(context);
        boolean isChildProfile = isChildOrHomeProfile();
        VpnStatusHolder holder = this.vpnStatusHolder;
        Object[] logArgs = new Object[]{isVpnInstalled, isChildProfile};
        logger.d("onVpnDisconnected isVpnInstalled=%s isChildProfile=%s", logArgs);
        if (isChildProfile) {
            VpnStatus targetStatus;
            if (isVpnInstalled) {
                targetStatus = VpnStatus.OFF;
            } else {
                targetStatus = VpnStatus.DELETED;
            }

            VpnStatus currentStatus = holder.vpnStatus;
            if (targetStatus == currentStatus) {
                logger.i("Nothing to be done target status is the same as the current status");
            } else if (currentStatus == VpnStatus.ON && isVpnInstalled) {
                // Delay the status change to give the VPN time to reconnect
                if (!holder.setupWaitPending) {
                    logger.d("Wait 2000 ms to reconnect.");
                    // The flag stops a second disconnect from restarting the 2 s wait.
                    // updateVpnStatus clears it and removes the runnable.
                    holder.setupWaitPending = true;
                    Handler handler = holder.handler;
                    DeferredActionRunnable reconnectRunnable = holder.reconnectRunnable;
                    handler.removeCallbacks(reconnectRunnable);
                    handler.postDelayed(reconnectRunnable, 2000L);
                }

                // This only logs and reports analytics for OFF: vpnStatus stays ON and nothing is
                // saved until updateVpnStatus runs.
                holder.applyStatus(targetStatus);
            } else {
                // Example: the current status is OFF and the VPN is now uninstalled, so DELETED is
                // saved and sent to the listeners.
                holder.updateVpnStatus(targetStatus);
            }
        }

    }

    /**
     * Records the moment of the change, then cancels the queued and running calls on all three
     * HTTP clients, so the callers of those calls receive a cancellation failure.
     */
    public final void notifyVpnStateChange() {
        timber.log.Timber.Tree logger = timber.log.Timber.Forest;
        logger.i("notifyVpnStateChange");
        this.lastTimeControlCheck = this.timeControlHelper.currentUtcMillis();
        logger.i("cancelRequests");
        // Cancel the pending calls of every HTTP client
        this.defaultOkHttpClient.dispatcher().cancelAll();
        this.circleOkHttpClient.dispatcher().cancelAll();
        this.simpleOkHttpClient.dispatcher().cancelAll();
    }

    /**
     * Two paths. If the VPN is not installed, the setup flag is cleared and the system VPN consent
     * screen is launched. If it is installed, the VPN is started and device admin is requested.
     */
    public final void onInstallVpnClicked(AppCompatActivity activity) {
        NullChecks.requireParam(activity, "activity");
        Context context = this.context;
        if (!LocalVpnService.isInstalled(context)) {
            timber.log.Timber.i("onInstallVpnClicked|The VPN is not installed");
            ActivityResultLauncher<Intent> vpnPermissionLauncher = this.vpnPermissionLauncher;
            if (vpnPermissionLauncher != null) {
                // Clearing the flag makes the next startVpn enqueue the setup worker rather than
                // start the service.
                this.preferences
                        .edit()
                        .putBoolean("PREFS_IS_VPN_SETUP", false)
                        .apply();
                // VpnService.prepare returns the system consent intent, or null when the user has
                // already given consent.
                Intent intent = VpnService.prepare(context);
                NullChecks.requireExpression(intent, "prepare(...)");
                vpnPermissionLauncher.launch(intent);
            }
        } else {
            timber.log.Timber.i("The VPN is installed but not active. Start the VPN and request admin");
            this.startVpn();
            this.requestDeviceAdmin(activity);
        }
    }

    /**
     * Blocks the calling thread until the price plan service answers whether smartphones are
     * filtered. pricePlanService must be a DeviceService3, or the cast throws ClassCastException.
     */
    public final boolean isSmartPhone() {
        DeviceType deviceType = DeviceType.SmartPhone;
        Object result = ((DeviceService3) this.pricePlanService)
                .isDeviceTypeFiltered(deviceType)
                .blockingGet();
        NullChecks.requireExpression(result, "blockingGet(...)");
        return (Boolean) result;
    }

    public final boolean isChildOrHomeProfile() {
        // profileService must be a Dagger DoubleCheck. Its get resolves the service once and then
        // returns the cached instance.
        ProfileService currentProfileService = (ProfileService) ((dagger.internal.DoubleCheck) this.profileService).get();
        Profile profile;
        ProfileType profileType;
        if (currentProfileService != null && (profile = ((ProfileServiceImpl) currentProfileService).getCurrentProfile()) != null) {
            profileType = profile.getType();
        } else {
            profileType = null;
        }

        // A missing service or a missing profile gives a null type, which matches neither
        // constant, so the result is false.
        return profileType == ProfileType.Child || profileType == ProfileType.Home;
    }

    /**
     * AndroidX requires this call before the activity reaches STARTED, for example in onCreate; a
     * later call throws IllegalStateException.
     */
    public final void registerActivityResult(AppCompatActivity activity) {
        NullChecks.requireParam(activity, "activity");
        this.vpnPermissionLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new androidx.privacysandbox.ads.adservices.java.internal.OwnerValueCallback(28, this, activity));
    }

    /**
     * Opens the device-admin screen only when admin is offered and not yet enabled. In every other
     * case an event is posted instead.
     */
    public final void requestDeviceAdmin(AppCompatActivity activity) {
        AdminPermissionManager permissionManager = this.adminPermissionManager;
        if (permissionManager.isDeviceAdminOptionEnabled() && !permissionManager.isDeviceAdminEnabled(activity)) {
            activity.startActivity(permissionManager.getIntent(activity));
        } else {
            // This event is also posted when admin is already enabled, not only when the option is
            // switched off.
            Event event = new Event("DEVICE_ADMIN_UNAVAILABLE");
            this.eventBus.post(event);
        }
    }

    /**
     * Does nothing for other profiles. For a child or home profile, it queues the VPN status
     * worker and schedules the ping alarm.
     */
    public final void scheduleVpnWorker() {
        if (isChildOrHomeProfile()) {
            Context context = this.context;
            NullChecks.requireParam(context, "context");
            // KEEP: a vpn_worker_tag job already queued stays; network required, backoff from 10 s.
            WorkerScheduler.enqueue(context, VpnWorker.class, "vpn_worker_tag");

            // Scheduling the ping under the receiver's shared lock keeps it from interleaving with
            // other code that holds the same lock.
            synchronized (ParentalControlPingAlarmReceiver.lock) {
                ParentalControlPingAlarmReceiver.schedulePing(context);
            }
        }
    }

    /**
     * Depends on PREFS_IS_VPN_SETUP: once setup is recorded, the service starts directly; before
     * that, the setup worker is enqueued instead.
     */
    public final void startVpn() {
        timber.log.Timber.Tree logger = timber.log.Timber.Forest;
        logger.i("start");
        if (this.isVpnSetup()) {
            LocalVpnService.start(this.context);
        } else {
            logger.i("startSetupWorker");
            SetupLocalVpnWorker.enqueue(context);
        }
    }

    /**
     * Stores addresses only for a hostname that matches one of the app's own hosts; for any other
     * hostname the call does nothing.
     */
    public final void updateHostname(String hostname, ArrayList addresses) {
        NullChecks.requireParam(hostname, "hostname");
        timber.log.Timber.i("Updating hostname " + hostname + " addresses " + addresses);
        Map hostMap = new LinkedHashMap();

        String circleHost = ApiConfig.getCircleHostUrl();
        String spHost;
        if (!TextUtils.isEmpty(circleHost)) {
            NullChecks.requireNonNull(circleHost);
            // The circle host is used as the key exactly as configured, without host extraction,
            // so it only matches a hostname that equals that string.
            hostMap.put(circleHost, HostType.CIRCLE_HOST);
        }

        spHost = extractHost(ApiConfig.getBaseUrl());
        if (spHost != null) {
            hostMap.put(spHost, HostType.SP_HOST);
        }

        // A null anywhere in the client configuration chain throws NullPointerException. It is
        // logged, and the tenant host is simply left out.
        try {
            spHost = extractHost(((ClientConfigAccessor) this.clientConfigurationService)
                    .getClientConfiguration()
                    .getGeneral()
                    .getTenantResourcesBaseUrl());
            if (spHost != null) {
                hostMap.put(spHost, HostType.TENANT_HOST);
            }
        } catch (NullPointerException exception) {
            timber.log.Timber.e(exception);
        }

        // On a duplicate host, the later put wins. So a host that is both the base URL host and
        // the tenant host counts as TENANT_HOST.
        HostType hostType = (HostType) hostMap.get(hostname);

        if (hostType != null) {
            // Loading first keeps the saved entries for other host types. Without it, the map
            // could hold only this entry and the save would overwrite the rest.
            this.ensureWhitelistLoaded();
            ConcurrentHashMap whitelist = this.whitelistHostnames;
            whitelist.put(hostType, addresses);
            this.preferences.edit()
                    .putString("PREFS_WHITELIST_HOSTNAMES", this.gson.toJson(whitelist, whitelistMapType))
                    .apply();
        }

    }

    /**
     * Loads the saved whitelist into the cache only while the cache is empty. After the first
     * successful non-empty load, later calls read nothing.
     */
    public final void ensureWhitelistLoaded() {
        ConcurrentHashMap whitelist = this.whitelistHostnames;
        // An empty map counts as not yet loaded, so an empty saved whitelist is read again on each
        // call.
        if (whitelist.isEmpty()) {
            Object result;
            try {
                result = this.loadWhitelist();
            } catch (Throwable error) {
                result = kotlin.ResultKt.createFailure(error);
            }

            // A failed load is only logged; the whitelist stays empty
            boolean failed = result instanceof kotlin.Result.Failure;
            if (!failed) {
                whitelist.putAll((Map) (failed ? Collections.emptyMap() : result));
            } else {
                timber.log.Timber.e(((kotlin.Result.Failure) result).exception);
            }
        }
    }
}
