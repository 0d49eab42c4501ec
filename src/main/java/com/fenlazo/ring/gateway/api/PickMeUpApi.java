package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.CollectionFormats;
import com.fenlazo.ring.gateway.model.GetLocationResponse;
import com.fenlazo.ring.gateway.model.PickupRecord;
import com.fenlazo.ring.gateway.model.PickupRecordResponses;
import com.fenlazo.ring.gateway.model.PickupRequest;
import com.fenlazo.ring.gateway.model.PickupResponse;
import com.fenlazo.ring.gateway.model.PickupStatusRequest;
import com.fenlazo.ring.gateway.model.SubmitPickupLocationRequest;

import io.reactivex.t;

import n.k0.a;
import n.k0.f_2;
import n.k0.i_2;
import n.k0.j_2;
import n.k0.m_2;
import n.k0.n_2;
import n.k0.q;
import n.k0.r;

/**
 * No method here takes a Client-Agent value; only the token and correlation id headers are sent.
 */
public interface PickMeUpApi {
  /**
   * Shares its path with submitDriverLocation; the two differ only in annotation and body.
   */
  @f_2("v2/pickups/{pickupId}/location")
  @j_2({
    "Content-Type:application/json"
  })
  public t<GetLocationResponse> getDriverLocation(
      @i_2("accessToken") String accessToken, 
      @q("pickupId") String pickupId, 
      @i_2("LL-Correlation-Id") String lLCorrelationId
  );
  
  /**
   * Shares the v2/pickups path with requestPickup. statusList is a CollectionFormats.CSVParams,
   * not a String.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @f_2("v2/pickups")
  public t<PickupRecordResponses> getUserPickups(
      @i_2("accessToken") String accessToken, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @r("statusList") CollectionFormats.CSVParams statusList
  );
  
  @j_2({
    "Content-Type:application/json"
  })
  @m_2("v2/pickups")
  public t<PickupResponse> requestPickup(
      @i_2("accessToken") String accessToken, 
      @a PickupRequest pickupRequest,
      @i_2("LL-Correlation-Id") String lLCorrelationId
  );
  
  @j_2({
    "Content-Type:application/json"
  })
  @m_2("v2/pickups/{pickupId}/location")
  public t<Void> submitDriverLocation(
      @i_2("accessToken") String accessToken, 
      @q("pickupId") String pickupId, 
      @a SubmitPickupLocationRequest submitPickupLocationRequest,
      @i_2("LL-Correlation-Id") String lLCorrelationId
  );
  
  /**
   * Returns a PickupRecord, whereas submitDriverLocation on the same pickupId returns Void.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @n_2("v2/pickups/{pickupId}/status")
  public t<PickupRecord> updatePickupStatus(
      @i_2("accessToken") String accessToken, 
      @q("pickupId") String pickupId, 
      @a PickupStatusRequest pickupStatusRequest,
      @i_2("LL-Correlation-Id") String lLCorrelationId
  );
  
}
