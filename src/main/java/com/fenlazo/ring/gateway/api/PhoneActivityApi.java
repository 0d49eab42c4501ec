/*
 * Declares two Retrofit reads of a user's phone activity within a group over a date window: one
 * returns aggregates and the other returns individual events. Both put startDate and endDate in
 * the query as Retrofit-converted strings, and neither sets a Content-Type header.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.CollectionFormats;
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityAggregatesContainer;
import com.fenlazo.ring.gateway.model.PhoneActivityEvents;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import org.joda.time.DateTime;

public interface PhoneActivityApi {
  /**
   * requestedAggregates is a CSVParams value sent as a single query parameter, and passing null
   * leaves it out.
   */
  @GET("v1/vzw/phoneActivity/{groupId}/{userId}/aggregates")
  public Observable<PhoneActivityAggregatesContainer> getPhoneActivityAggregates(
      @Header("accessToken") String accessToken, 
      @Path("groupId") String groupId, 
      @Path("userId") String userId, 
      @Query("startDate") DateTime startDate, 
      @Query("endDate") DateTime endDate, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent, 
      @Query("requestedAggregates") CollectionFormats.CSVParams requestedAggregates
  );
  
  /**
   * activityTypes, contactMdns and maxEvents are optional query filters, each omitted when null. A
   * call with all three null filters only by the date range.
   */
  @GET("v1/vzw/phoneActivity/{groupId}/{userId}/events")
  public Observable<PhoneActivityEvents> getPhoneActivityEvents(
      @Header("accessToken") String accessToken, 
      @Path("groupId") String groupId, 
      @Path("userId") String userId, 
      @Query("startDate") DateTime startDate, 
      @Query("endDate") DateTime endDate, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent, 
      @Query("activityTypes") CollectionFormats.CSVParams activityTypes, 
      @Query("contactMdns") CollectionFormats.CSVParams contactMdns, 
      @Query("maxEvents") Integer maxEvents
  );
  
}
