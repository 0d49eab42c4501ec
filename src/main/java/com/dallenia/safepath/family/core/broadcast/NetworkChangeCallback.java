/*
 * Logs every network callback it receives. When a network becomes available or its capabilities
 * change, it starts LocalVpnService if the session is logged in and the parental control VPN
 * manager reports the child VPN both active and set up; the other callbacks only log. Dependencies
 * come from the result of q.K0() cast to ApplicationComponent at each check rather than being
 * held, and the stored context is used only to start the service.
 */
package com.dallenia.safepath.family.core.broadcast;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.services.LocalVpnService;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final Context context;

    public NetworkChangeCallback(Context context) {
        this.context = context;
    }

    public final void handleNetworkChange() {
        timber.log.Timber.d("handleNetworkChange");
        // The && chain stops at the first false test, so a logged-out session never reaches the
        // VPN manager; the provider is asked again for each of the two VPN checks. Example: logged
        // in, VPN active but not set up means no start.
        if (((ApplicationComponent) q.K0()).getSessionManager().isLoggedIn()
            && ((ParentalControlVpnManager) ((ApplicationComponent) q.K0()).parentalControlVpnManagerProvider.get()).isChildVpnActive()
            && ((ParentalControlVpnManager) ((ApplicationComponent) q.K0()).parentalControlVpnManagerProvider.get()).isVpnSetup()) {
            LocalVpnService.start(context);
        }
    }

    @Override
    public final void onAvailable(Network network) {
        NullChecks.checkNotNullParameter(network, "network");

        timber.log.Timber.i("onAvailable network: %s", network);
        handleNetworkChange();
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean blocked) {
        NullChecks.checkNotNullParameter(network, "network");

        timber.log.Timber.i("onBlockedStatusChanged network: %s blocked: %s", network, blocked);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        NullChecks.checkNotNullParameter(network, "network");
        NullChecks.checkNotNullParameter(networkCapabilities, "networkCapabilities");

        timber.log.Timber.i("onCapabilitiesChanged network: %s networkCapabilities: %s", network, networkCapabilities);

        // One network can report capability changes many times, so handleNetworkChange, and any
        // start it triggers, can run repeatedly for a single connection.
        handleNetworkChange();
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        NullChecks.checkNotNullParameter(network, "network");
        NullChecks.checkNotNullParameter(linkProperties, "linkProperties");
        timber.log.Timber.i("onLinkPropertiesChanged network: %s linkProperties: %s", network, linkProperties);
    }

    @Override
    public final void onLosing(Network network, int maxMsToLive) {
        NullChecks.checkNotNullParameter(network, "network");

        timber.log.Timber.i("onLosing network: %s, maxMsToLive: %s", network, maxMsToLive);
    }

    @Override
    public final void onLost(Network network) {
        NullChecks.checkNotNullParameter(network, "network");

        timber.log.Timber.i("onLost network: %s", network);
    }

    @Override
    public final void onUnavailable() {
        timber.log.Timber.i("onUnavailable");
    }
}
