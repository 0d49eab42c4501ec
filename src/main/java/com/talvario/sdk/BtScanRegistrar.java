/*
 * Tracks whether one BtScanner is registered and turns start and stop into the scanner's
 * asynchronous register and unregister. The calling thread blocks on a latch until the setup
 * callback answers or 30 seconds pass. The state has three values: null for unknown or never
 * started, TRUE for registered and FALSE for unregistered. The BtScan5Callback shared with the
 * scanner supplies retry timing, and a successful registration marks it restarted. Subclasses
 * supply the type and log tag.
 */
package com.talvario.sdk;

import androidx.annotation.NonNull;

import com.talvario.sdk.util.ConcurrentUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stateful registrar for a {@link BtScanner}: the 'low level' API passes a callback to be notified
 * of failures/errors, while this keeps track of the state of the scanner. You also get some retry
 * logic.
 */
abstract class BtScanRegistrar {
    private final BtScan5Callback callback;
    private final BtScanner scanner;

    /**
     * Read and written only through the synchronized accessors, because the setup callbacks run on
     * the main thread, not on the caller's thread.
     */
    private Boolean registered = null;

    public BtScanRegistrar(@NonNull BtScan5Callback callback, @NonNull BtScanner scanner) {
        this.callback = callback;
        this.scanner = scanner;
    }

    public BtScan5Callback getCallback() {
        return callback;
    }

    public abstract BtScanType getType();

    public abstract String getLogTag();

    public void notifyScanFailed() {
        this.scanner.notifyScanFailed();
    }

    @Override
    public String toString() {
        return "BtScanRegistrar{" + getType() + '}';
    }

    synchronized private Boolean getRegistered() {
        return registered;
    }

    synchronized private void setRegistered(Boolean r) {
        registered = r;
    }

    public void start(final int registrationId) throws InterruptedException {
        // check with timer
        Boolean registered = getRegistered();
        // Start is skipped only when the state is TRUE and either the callback has not failed or
        // its retry is not yet due. For example, with the state TRUE, the callback failed,
        // restartCount 0 and 30 s since the last restart, 30000 is not above 60000, so start
        // returns here. Null, FALSE, or TRUE with a due retry fall through and register.
        if (registered != null && registered && (!this.callback.hasFailed() || !this.callback.isRetryDue()) ) {
            // This only picks the log message for the two reasons to skip.
            if ( !this.callback.hasFailed() || this.callback.isRetryDue() ) {
                CLog.di(getLogTag(), "start", "already registered " + scanner.type);
            } else {
                CLog.di(getLogTag(), "start", "cannot reregister yet");
            }

            return;
        }

        CountDownLatch latch = new CountDownLatch(1);
        scanner.register(registrationId, new BtScanSetupCallback() {
            @Override
            public void onFailure(Exception e) {
                CLog.w(getLogTag(), registrationId +"start: failed to register " + (e != null ? e.getMessage() : ""));
                setRegistered(Boolean.FALSE);
                latch.countDown();
            }

            @Override
            public void onSuccess() {
                String tag = getLogTag();
                // Reads hasFailed before markRestarted clears it, so the log can say why the
                // scanner is registering again.
                CLog.d(tag, registrationId +" start: registered " + BtScanRegistrar.this.getScanner(BtScanRegistrar.this).type + " " + (getCallback(BtScanRegistrar.this).hasFailed() ? " due to previous failure" : ""));
                // Clears failed, raises restartCount so the next retry interval is 5% longer, and
                // records the time.
                getCallback(BtScanRegistrar.this).markRestarted();
                setRegistered(Boolean.TRUE);
                latch.countDown();
            }
        });
        // After 30 s without an answer the method returns anyway, and a late callback still
        // updates the state.
        ConcurrentUtils.timedAwait(latch, getLogTag(), "start", 30, TimeUnit.SECONDS, false);
    }

    public void stop(final int registrationId, boolean hasPermissions) throws InterruptedException {
        if (!hasPermissions) {
            CLog.v(getLogTag(), registrationId + "stop: no permissions " + scanner.type);
            // No unregister is tried without permissions; the state is simply set to FALSE.
            setRegistered(Boolean.FALSE); // permissions revoked
        } else {
            Boolean registered = getRegistered();
            // Null here means either never started or a failed unregister; either way no stop is
            // sent.
            if (registered == null) {
                CLog.v(getLogTag(), registrationId +" stop: never started " + scanner.type);
                setRegistered(Boolean.FALSE);
            } else if (registered) {
                CountDownLatch latch = new CountDownLatch(1);
                scanner.unregister(registrationId, new BtScanSetupCallback() {
                    @Override
                    public void onFailure(Exception e) {
                        CLog.w(getLogTag(), registrationId + " stop: failed to unregister " + (e != null ? e.getMessage() : ""));
                        // Null lets the next start register again and makes the next stop skip
                        // unregistering.
                        setRegistered(null); // unknown state
                        latch.countDown();
                    }

                    @Override
                    public void onSuccess() {
                        setRegistered(Boolean.FALSE);
                        CLog.i(getLogTag(), registrationId + " stop: unregistered " + BtScanRegistrar.this.getScanner(BtScanRegistrar.this).type);
                        latch.countDown();
                    }
                });
                ConcurrentUtils.timedAwait(latch, getLogTag(), "stop", 30, TimeUnit.SECONDS, false);
            } else {
                CLog.v(getLogTag(), registrationId + " stop: already unregistered " + scanner.type);
            }
        }
    }

    public static BtScanner getScanner(BtScanRegistrar obj) {
        return obj.scanner;
    }

    public static void setRegistered(BtScanRegistrar obj, Boolean registered) {
        obj.setRegistered(registered);
    }

    public static BtScan5Callback getCallback(BtScanRegistrar obj) {
        return obj.callback;
    }
}
