/*
 * Retrofit interface for the association step under v1/att/auth/userAssociation, authenticated by
 * a provisionalToken header rather than an accessToken. A GET on availableOptions returns a
 * PotentialAttUserAssociationsResponse, and a POST with an AttUserAssociationRequest returns a
 * Token.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.AttUserAssociationRequest;
import com.fenlazo.ring.gateway.model.PotentialAttUserAssociationsResponse;
import com.fenlazo.ring.gateway.model.Token;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UserAssociationApi {

    /**
     * The Java parameter is named attTokenHeader, but its value is sent in the provisionalToken
     * header.
     */
    @POST("v1/att/auth/userAssociation")
    @Headers("Content-Type:application/json")
    Observable<Token> addAttUserAssociation(
                        @Header("provisionalToken") String attTokenHeader,
                        @Body AttUserAssociationRequest request,
                        @Header("LL-Correlation-Id") String correlationId,
                        @Header("Client-Agent") String clientAgent);

    @GET("v1/att/auth/userAssociation/availableOptions")
    @Headers("Content-Type:application/json")
    Observable<PotentialAttUserAssociationsResponse> getPotentialAttUserAssociations(
                        @Header("provisionalToken") String attTokenHeader,
                        @Header("LL-Correlation-Id") String correlationId,
                        @Header("Client-Agent") String clientAgent);
}
