/*
 * Declares the Retrofit endpoints for reading history: a list for a group and a single item by id,
 * each returned as an RxJava Observable. Both paths are relative, so they resolve against the base
 * URL of the Retrofit instance that builds the proxy.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.HistoryItem;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import org.joda.time.DateTime;

public interface HistoryApi {
  /**
   * Optional query values such as maxRecords, startTime or userId are left out of the URL when
   * passed null. The DateTime values become strings through Retrofit's string conversion.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("v1/history/{groupId}")
  public Observable<List<HistoryItem>> getHistory(
      @Header("accessToken") String accessToken, 
      @Path("groupId") String groupId, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent, 
      @Query("endTime") DateTime endTime, 
      @Query("maxRecords") Integer maxRecords, 
      @Query("startTime") DateTime startTime, 
      @Query("userId") String userId
  );
  
  /**
   * The id fills the URL path, so a null id makes Retrofit throw instead of sending the request.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @GET("v2/history/{historyItemId}")
  public Observable<HistoryItem> getHistoryById(
      @Header("accessToken") String accessToken, 
      @Path("historyItemId") String historyItemId, 
      @Header("LL-Correlation-Id") String lLCorrelationId, 
      @Header("Client-Agent") String clientAgent
  );
  
}
