/*
 * Each time a network becomes available while the session is logged in, enqueues
 * ReportVirtualDeviceWorker with the stored context; the other network callbacks keep the base
 * class behaviour.
 */
package com.dallenia.safepath.family.core.broadcast;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.workers.ReportVirtualDeviceWorker;

public final class VirtualDeviceCallback extends ConnectivityManager.NetworkCallback {
    public final Context context;

    public VirtualDeviceCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onAvailable(Network network) {
        NullChecks.checkNotNullParameter(network, "network");
        // A logged-out session skips scheduling entirely, and nothing is kept to retry later.
        if (((ApplicationComponent) q.K0()).getSessionManager().isLoggedIn()) {
            timber.log.Timber.i("Scheduled ReportVirtualDeviceWorker from networkCallback");
            ReportVirtualDeviceWorker.enqueue(context);
        }
    }
}
