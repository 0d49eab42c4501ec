/*
 * Retrofit interface with a single GET on v1/voda/payment-page that reads a PaymentPageResponse,
 * sending no token or correlation header.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.PaymentPageResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface VodafoneApi {

    /**
     * locale and isTrial are query parameters, and each is omitted when null.
     */
    @GET("v1/voda/payment-page")
    @Headers("Content-Type:application/json")
    Observable<PaymentPageResponse> servicePaymentPage(@Query("locale") String locale,
                                                   @Query("isTrial") Boolean isTrial);
}
