package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.GetCategoriesResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

/**
 * Returns every content category in one call, with no paging or filter parameter. Accept-Language
 * goes out as a header, so the names that come back may depend on the caller's language.
 */
public interface CategoriesApi {
    /**
     * Gets the list of content categories.
     *
     * @param accessTokenx      Auth token to allow access to the service.
     * @param llCorrelationIdx  A GUID used to trace a transaction across multiple log streams (optional).
     * @param clientAgentx      Client identifier string (optional).
     * @param acceptLanguage    the preferred language (optional).
     * @return all categories
     */
    @GET("v1/categories")
    @Headers("Content-Type:application/json")
    Observable<GetCategoriesResult> getContentCategories(@Header("accessToken") String accessTokenx,
                                                @Header("LL-Correlation-Id") String llCorrelationIdx,
                                                @Header("Client-Agent") String clientAgentx,
                                                @Header("Accept-Language") String acceptLanguage);
}
