package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.DnsCategorySummary;
import com.fenlazo.ring.gateway.model.DnsDomainSummary;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import org.joda.time.LocalDate;

/**
 * APIs for retrieving device dnsActivity
 *
 */
public interface DnsSummaryApi {

    /**
     * Get a summary of all categories of traffic for a user.
     * A summary of all categories of traffic.
     * @param accessToken Access token <b>required</b>
     * @param groupId Group ID <b>required</b>
     * @param userId User ID <b>required</b>
     * @param correlationId Correlation identifier <b>required</b>
     * @param clientAgent Originating client agent if any
     */
    @GET("v1/dnsActivity/{groupId}/{userId}/categorySummary")
    @Headers({"Content-Type:application/json"})
    Observable<DnsCategorySummary> getDnsCategorySummary(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Path("userId") String userId, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Get a summary of all blocked and approved domains and the number of times they were visited for a user.
     * A summary of all blocked and approved domains and the number of times they were visited.
     * @param accessToken Access token available <b>required</b>
     * @param groupId Group ID <b>required</b>
     * @param userId User ID <b>required</b>
     * @param correlationId LL_Correlation_Id <b>required</b>
     * @param clientAgent Originating client agent if any
     * @param day Date for which summary has to be obtained
     */
    @GET("v1/dnsActivity/{groupId}/{userId}/domainSummary")
    @Headers({"Content-Type:application/json"})
    Observable<DnsDomainSummary> getDnsDomainSummary(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Path("userId") String userId, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent, @Query("day") LocalDate day);

}
