package com.fenlazo;

import io.reactivex.Single;

/** A member's activation status: adaptive pairing and the features their device opted in to. */
public interface ActivationFlagsService {

    /** The member's activation status; forceRefresh asks the server again instead of the cache. */
    Single<ActivationStatus> fetchActivationStatus(String userId, boolean forceRefresh);
}
