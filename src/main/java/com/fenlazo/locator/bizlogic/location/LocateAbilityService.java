/*
 * Answers two questions about a member, each keyed by both the group and the user: a yes/no on
 * network locating, and the device's heartbeat state.
 */
package com.fenlazo.locator.bizlogic.location;

import com.fenlazo.locator.bizlogic.location.impl.HeartbeatState;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Maybe;
import io.reactivex.Single;

/** Tells whether a member's device can be located. */
public interface LocateAbilityService {

    Single<Boolean> isNetworkLocatable(Group group, User user);

    /**
     * The result is one HeartbeatState value or none at all.
     */
    Maybe<HeartbeatState> getHeartbeatState(Group group, User user);
}
