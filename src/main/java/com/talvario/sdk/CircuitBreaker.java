package com.talvario.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.internal.types.NetworkResultStatus;

/**
 * A CircuitBreaker is used to block outbound communication to servers if they're not reachable.
 * After enough network failures the circuit stays open for a configurable period.
 *
 * There is only one instance of the CircuitBreaker and it will survive for the entire time the
 * process is alive.
 */
public class CircuitBreaker {
    /**
     * This is not final, because get() swaps the config when the SDK is initialised again.
     */
    private InternalConfiguration config;

    class FailureTracker {
        private int failureCount;
        private long lastUpdate;

        private FailureTracker() {
            reset();
        }

        public void reset() {
            failureCount = 0;
            lastUpdate = Clock.now();
        }
    }

    @Nullable
    private static CircuitBreaker instance;
    private final FailureTracker failureTracker;

    public CircuitBreaker(InternalConfiguration config) {
        this.config = config;
        failureTracker = new FailureTracker();
    }

    /**
     * Get an instance of the circuit breaker that's up to date with the current config
     */
    public static CircuitBreaker get(@NonNull InternalConfiguration config) {
        // Lazy singleton without locking; concurrent first calls can each build an instance.
        if (instance == null) {
            instance = new CircuitBreaker(config);
            return instance;
        }
        // keep the config up to date in case the SDK was re-inited.
        instance.config = config;
        return instance;
    }

    /**
     *
     * @return true iff the circuit is closed and outbound requests should go through, false to reject all requests until the back-off time has passed
     */
    public boolean isCircuitClosed() {
        final int minFailureCountToBlockNetwork = config.getMinFailureCountToBlockNetwork();
        final long maxSecondsNetworkCanBeBlocked = config.getMaxSecondsNetworkCanBeBlocked();

        final long now = Clock.now();
        synchronized (failureTracker) {
            // Blocked while failures are at or above the threshold and fewer than maxSeconds*1000
            // ms have passed since the last update. A threshold of 0 or less never blocks.
            if (minFailureCountToBlockNetwork > 0 &&
                    failureTracker.failureCount >= minFailureCountToBlockNetwork & (now - failureTracker.lastUpdate) < maxSecondsNetworkCanBeBlocked * 1000) {
                // we still have not reached the timeout when retries can be resumed
                return false;
            } else if (minFailureCountToBlockNetwork > 0 &&
                    failureTracker.failureCount >= minFailureCountToBlockNetwork) {
                // we have reached the timeout after which we want to do one try of the network
                CLog.i("CircuitBreaker", "Polling server to check if network back online");
            }
            // Each allowed request restamps lastUpdate, so after a probe lets a request through
            // the block window restarts from now.
            failureTracker.lastUpdate = now;
            return true;
        }
    }

    /**
     * Records the outcome of a server request by its HTTP status code.
     */
    public void onServerRequestComplete(int httpCode) {
        NetworkResultStatus status = null;
        // 2xx and 3xx count as success, 4xx as a client error, and anything else, including -1 and
        // 5xx, as a network failure.
        if (httpCode >= 200 && httpCode < 400) {
            status = NetworkResultStatus.SUCCESS;
        } else if (httpCode >= 400 && httpCode < 500) {
            status = NetworkResultStatus.CLIENT_ERROR;
        } else {
            status = NetworkResultStatus.NETWORK_FAILURE;
        }
        onServerRequestComplete(status);
    }





    /**
     * Records the outcome of a server request.
     */
    public void onServerRequestComplete(NetworkResultStatus status) {
        final int minFailureCountToBlockNetwork = config.getMinFailureCountToBlockNetwork();
        synchronized(failureTracker) {
            failureTracker.lastUpdate = Clock.now();

            if (status == NetworkResultStatus.NETWORK_FAILURE) {
                failureTracker.failureCount++;
                if (minFailureCountToBlockNetwork > 0) {
                    // Division binds first: with a threshold of 6 this is count % 3, so every
                    // third failure is logged; thresholds of 1 make this a modulus by zero.
                    long interval = (failureTracker.failureCount % minFailureCountToBlockNetwork/2);
                    if (interval == 0) {
                        CLog.i("CircuitBreaker", "Server failure count increased to " + failureTracker.failureCount);
                    }
                }

                if (minFailureCountToBlockNetwork > 0 && failureTracker.failureCount >= minFailureCountToBlockNetwork) {
                    CLog.i("CircuitBreaker", "Request failed, server failure count now at " + failureTracker.failureCount +
                            ", blocking off future network calls");
                }
            } else if (status == NetworkResultStatus.CLIENT_ERROR || status == NetworkResultStatus.SUCCESS) {
                if (minFailureCountToBlockNetwork > 0 && failureTracker.failureCount >= minFailureCountToBlockNetwork) {
                    CLog.i("CircuitBreaker", "Server responded successfully, allowing network calls");
                }
                // A client error also proves the server is reachable, so it clears the failures as
                // well.
                failureTracker.failureCount = 0;
            }
        }
    }

    /**
     * Clears the failure count.
     */
    public void reset() {
        // Unlike the other methods, this runs without the failureTracker lock.
        failureTracker.reset();
    }


}
