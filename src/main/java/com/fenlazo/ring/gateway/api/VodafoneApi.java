package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.PaymentPageResponse;

import io.reactivex.t;

import n.k0.GET;
import n.k0.Headers;
import n.k0.Query;

/**
 * Sends no token, correlation or client agent header.
 */
public interface VodafoneApi {

    /**
     * locale and isTrial are the only inputs, both query parameters.
     */
    @GET("v1/voda/payment-page")
    @Headers("Content-Type:application/json")
    t<PaymentPageResponse> servicePaymentPage(@Query("locale") String locale,
                                                   @Query("isTrial") Boolean isTrial);
}
