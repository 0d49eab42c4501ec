package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.AttUserAssociationRequest;
import com.fenlazo.ring.gateway.model.PotentialAttUserAssociationsResponse;
import com.fenlazo.ring.gateway.model.Token;

import io.reactivex.t;

import n.k0.Body;
import n.k0.GET;
import n.k0.Header;
import n.k0.Headers;
import n.k0.POST;

/**
 * Both calls send the provisionalToken header, whose parameter is named attTokenHeader, not
 * accessToken.
 */
public interface UserAssociationApi {

    /**
     * Returns a Token built from the association request.
     */
    @POST("v1/att/auth/userAssociation")
    @Headers("Content-Type:application/json")
    t<Token> addAttUserAssociation(
                        @Header("provisionalToken") String attTokenHeader,
                        @Body AttUserAssociationRequest request,
                        @Header("LL-Correlation-Id") String correlationId,
                        @Header("Client-Agent") String clientAgent);

    /**
     * Same token header as addAttUserAssociation; sends no body.
     */
    @GET("v1/att/auth/userAssociation/availableOptions")
    @Headers("Content-Type:application/json")
    t<PotentialAttUserAssociationsResponse> getPotentialAttUserAssociations(
                        @Header("provisionalToken") String attTokenHeader,
                        @Header("LL-Correlation-Id") String correlationId,
                        @Header("Client-Agent") String clientAgent);
}
