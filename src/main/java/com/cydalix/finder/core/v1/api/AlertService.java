/*
 * Declares the schedule-check calls of a remote interface; each takes the session's TAuthToken and
 * may throw CoreApiException. A check is created from separate fields, updated as a whole
 * TScheduleCheck and deleted by its long id.
 */
package com.cydalix.finder.core.v1.api;

import com.cydalix.finder.core.v1.api.exception.CoreApiException;
import com.cydalix.finder.core.v1.dto.TAlertDirection;
import com.cydalix.finder.core.v1.dto.TAuthToken;
import com.cydalix.finder.core.v1.dto.TWeekday;
import com.cydalix.finder.core.v1.dto.alert.TScheduleCheck;

import java.util.List;
import java.util.Set;

/**
 * The finder core service's calls for schedule checks and alerts, reached over Hessian at
 * finder_core_api/v1 (see CoreServiceLocator).
 */
public interface AlertService {

    /**
     * daysToFire is a Set, so a day cannot be passed twice; each of the three notify flags is its
     * own argument next to thirdPartyEmail.
     */
    TScheduleCheck addScheduleCheck(TAuthToken authToken, long assetId, long landmarkId, Set<TWeekday> daysToFire, int timeToFire, boolean notifyParentViaEmail, boolean notifyParentViaSMS, boolean notifyThirdPartyViaEmail, String thirdPartyEmail, TAlertDirection direction) throws CoreApiException;

    void deleteScheduleCheck(TAuthToken authToken, long scheduleCheckId) throws CoreApiException;

    List<TScheduleCheck> getScheduleChecks(TAuthToken authToken) throws CoreApiException;

    void updateScheduleCheck(TAuthToken authToken, TScheduleCheck scheduleCheck) throws CoreApiException;
}
