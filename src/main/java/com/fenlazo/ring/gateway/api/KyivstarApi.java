/*
 * Looks up a login page for a locale with a Retrofit GET that sends no access token header. A null
 * locale drops the query parameter.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.LoginPageResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface KyivstarApi {
  @Headers({
    "Content-Type:application/json"
  })
  @GET("v1/kyivstar/login-page")
  public Observable<LoginPageResponse> getLoginPage(
      @Query("locale") String locale
  );
  
}
