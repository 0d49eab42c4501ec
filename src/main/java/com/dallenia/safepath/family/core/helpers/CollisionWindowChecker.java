/*
 * Decides whether a collision is still inside its alert window by comparing the time since it
 * happened with a timeout, in seconds, read from client configuration.
 */
package com.dallenia.safepath.family.core.helpers;

import com.dallenia.safepath.family.core.data.model.Collision;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.helpers.date.DateHelper;

import java.time.Instant;
import java.util.concurrent.TimeUnit;

public final class CollisionWindowChecker {
    public final ApptentiveSettingsProvider clientConfigurationService;

    public CollisionWindowChecker(ApptentiveSettingsProvider apptentiveSettingsProvider) {
        NullChecks.checkNotNullParameter(apptentiveSettingsProvider, "clientConfigurationService");
        this.clientConfigurationService = apptentiveSettingsProvider;
    }

    public final boolean isCollisionWithinWindow(Collision collision) {
        NullChecks.checkNotNullParameter(collision, "collision");
        // The provider passed to the constructor must also be a ClientConfigAccessor, or this cast
        // throws ClassCastException.
        int collisionAlertTimeout2 = ((ClientConfigAccessor) this.clientConfigurationService).getCollisionAlertTimeout2();
        Instant collisionAt = collision.getCollisionAt();
        if (collisionAt == null) {
            // A collision with no timestamp is dated 1 ms before the Unix epoch, which is decades
            // in the past.
            collisionAt = Instant.ofEpochMilli(-1);
            NullChecks.checkNotNullExpressionValue(collisionAt, "ofEpochMilli(...)");
        }
        long j = collisionAlertTimeout2;
        // The remainder must be strictly positive: with a 30 s timeout, 29,000 ms elapsed gives
        // 1,000 > 0 and true, while exactly 30,000 ms gives 0 and false.
        return TimeUnit.SECONDS.toMillis(j) - DateHelper.millisSince(collisionAt) > 0;
    }
}
