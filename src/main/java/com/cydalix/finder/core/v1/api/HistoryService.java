package com.cydalix.finder.core.v1.api;

import com.cydalix.finder.core.v1.api.exception.CoreApiException;
import com.cydalix.finder.core.v1.dto.TAuthToken;
import com.cydalix.finder.core.v1.dto.location.TLocationEvent;

import java.util.Date;
import java.util.List;

/**
 * The finder core service's calls for location history, reached over Hessian at
 * finder_core_api/v1 (see CoreServiceLocator).
 */
public interface HistoryService {

    List<TLocationEvent> getLocationHistory(TAuthToken authToken, Date startDate, Date endDate, int maxRecords) throws CoreApiException;
}
