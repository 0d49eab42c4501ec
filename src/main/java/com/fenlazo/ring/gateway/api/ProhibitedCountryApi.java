package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.ProhibitedCountryCheck;

import io.reactivex.t;

import n.k0.f_2;
import n.k0.i_2;
import n.k0.j_2;
import n.k0.m_2;

/**
 * Neither call takes an access token.
 */
public interface ProhibitedCountryApi {
  /**
   * X-Forwarded-For is the first argument here but the last in prohibitedCountryBlocked. All are
   * Strings, so check positions at call sites.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @f_2("v1/prohibitedCountry/check")
  public t<ProhibitedCountryCheck> prohibitedCountry(
      @i_2("X-Forwarded-For") String xForwardedFor, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent
  );
  
  /**
   * Identified by an installationId header rather than a token.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @m_2("v1/prohibitedCountry/blocked")
  public t<Void> prohibitedCountryBlocked(
      @i_2("installationId") String installationId, 
      @i_2("LL-Correlation-Id") String lLCorrelationId, 
      @i_2("Client-Agent") String clientAgent, 
      @i_2("X-Forwarded-For") String xForwardedFor
  );
  
}
