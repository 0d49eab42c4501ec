/*
 * Retrofit interface for reading a user's notifications under v1/notifications/{groupId}/{userId}:
 * the message list, a message count and cached events. Unlike most interfaces here, none of these
 * calls sends a Client-Agent header, and only the message list adds Accept-Language.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.CacheMessage;
import com.fenlazo.ring.gateway.model.Message;
import com.fenlazo.ring.gateway.model.NotificationsCount;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserNotificationsApi {

    /**
     * readOnly is a boxed Boolean sent as a query parameter: true yields ?readOnly=true, and null
     * leaves the parameter out. Retrofit likewise drops the Accept-Language header when its value
     * is null.
     */
    @GET("v1/notifications/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    Observable<List<Message>> getUserMessages(@Header("accessToken") String accessTokenHeader,
                                          @Path("groupId") String groupId,
                                          @Path("userId") String userId,
                                          @Header("Accept-Language") String acceptLanguage,
                                          @Header("LL-Correlation-Id") String correlationIdHeader,
                                          @Query("readOnly") Boolean readOnly);

    /**
     * Reads a NotificationsCount from the count sub-path, taking no Accept-Language header or
     * query parameters.
     */
    @GET("v1/notifications/{groupId}/{userId}/count")
    @Headers("Content-Type:application/json")
    Observable<NotificationsCount> getUserMessagesCount(@Header("accessToken") String accessTokenHeader,
                                                    @Path("groupId") String groupId,
                                                    @Path("userId") String userId,
                                                    @Header("LL-Correlation-Id") String correlationIdHeader);


    /**
     * Cached events come from the events sub-path and are read as a list of CacheMessage rather
     * than Message.
     */
    @GET("v1/notifications/{groupId}/{userId}/events")
    @Headers("Content-Type:application/json")
    Observable<List<CacheMessage>> getCachedEvents(@Header("accessToken") String accessTokenHeader,
                                              @Path("groupId") String groupId,
                                              @Path("userId") String userId,
                                              @Header("LL-Correlation-Id") String correlationIdHeader);
}
