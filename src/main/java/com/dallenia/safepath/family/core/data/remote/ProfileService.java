/*
 * Declares the Retrofit endpoints for profile data. Each one returns an RxJava Single that emits
 * the whole Retrofit Response, so a non-2xx reply still arrives as a value. Callers must check
 * isSuccessful() and the body themselves, and only transport failures reach onError.
 */
package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.core.data.model.InternetHistoryItem;
import com.dallenia.safepath.family.core.data.model.InternetHistoryType;
import com.dallenia.safepath.family.core.data.model.InternetUsageItem;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileDto;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Response;

public interface ProfileService {

    @retrofit2.http.GET("api/profile/{id}")
    io.reactivex.rxjava3.core.Single<Response<Profile>> getProfile(@retrofit2.http.Path("id") Long id);

    /**
     * Retrofit skips a query parameter whose value is null, so either time bound can be left open
     * by passing null.
     */
    @retrofit2.http.GET("api/profile/{id}/usage")
    io.reactivex.rxjava3.core.Single<Response<List<InternetUsageItem>>> getProfileUsage(@retrofit2.http.Path("id") Long id, @retrofit2.http.Query("after") String after, @retrofit2.http.Query("before") String before);

    /**
     * The enum fills the path segment through Retrofit's string conversion, which by default is
     * its toString() value.
     */
    @retrofit2.http.GET("api/profile/{id}/history/{type}")
    io.reactivex.rxjava3.core.Single<Response<List<InternetHistoryItem>>> getProfileHistory(@retrofit2.http.Path("id") Long id, @retrofit2.http.Path("type") InternetHistoryType type);

    /**
     * The body is a raw RequestBody, so the caller builds and encodes the partial update itself
     * and no converter touches it.
     */
    @retrofit2.http.PATCH("api/profile/{id}")
    io.reactivex.rxjava3.core.Single<Response<Profile>> updateProfile(@retrofit2.http.Path("id") Long id, @retrofit2.http.Body RequestBody request);

    /**
     * There is no fixed path here: url is resolved against the Retrofit base URL, so the caller
     * must give the full profile address.
     */
    @retrofit2.http.DELETE
    io.reactivex.rxjava3.core.Single<Response<Void>> deleteProfile(@retrofit2.http.Url String url);

    @retrofit2.http.POST("api/profile")
    io.reactivex.rxjava3.core.Single<Response<Void>> createProfile(@retrofit2.http.Body ProfileDto request);

    /**
     * Unlike the other profile calls, this one takes the id as a String rather than a Long.
     */
    @retrofit2.http.GET("api/profile/{id}/device")
    io.reactivex.rxjava3.core.Single<Response<List<Device>>> getProfileDevices(@retrofit2.http.Path("id") String id);

    @retrofit2.http.GET("api/profile")
    io.reactivex.rxjava3.core.Single<Response<List<Profile>>> getAll();

}
