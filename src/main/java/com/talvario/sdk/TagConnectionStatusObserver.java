package com.talvario.sdk;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.talvario.sdk.types.TagConnectionStatus;
import com.talvario.sdk.util.ConcurrentUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observer;

/**
 * Keeps track of connection status of a tag and posts updates about connection changes to subscribers.
 * <p>
 * When the connection status changes, subscribers are notified via onNext(). This class assumes that some other
 * component is responsible for actually establishing the GATT connection and staying connected. This class simply
 * handles the events that come from the connection handling code and applies filtering to the events before they are
 * sent along to subscribers.
 * <ol>
 * <li>onSensed(..) only moves the status from DISCONNECTED to POOR_CONNECTION.
 * <li> DISCONNECTED->CONNECTED transitions are allowed and no debouncing is applied
 * </ol>
 * <p>
 * As a last line of defense to avoid the situation where the state machine comes off the rails, a watchdog timer
 * steps the status down (CONNECTED to POOR_CONNECTION, POOR_CONNECTION to DISCONNECTED) when it has not been
 * restarted for {@link #WATCHDOG_MILLIS}.
 */
public class TagConnectionStatusObserver {

    private static TagConnectionStatusObserver instance;

    private static final String TAG = "TagConnectionStatusObserver";

    // The maximum duration that a non-disconnected state can last before the watchdog steps the status down.
    private static final long WATCHDOG_MILLIS = 21000L;
    /**
     * Holds the last emitted status, so getStatus() reads it from here rather than from the status
     * field.
     */
    private final BehaviorSubject<TagConnectionStatus> statusSubject;
    // Event that fires when a new tagMac is found
    private final BehaviorSubject<String> tagMacSubject;
    private final Handler handler;
    private TagConnectionStatus status;
    /**
     * Posted on the handler thread; every non-DISCONNECTED status re-arms it, so a state lasts at
     * most WATCHDOG_MILLIS unless it is restarted.
     */
    private Runnable watchdogTask = new Runnable() {
        @Override
        public void run() {
            // this is the last ditch attempt to get out of a stuck state. We give
            // up and step down one level of connectedness regardless of what we think
            synchronized (TagConnectionStatusObserver.getExistingInstance()) {
                CLog.w(TAG, "watchdog went off in state " + status);
                TagConnectionStatus newStatus;
                // CONNECTED drops to POOR_CONNECTION and POOR_CONNECTION drops to DISCONNECTED, so
                // a stuck CONNECTED takes two firings (42 s) to reach DISCONNECTED.
                if (status == TagConnectionStatus.POOR_CONNECTION) {
                    newStatus = TagConnectionStatus.DISCONNECTED;
                } else {
                    newStatus = TagConnectionStatus.POOR_CONNECTION;
                }
                // Re-arms the watchdog when the new status is POOR_CONNECTION and cancels it when
                // the new status is DISCONNECTED.
                setStatus(newStatus);
            }
        }
    };

    public TagConnectionStatusObserver() {
        statusSubject = BehaviorSubject.create();
        tagMacSubject = BehaviorSubject.create();

        ConcurrentUtils.MonitoredHandlerThread thread = new ConcurrentUtils.MonitoredHandlerThread("TagConnectionStatusObserver", false);
        thread.start();
        Looper loop = thread.getLooper();
        handler = new Handler(loop);
        // Starts in DISCONNECTED and emits it at once, so the subject always has a value for
        // getStatus().
        setStatus(TagConnectionStatus.DISCONNECTED);
    }

    public static synchronized TagConnectionStatusObserver get() {
        if (instance == null) {
            // Only the first call checks initialization; later calls return the cached instance.
            Sdk.throwIfNotInitialized();
            instance = new TagConnectionStatusObserver();
        }
        return instance;
    }

    /**
     * Returns null until get() has been called once.
     */
    public static TagConnectionStatusObserver getExistingInstance() {
        return instance;
    }

    public TagConnectionStatus getStatus() {
        return statusSubject.getValue();
    }

    /**
     * @return the last seen tag Address.
     */
    public String getTagMacAddress() {
        return tagMacSubject.getValue();
    }

    /**
     * Callback to inform that the connection was established.
     */
    public void onConnected() {
        CLog.v(TAG, "onConnected");
        setStatus(TagConnectionStatus.CONNECTED);
    }

    /**
     * Callback to inform that a connection attempt was made to a specific device. Update the cached mac and
     * enter a more connected state if we are disconnected.
     */
    public void onConnecting(@NonNull String mac) {
        CLog.v(TAG, "onConnecting");

        // Publishes the mac only when it differs from the last one, so subscribers see changes and
        // not repeats.
        if (!mac.equals(tagMacSubject.getValue())) {
            CLog.i(TAG, "onConnecting " + tagMacSubject.getValue() + "->" + mac);
            tagMacSubject.onNext(mac);
        }

        // When already CONNECTED this only restarts the watchdog; any other status becomes
        // POOR_CONNECTION.
        if (!restartWatchdogIfCurrent(TagConnectionStatus.CONNECTED)) {
            setStatus(TagConnectionStatus.POOR_CONNECTION);
        }

    }

    /**
     * to be called whenever data is received from the tag in order to help the watchdog determine
     * whether or not we've received data recently.
     */
    public void onDataReceived() {
        // Only one of the two calls can match; while DISCONNECTED, received data does not start
        // the watchdog.
        restartWatchdogIfCurrent(TagConnectionStatus.CONNECTED);
        restartWatchdogIfCurrent(TagConnectionStatus.POOR_CONNECTION);
    }

    /**
     * Callback to inform that the connection has been lost.
     */
    public void onDisconnected() {
        CLog.v(TAG, "onDisconnected");
        setStatus(TagConnectionStatus.DISCONNECTED);
    }

    /**
     * Callback that fires when a disconnection is in progress. This will enqueue a future disconnect in
     * case the disconnect request gets lost or we get stuck.
     */
    public void onDisconnecting() {
        CLog.v(TAG, "onDisconnecting");

        // The check and the later setStatus are separate locked sections, so another event can
        // change the status between them.
        synchronized (this) {
            if (status == TagConnectionStatus.DISCONNECTED) {
                return;
            }
        }

        // Stepping down rather than disconnecting lets the watchdog finish the drop to
        // DISCONNECTED if no disconnect event arrives.
        setStatus(TagConnectionStatus.POOR_CONNECTION);
    }

    /**
     * Call when the tag is detected via a bluetooth scan.
     * If the status is currently DISCONNECTED, the mac address of the seen tag is published and the status
     * changes to POOR_CONNECTION; otherwise nothing happens.
     *
     * @param mac tag Mac address
     */
    public void onSensed(@NonNull String mac) {
        CLog.v(TAG, "onSensed " + mac);

        synchronized (this) {
            // Sensing only raises the status from DISCONNECTED and never lowers a connected state.
            if (status != TagConnectionStatus.DISCONNECTED) {
                return;
            }
        }

        if (!mac.equals(tagMacSubject.getValue())) {
            tagMacSubject.onNext(mac);
        }
        setStatus(TagConnectionStatus.POOR_CONNECTION);
    }

    private synchronized boolean restartWatchdogIfCurrent(TagConnectionStatus newStatus) {
        if (newStatus == status) {
            // Restart watchdog
            handler.removeCallbacks(watchdogTask);
            handler.postDelayed(watchdogTask, WATCHDOG_MILLIS);
            return true;
        }
        return false;
    }

    private synchronized void setStatus(TagConnectionStatus newstatus) {
        // Only changes are emitted, but the watchdog below is re-armed even when the status is
        // unchanged.
        if (newstatus != this.status) {
            CLog.i(TAG, "tag_connection_status state_changed " + this.status + " -> " + newstatus);
            this.status = newstatus;
            statusSubject.onNext(newstatus);
        }
        // restart the watchdog time.
        handler.removeCallbacks(watchdogTask);
        if (newstatus != TagConnectionStatus.DISCONNECTED) {
            // if it's not disconnected, then set a watchdog to drop back toward 'connection disconnected' mode
            handler.postDelayed(watchdogTask, WATCHDOG_MILLIS);
        }
    }

    public void subscribe(@NonNull Observer<? super TagConnectionStatus> subscriber) {
        // we want callbacks to happen on the main thread
        statusSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public void subscribeToTagMacAddress(@NonNull Observer<? super String> subscriber) {
        // we want callbacks to happen on the main thread
        tagMacSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }
}
