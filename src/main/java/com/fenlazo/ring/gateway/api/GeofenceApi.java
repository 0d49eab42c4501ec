package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.PotentialGeofenceRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.POST;

/**
 * APIs for pushing potential geofence
 *
 */
public interface GeofenceApi {

    /**
     * Submit a geofence trigger for further tracking
     * @param accessToken Access token <b>required</b>
     * @param groupId Group Id of the device being used <b>required</b>
     * @param userId User Id of the device being used <b>required</b>
     * @param geofence Geofence notification to be tracked for duplicate entries
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @Headers({"Content-Type:application/json"})
    @POST("v1/geofences/{groupId}/{userId}/notify")
    Observable<Void> submitPotentialGeofence(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Path("userId") String userId, @Body PotentialGeofenceRequest geofence, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Push a Potential Geofence Trigger for further tracking
     * Push in a geofence for caching and further tracking from the SDK
     * @param accessToken Access token <b>required</b>
     * @param geofenceData Geofence Data
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @Headers({"Content-Type:application/json"})
    @POST("v2/potentialGeofenceTriggers")
    Observable<Void> submitPotentialGeofenceTrigger(@Header("accessToken") String accessToken, @Body PotentialGeofenceRequest geofenceData, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);

}
