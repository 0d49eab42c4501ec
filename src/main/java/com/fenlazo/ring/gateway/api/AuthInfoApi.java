package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.AttAuthInfoResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * Fetches auth info keyed only by the MDN in the URL path. Unlike most calls here, it sends no
 * accessToken header, just the correlation and client headers.
 */
public interface AuthInfoApi {
   /**
    * Returns authentication information for a device.
    *
    * @param mdn          MDN for the device.
    * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams (optional).
    * @param clientAgentx Client identifier string (optional).
    * @return Auth Info for an MDN
    */
   @GET("v2/att/authInfo/{mdn}")
   @Headers("Content-Type:application/json")
   Observable<AttAuthInfoResponse> getAttAuthInfo(@Path("mdn") String mdn,
                                    @Header("LL-Correlation-Id") String llCorrelationIdx,
                                    @Header("Client-Agent") String clientAgentx);
}
