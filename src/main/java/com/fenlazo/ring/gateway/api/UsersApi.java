/*
 * Retrofit interface for user records. A GET on v1/users lists users, a PUT on v1/users/{userId}
 * updates one from an UpdateUserRequest, and a POST on the imageUploadParams sub-path returns
 * UserImageUploadParams. All three send accessToken, LL-Correlation-Id and Client-Agent headers.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.UpdateUserRequest;
import com.fenlazo.ring.gateway.model.User;
import com.fenlazo.ring.gateway.model.UserImageUploadParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UsersApi {

    /**
     * updateUser takes the access token before the user id, while userImageUploadParams takes the
     * user id first. Both are Strings, so the order must follow each signature.
     */
    @PUT("v1/users/{userId}")
    @Headers("Content-Type:application/json")
    Observable<Void> updateUser(
                    @Header("accessToken") String accessToken,
                    @Path("userId") String userId,
                    @Body UpdateUserRequest body,
                    @Header("LL-Correlation-Id") String correlationId,
                    @Header("Client-Agent") String clientAgent);

    /**
     * A POST with no body: the user id in the path and the headers are the only input.
     */
    @POST("v1/users/{userId}/imageUploadParams")
    @Headers("Content-Type:application/json")
    Observable<UserImageUploadParams> userImageUploadParams(
                    @Path("userId") String userId,
                    @Header("accessToken") String accessToken,
                    @Header("LL-Correlation-Id") String correlationId,
                    @Header("Client-Agent") String clientAgent);

    @GET("v1/users")
    @Headers("Content-Type:application/json")
    Observable<List<User>> getUsers(
                    @Header("accessToken") String accessToken,
                    @Header("LL-Correlation-Id") String correlationId,
                    @Header("Client-Agent") String clientAgent);
}
