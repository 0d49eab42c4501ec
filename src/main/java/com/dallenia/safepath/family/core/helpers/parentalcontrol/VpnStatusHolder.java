/*
 * Holds the VPN status, which is saved in SharedPreferences under VPN_STATUS and read back as
 * DELETED when absent. applyStatus logs and sends analytics only when the status differs from
 * lastStatus, an in-memory value that starts at OFF each time a holder is built. updateVpnStatus
 * cancels any pending reconnect wait, applies the status, then saves it and notifies the
 * registered listeners on the main thread when it actually changed.
 */
package com.dallenia.safepath.family.core.helpers.parentalcontrol;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.vpn.VpnStatus;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.glide.DeferredActionRunnable;

import java.util.LinkedHashSet;

public final class VpnStatusHolder {

    /**
     * True while the 2 s reconnect wait is pending. ParentalControlVpnManager sets it, and
     * updateVpnStatus clears it.
     */
    public boolean setupWaitPending;
    public final SharedPreferences sharedPreferences;
    public final AnalyticsTracker analytics;
    /**
     * The saved status: read at construction and written only by updateVpnStatus.
     */
    public VpnStatus vpnStatus;
    public final Handler handler;
    public final LinkedHashSet vpnStatusListeners;
    public final DeferredActionRunnable reconnectRunnable;
    /**
     * The last status reported to analytics. It lives only in memory, and DELETED is stored in it
     * as OFF.
     */
    public VpnStatus lastStatus;

    public VpnStatusHolder(SharedPreferences sharedPreferences, AnalyticsTracker analytics) {
        NullChecks.requireParam(sharedPreferences, "sharedPreferences");
        NullChecks.requireParam(analytics, "analytics");
        this.sharedPreferences = sharedPreferences;
        this.analytics = analytics;
        String rawStatus = sharedPreferences.getString("VPN_STATUS", "DELETED");
        // valueOf throws IllegalArgumentException if the saved name is not a VpnStatus constant.
        this.vpnStatus = VpnStatus.valueOf(rawStatus != null ? rawStatus : "DELETED");
        // Runs both the reconnect wait and the listener notifications on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.vpnStatusListeners = new LinkedHashSet();
        // Kept as a field so that the same instance can be removed from the handler before it is
        // posted again.
        this.reconnectRunnable = new DeferredActionRunnable(this, 2);
        this.lastStatus = VpnStatus.OFF;
    }

    /**
     * Example: lastStatus is OFF, so applyStatus(DELETED) sends VPNRemovedSuccess and leaves
     * lastStatus as OFF. A following applyStatus(OFF) then sends nothing, while another DELETED is
     * reported again.
     */
    public final void applyStatus(VpnStatus status) {
        NullChecks.requireParam(status, "status");

        if (lastStatus != status) {
            timber.log.Timber.i("VPN status: " + status);

            switch (status) {
                case ON:
                    analytics.broadcastEvent("VPNEnabledSuccess");
                    break;
                case OFF:
                    analytics.broadcastEvent("VPNDisabledSuccess");
                    break;
                case DELETED:
                    analytics.broadcastEvent("VPNRemovedSuccess");
                    break;
                case SETUP:
                    // Install success is reported only when the persisted status is still OFF or DELETED.
                    if (vpnStatus == VpnStatus.OFF || vpnStatus == VpnStatus.DELETED) {
                        analytics.broadcastEvent("VPNInstalledSuccess");
                    }
                    break;
                default:
                    break;
            }

            // DELETED is remembered as OFF
            lastStatus = status == VpnStatus.DELETED ? VpnStatus.OFF : status;
        }
    }

    public final void updateVpnStatus(VpnStatus status) {
        timber.log.Timber.d("updateVpnStatus " + status);
        this.handler.removeCallbacks(this.reconnectRunnable);
        this.setupWaitPending = false;
        // Applying the status before vpnStatus is updated lets the SETUP case see the previous
        // saved status.
        this.applyStatus(status);
        // Repeating the same status neither saves it again nor notifies the listeners.
        if (status != this.vpnStatus) {
            this.vpnStatus = status;
            this.sharedPreferences.edit().putString("VPN_STATUS", status.name()).apply();
            // The listeners hear of the change on the main thread, from a copy of the set so one
            // may unregister while being told.
            this.handler.post(() -> {
                for (Object listener : new java.util.ArrayList<Object>(this.vpnStatusListeners)) {
                    ((VpnController) listener).onVpnStatusChanged(status);
                }
            });
        }
    }
}
