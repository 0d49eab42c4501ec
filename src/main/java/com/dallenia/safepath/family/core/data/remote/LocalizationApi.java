package com.dallenia.safepath.family.core.data.remote;

import java.util.Map;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The app's localized strings (key to text) for one language.
 */
public interface LocalizationApi {
    @GET("api/localization/{language}")
    Single<Response<Map<String, String>>> getLocalization(@Path("language") String language);
}
