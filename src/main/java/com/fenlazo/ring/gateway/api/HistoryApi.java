package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.HistoryItem;

import io.reactivex.t;

import java.util.List;

import n.k0.f_2;
import n.k0.i_2;
import n.k0.j_2;
import n.k0.q;
import n.k0.r;

import org.joda.time.DateTime;

/**
 * History reads for a group, plus a single history item fetched by its id under the v2 path.
 */
public interface HistoryApi {
  /**
   * endTime comes before startTime here, and both are DateTime, so swapping the two arguments
   * still compiles.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @f_2("v1/history/{groupId}")
  public t<List<HistoryItem>> getHistory(
      @i_2("accessToken") String accessToken, 
      @q("groupId") String groupId, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent, 
      @r("endTime") DateTime endTime, 
      @r("maxRecords") Integer maxRecords, 
      @r("startTime") DateTime startTime, 
      @r("userId") String userId
  );
  
  @j_2({
    "Content-Type:application/json"
  })
  @f_2("v2/history/{historyItemId}")
  public t<HistoryItem> getHistoryById(
      @i_2("accessToken") String accessToken, 
      @q("historyItemId") String historyItemId, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
}
