package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.DnsActivity;
import com.fenlazo.ring.gateway.model.DnsCategories;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import org.joda.time.DateTime;

/**
 * APIs for retrieving device dnsActivity
 *
 */
public interface DnsActivityApi {

    /**
     * Get list of DNS activity for a managed device
     * Get list of DNS activity for a managed device.
     * @param accessToken Access token <b>required</b>
     * @param groupId Group ID <b>required</b>
     * @param userId User ID <b>required</b>
     * @param minTimestamp Minimum timestamp since UNIX Epoch time in ISO format <b>required</b>
     * @param maxTimestamp Maximum timestamp, in ISO Standard format
     * @param correlationId Correlation identifier LL_Correlation_Id <b>required</b>
     * @param clientAgent Originating client agent if any
     * @param limit The maximum number of items to return
     * @param paginationToken Offset token to use for data pagination
     */
    @GET("v1/dnsActivity/{groupId}/{userId}")
    @Headers({"Content-Type:application/json"})
    Observable<DnsActivity> getDnsActivity(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Path("userId") String userId, @Query("minTimestamp") DateTime minTimestamp, @Query("maxTimestamp") DateTime maxTimestamp, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent, @Query("limit") Integer limit, @Query("paginationToken") String paginationToken);
    /**
     * Get a list of content categories available for use with DNS.
     * @param accessToken Access token <b>required</b>
     * @param correlationId LL_Correlation_Id
     * @param clientAgent Originating client agent if any
     */
    @GET("v1/dnsCategories")
    @Headers({"Content-Type:application/json"})
    Observable<DnsCategories> getDnsContentCategories(@Header("accessToken") String accessToken, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);

}
