package com.cydalix.finder.core.v1.api;

import com.cydalix.finder.core.v1.api.exception.CoreApiException;
import com.cydalix.finder.core.v1.dto.TInfoPage;
import com.cydalix.finder.core.v1.dto.meta.TApiStatus;

/**
 * The finder core service's calls for service information (API status, information pages), reached over Hessian at
 * finder_core_api/v1 (see CoreServiceLocator).
 */
public interface MetaService {

    TApiStatus getApiStatus() throws CoreApiException;

    String getInformationUrl(TInfoPage page) throws CoreApiException;
}
