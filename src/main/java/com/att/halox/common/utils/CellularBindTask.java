/*
 * Keeps re-checking, every 60 seconds, that the process is still bound to a cellular network.
 * While it is, the task reschedules itself through `LoginSdkFollowUpTask`. Otherwise it undoes the
 * binding, unregisters the network callback and reports error 101 to the listener. The
 * connectivity manager, callback and executor come from whoever set up the binding, and the mode
 * changes only the number passed to the follow-up task.
 */
package com.att.halox.common.utils;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.appcompat.app.LoginSdkFollowUpTask;

import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.core.AuthsvcRequestListener;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class CellularBindTask implements Runnable {
    public final AuthsvcRequestListener listener;
    public final int mode;
    public final ConnectivityManager connectivityManager;
    public final ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Each run schedules at most one follow-up check on this executor, and never on the failure
     * path.
     */
    public final ScheduledExecutorService executor;

    public CellularBindTask(ConnectivityManager connectivityManager, ScheduledExecutorService executor, ConnectivityManager.NetworkCallback networkCallback, AuthsvcRequestListener listener, int mode) {
        this.mode = mode;
        this.connectivityManager = connectivityManager;
        this.executor = executor;
        this.networkCallback = networkCallback;
        this.listener = listener;
    }

    @Override
    public void run() {
        // both modes re-check the cellular binding; they differ only in the follow-up task
        switch (this.mode) {
            case 0:
                // `getBoundNetworkForProcess` returns null when nothing is bound. The capabilities
                // then stay null and the failure branch runs.
                Network activeNetwork3 = connectivityManager.getBoundNetworkForProcess();
                // While the bound network is cellular, the next check is scheduled 60 seconds later.
                NetworkCapabilities capabilities3 = activeNetwork3 != null ? connectivityManager.getNetworkCapabilities(activeNetwork3) : null;
                if (capabilities3 != null && capabilities3.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    // The follow-up wraps this same instance, so the listener, callback and mode
                    // carry over to every later check. The 15 is passed through unchanged.
                    executor.schedule(new LoginSdkFollowUpTask(this, 15), 60L, TimeUnit.SECONDS);
                } else {
                    // The process binding is cleared before the callback is unregistered, so
                    // traffic returns to the default network even if unregistering fails.
                    connectivityManager.bindProcessToNetwork(null);
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                    LogUtils.e(CellularBindTask.class.getSimpleName(), "could not bind to cellular for SNAP calls");
                    AuthsvcError error = new AuthsvcError();
                    error.setError_code("101");
                    error.setError_description("No Cellular Network available");
                    // This `onFailed` call is the only outcome reported to the listener; success
                    // is never signalled, only another check scheduled.
                    listener.onFailed(error);
                }
                break;
            default:
                Network activeNetwork4 = connectivityManager.getBoundNetworkForProcess();
                NetworkCapabilities capabilities4 = activeNetwork4 != null ? connectivityManager.getNetworkCapabilities(activeNetwork4) : null;
                if (capabilities4 != null && capabilities4.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    // Same check and failure handling as mode 0; only the number 16 given to the
                    // follow-up task differs.
                    executor.schedule(new LoginSdkFollowUpTask(this, 16), 60L, TimeUnit.SECONDS);
                } else {
                    connectivityManager.bindProcessToNetwork(null);
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                    LogUtils.e(CellularBindTask.class.getSimpleName(), "could not bind to cellular for SNAP calls");
                    AuthsvcError error = new AuthsvcError();
                    error.setError_code("101");
                    error.setError_description("No Cellular Network available");
                    listener.onFailed(error);
                }
                break;
        }
    }
}
