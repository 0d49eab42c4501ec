package com.cydalix.finder.core.v1.api;

import com.cydalix.finder.core.v1.api.exception.CoreApiException;
import com.cydalix.finder.core.v1.dto.TAuthToken;
import com.cydalix.finder.core.v1.dto.job.TLocateJob;

/**
 * The finder core service's calls for locating family members, reached over Hessian at
 * finder_core_api/v1 (see CoreServiceLocator).
 */
public interface LocationService {

    TLocateJob checkLocationRequestStatus(TAuthToken authToken, byte[] jobId) throws CoreApiException;

    TLocateJob requestLocation(TAuthToken authToken, Long assetId) throws CoreApiException;
}
