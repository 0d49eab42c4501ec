package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.CollectionFormats;
import com.fenlazo.ring.gateway.model.PhoneActivityAggregatesContainer;
import com.fenlazo.ring.gateway.model.PhoneActivityEvents;

import io.reactivex.t;

import n.k0.f_2;
import n.k0.i_2;
import n.k0.q;
import n.k0.r;

import org.joda.time.DateTime;

/**
 * Neither method lists a Content-Type header string.
 */
public interface PhoneActivityApi {
  /**
   * startDate comes before endDate here, the reverse of HistoryApi.getHistory. Both are DateTime,
   * so a swap still compiles.
   */
  @f_2("v1/vzw/phoneActivity/{groupId}/{userId}/aggregates")
  public t<PhoneActivityAggregatesContainer> getPhoneActivityAggregates(
      @i_2("accessToken") String accessToken, 
      @q("groupId") String groupId, 
      @q("userId") String userId, 
      @r("startDate") DateTime startDate, 
      @r("endDate") DateTime endDate, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent, 
      @r("requestedAggregates") CollectionFormats.CSVParams requestedAggregates
  );
  
  /**
   * maxEvents is a boxed Integer, so null can be passed. activityTypes and contactMdns follow the
   * headers.
   */
  @f_2("v1/vzw/phoneActivity/{groupId}/{userId}/events")
  public t<PhoneActivityEvents> getPhoneActivityEvents(
      @i_2("accessToken") String accessToken, 
      @q("groupId") String groupId, 
      @q("userId") String userId, 
      @r("startDate") DateTime startDate, 
      @r("endDate") DateTime endDate, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent, 
      @r("activityTypes") CollectionFormats.CSVParams activityTypes, 
      @r("contactMdns") CollectionFormats.CSVParams contactMdns, 
      @r("maxEvents") Integer maxEvents
  );
  
}
