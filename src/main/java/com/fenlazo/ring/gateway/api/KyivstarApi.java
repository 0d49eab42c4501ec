package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.LoginPageResponse;

import io.reactivex.t;

import n.k0.f_2;
import n.k0.j_2;
import n.k0.r;

public interface KyivstarApi {
  /**
   * Takes no access token; locale is the only value sent.
   */
  @j_2({
    "Content-Type:application/json"
  })
  @f_2("v1/kyivstar/login-page")
  public t<LoginPageResponse> getLoginPage(
      @r("locale") String locale
  );
  
}
