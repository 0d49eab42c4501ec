/*
 * Fetches the avatars.json document, resolved relative to the Retrofit base URL.
 */
package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.core.data.model.Avatars;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.Response;

public interface AvatarService {
    @GET("avatars.json")
    Single<Response<Avatars>> getAvatars();
}
