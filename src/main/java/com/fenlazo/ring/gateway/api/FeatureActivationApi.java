package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.FeatureActivationFlagsRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Feature activation APIs for managing feature activation
 *
 */
public interface FeatureActivationApi {

    /**
     * Activate/deactivate features for the logged-in user.
     * Sample 1: Enable 'Intelligent LBS' and disable 'Battery Saver'.
     * Request body: {"intelligentLbs": true, "batterySaver": false}
     * Response code: 200 [success]
     * Sample 2: Enable 'Intelligent LBS'
     * Request body: {"intelligentLbs": true}
     * Response code: 200 [success]
     * Sample 3 : Disable 'Battery Saver';
     * Request body: {"batterySaver": false}
     * Response code: 200 [success]
     * Sample 4: Enable 'Battery Saver' and 'Premium Subscription'
     * Request body: {"premiumSubscription" : true, batterySaver": true}
     * Response code: 200 [success]
     * Sample 5: Pass empty request
     * Request body:  {}
     * Response code: 200 [removed]
     * @param accessToken Access token <b>required</b>
     * @param request Corresponds to FeatureActivationFlagsRequest data type
     */
    @Headers({"Content-Type:application/json"})
    @POST("v2/features")
    Observable<Void> updateFeatureActivationFlags(@Header("accessToken") String accessToken, @Body FeatureActivationFlagsRequest request);

}
