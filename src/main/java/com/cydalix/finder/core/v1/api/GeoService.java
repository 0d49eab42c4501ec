package com.cydalix.finder.core.v1.api;

import com.cydalix.finder.core.v1.api.exception.CoreApiException;
import com.cydalix.finder.core.v1.api.result.GeocodeResult;
import com.cydalix.finder.core.v1.dto.TAddress;
import com.cydalix.finder.core.v1.dto.TAuthToken;
import com.cydalix.finder.core.v1.dto.TLongLat;

import java.util.List;

/**
 * The finder core service's calls for geocoding and reverse geocoding, reached over Hessian at
 * finder_core_api/v1 (see CoreServiceLocator).
 */
public interface GeoService {

    List<GeocodeResult> geocode(TAuthToken authToken, TAddress address) throws CoreApiException;

    TLongLat getCoordForZipcode(String zipcode) throws CoreApiException;

    TAddress reverseGeocode(TAuthToken authToken, TLongLat location) throws CoreApiException;
}
