package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.UpdateUserRequest;
import com.fenlazo.ring.gateway.model.User;
import com.fenlazo.ring.gateway.model.UserImageUploadParams;

import io.reactivex.t;

import java.util.List;

import n.k0.Body;
import n.k0.GET;
import n.k0.Header;
import n.k0.Headers;
import n.k0.POST;
import n.k0.n_2;
import n.k0.Path;

/**
 * updateUser takes accessToken before userId, while userImageUploadParams takes userId first. Both
 * are Strings, so a swap compiles.
 */
public interface UsersApi {

    /**
     * Uses n_2 and yields no response body.
     */
    @n_2("v1/users/{userId}")
    @Headers("Content-Type:application/json")
    t<Void> updateUser(
                    @Header("accessToken") String accessToken,
                    @Path("userId") String userId,
                    @Body UpdateUserRequest body,
                    @Header("LL-Correlation-Id") String correlationId,
                    @Header("Client-Agent") String clientAgent);

    /**
     * A POST with no body; the response carries the upload parameters.
     */
    @POST("v1/users/{userId}/imageUploadParams")
    @Headers("Content-Type:application/json")
    t<UserImageUploadParams> userImageUploadParams(
                    @Path("userId") String userId,
                    @Header("accessToken") String accessToken,
                    @Header("LL-Correlation-Id") String correlationId,
                    @Header("Client-Agent") String clientAgent);

    /**
     * No path values; the accessToken header alone selects the users.
     */
    @GET("v1/users")
    @Headers("Content-Type:application/json")
    t<List<User>> getUsers(
                    @Header("accessToken") String accessToken,
                    @Header("LL-Correlation-Id") String correlationId,
                    @Header("Client-Agent") String clientAgent);
}
