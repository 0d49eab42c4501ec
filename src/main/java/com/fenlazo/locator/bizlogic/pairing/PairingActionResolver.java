package com.fenlazo.locator.bizlogic.pairing;

import com.fenlazo.ring.common.locator.rx2.Optional;
import com.fenlazo.ring.navigator.Action;

import io.reactivex.Single;

/** Chooses the screen that takes a member's device through pairing, from where it stands. */
public interface PairingActionResolver {

    /** The next pairing step of the user's device, for a flow started from the source; empty when there is none. */
    Single<Optional<Action<?>>> resolveAction(String source, String userId, String displayName);

    Single<Action> getPairingAction(String assetId, String userId, String profileName);

    Single<Action> getInvitedAction(String assetId, String userId, String profileName, boolean actionRouted);

    Single<Action> getPairingIncompleteAction(String assetId, String userId, String profileName);
}
