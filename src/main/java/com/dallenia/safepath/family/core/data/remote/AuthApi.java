/*
 * Retrofit declarations for login, token refresh and device invitation.
 */
package com.dallenia.safepath.family.core.data.remote;

import com.google.gson.JsonObject;
import com.dallenia.safepath.family.core.data.model.authentication.OtpCredential;
import com.dallenia.safepath.family.shared.data.model.AuthenticationResult;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.Response;

public interface AuthApi {
    /**
     * The parameters object is serialised by whichever converter the Retrofit instance has, so any
     * shape the server accepts can be passed.
     */
    @POST("api/auth/login")
    Single<Response<AuthenticationResult>> login(@Body Object parameters);

    /**
     * The refresh token travels in the URL path, not in a request body.
     */
    @POST("api/auth/refresh/{refreshToken}")
    Single<Response<AuthenticationResult>> refreshAuth(@Path("refreshToken") String refreshToken);

    @POST("api/device/invite")
    Single<Response<OtpCredential>> inviteDevice(@Body JsonObject parameters);
}
