package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.PublishEventRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.POST;

/**
 * Group APIs for events modules
 */
public interface EventsApi {

    /**
     * Publish an event for a group
     * @param accessToken Access token <b>required</b>
     * @param groupId Group identifier <b>required</b>
     * @param request Corresponds to PublishEventRequest data type
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @Headers({"Content-Type:application/json"})
    @POST("v1/events/{groupId}")
    Observable<Void> publish(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Body PublishEventRequest request, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);

}
