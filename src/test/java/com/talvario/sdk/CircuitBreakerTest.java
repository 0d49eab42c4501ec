/*
 * Checks CircuitBreaker, which counts failed server responses reported through
 * onServerRequestComplete and reports through isCircuitClosed whether requests may go out. breaker
 * stores the threshold and block time as strings in SharedPreferences, reads them through
 * InternalConfiguration, and sets Clock's mock elapsed time to zero, so the tests move time with
 * addMockElapsedRealTimeMillis.
 */
package com.talvario.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The drive-safety SDK's circuit breaker: after enough network failures it holds requests off for the configured time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CircuitBreakerTest {

    /** A breaker under the server's settings: blocks after {@code failures} failures, for a minute. */
    private static CircuitBreaker breaker(int failures) {
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("sdk", Context.MODE_PRIVATE);
        settings.edit().putString("min_failure_count_to_block_network", String.valueOf(failures))
                .putString("max_seconds_network_can_be_blocked", "60").commit();
        // Time starts at 0, so the one-minute block runs from the moment of the failure that trips
        // it.
        Clock.setMockElapsedRealTimeMillis(0);
        return new CircuitBreaker(new InternalConfiguration(settings, settings));
    }

    @Test
    public void afterEnoughFailuresRequestsWaitUntilTheBlockTimeHasPassed() {
        CircuitBreaker breaker = breaker(3);
        breaker.onServerRequestComplete(503);
        // Both 503 and -1 count as failures; two is still below the threshold of 3.
        breaker.onServerRequestComplete(-1);
        assertTrue(breaker.isCircuitClosed());
        breaker.onServerRequestComplete(500);
        // The third failure, at time 0, blocks requests.
        assertFalse(breaker.isCircuitClosed());
        Clock.addMockElapsedRealTimeMillis(59_000);
        assertFalse(breaker.isCircuitClosed());
        // At 61 000 ms the 60-second block has passed; at 59 000 ms it had not.
        Clock.addMockElapsedRealTimeMillis(2_000);
        assertTrue(breaker.isCircuitClosed());
    }

    @Test
    public void aClientErrorShowsTheServerIsReachableAndOpensTheWayAgain() {
        CircuitBreaker breaker = breaker(2);
        breaker.onServerRequestComplete(502);
        breaker.onServerRequestComplete(502);
        // The 404 shows that the server answered, so requests are allowed again after the two
        // 502s.
        breaker.onServerRequestComplete(404);
        assertTrue(breaker.isCircuitClosed());
    }

    @Test
    public void aThresholdOfZeroNeverBlocks() {
        CircuitBreaker breaker = breaker(0);
        breaker.onServerRequestComplete(503);
        breaker.onServerRequestComplete(503);
        assertTrue(breaker.isCircuitClosed());
    }
}
