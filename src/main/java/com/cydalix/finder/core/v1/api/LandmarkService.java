package com.cydalix.finder.core.v1.api;

/**
 * The finder core service's calls for saved places (landmarks), reached over Hessian at
 * finder_core_api/v1 (see CoreServiceLocator).
 */
public interface LandmarkService {
}
