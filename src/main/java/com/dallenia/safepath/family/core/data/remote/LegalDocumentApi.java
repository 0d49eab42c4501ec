/*
 * Retrofit declarations for listing legal documents and for recording acceptance or decline for an
 * account, a device or a profile.
 */
package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.shared.data.model.LegalDocument;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.Response;

public interface LegalDocumentApi {

    /**
     * The language goes in the Accept-Language header rather than in a query parameter; a null
     * value leaves the header out.
     */
    @GET("api/legaldocument")
    Single<Response<List<LegalDocument>>> getLegalDocuments(@Header("Accept-Language") String language);

    @POST("api/profile/{id}/legaldocument/accept")
    Single<Response<Void>> acceptProfileLegalDocument(@Path("id") Long profileId);

    @POST("api/account/legaldocument/accept")
    Single<Response<Void>> acceptAccountLegalDocument();

    @POST("api/account/legaldocument/decline")
    Single<Response<Void>> declineAccountLegalDocument();

    @POST("api/device/legaldocument/accept")
    Single<Response<Void>> acceptDeviceLegalDocument();
}
