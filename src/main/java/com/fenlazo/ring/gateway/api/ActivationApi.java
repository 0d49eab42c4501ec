package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.DeviceActivationAuthRequest;
import com.fenlazo.ring.gateway.model.DeviceActivationDetailsRequest;
import com.fenlazo.ring.gateway.model.DeviceActivationDetailsResponse;
import com.fenlazo.ring.gateway.model.MobileDeviceActivationRequest;
import com.fenlazo.ring.gateway.model.MobileDeviceActivationResponse;
import com.fenlazo.ring.gateway.model.Token;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Activation APIs
 */
public interface ActivationApi {

    /**
     * Activate a device&#39;s association to a user.
     *
     * @param request Request to activate.
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                 (optional).
     * @param clientAgentx Client identifier string (optional).
     * @return An auth token
     */
    @Headers("Content-Type:application/json")
    @POST("v1/auth/deviceActivation")
    Observable<Token> deviceActivation(@Body DeviceActivationAuthRequest request,
                                    @Header("LL-Correlation-Id") String llCorrelationIdx,
                                   @Header("Client-Agent") String clientAgentx);
    /**
     * Obtain confirmation of device activation details.
     *
     * @param request activation details request
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                 (optional).
     * @param clientAgentx Client identifier string (optional).
     * @return the device activation details
     */
    @Headers("Content-Type:application/json")
    @POST("v1/auth/deviceActivationDetails")
    Observable<DeviceActivationDetailsResponse> deviceActivationDetails(@Body DeviceActivationDetailsRequest request,
                                    @Header("LL-Correlation-Id") String llCorrelationIdx,
                                    @Header("Client-Agent") String clientAgentx);

    /**
     * Activate the mobile device with the given request.
     *
     * @param request the device activation request
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                 (optional).
     * @param clientAgentx Client identifier string (optional).
     * @return the mobile device activation response
     */
    @Headers("Content-Type:application/json")
    @POST("v1/auth/mobileDeviceActivation")
    Observable<MobileDeviceActivationResponse> mobileDeviceActivation(@Body MobileDeviceActivationRequest request,
                                                     @Header("LL-Correlation-Id") String llCorrelationIdx,
                                                     @Header("Client-Agent") String clientAgentx);


}
