package com.fenlazo.ring.emergency;

import io.reactivex.Observable;

/** The emergency (E911) indicator of a member in a group, as the server reports it. */
public interface EmergencyIndicatorService {

    /** Whether the member's emergency indicator is on, again each time it changes. */
    Observable<Boolean> observeIndicatorStatus(String groupId, String userId);
}
