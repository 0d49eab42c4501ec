/*
 * Declares saved-place calls of a remote interface; each takes the session's TAuthToken and may
 * throw CoreApiException.
 */
package com.cydalix.finder.core.v1.api;

import com.cydalix.finder.core.v1.api.exception.CoreApiException;
import com.cydalix.finder.core.v1.dto.TAddress;
import com.cydalix.finder.core.v1.dto.TAuthToken;
import com.cydalix.finder.core.v1.dto.TLandmark;
import com.cydalix.finder.core.v1.dto.TLongLat;

import java.util.List;

/**
 * The finder core service's calls for saved places (landmarks), reached over Hessian at
 * finder_core_api/v1 (see CoreServiceLocator).
 */
public interface LandmarkService {

    /**
     * Takes both a TLongLat and a TAddress and returns the created TLandmark, so no second read is
     * needed.
     */
    TLandmark addLandmark(TAuthToken authToken, TLongLat location, TAddress address, String name) throws CoreApiException;

    void deleteLandmark(TAuthToken authToken, long landmarkId) throws CoreApiException;

    List<TLandmark> getLandmarks(TAuthToken authToken) throws CoreApiException;

    /**
     * Updates take the whole TLandmark; deletes take only its long id.
     */
    void updateLandmark(TAuthToken authToken, TLandmark landmark) throws CoreApiException;
}
