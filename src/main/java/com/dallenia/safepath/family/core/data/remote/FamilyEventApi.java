/*
 * Retrofit declarations for reading and updating family events, either one at a time by numeric id
 * or as lists scoped to a profile, an account or a device. Every call returns a raw ResponseBody,
 * so callers parse the JSON themselves.
 */
package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.core.data.model.notification.NotificationType;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Response;

public interface FamilyEventApi {
    /**
     * The event id is numeric, while the list endpoints take string ids. The body is sent
     * unchanged, so the caller builds the patch payload.
     */
    @PATCH("api/familyevent/{id}")
    Single<Response<ResponseBody>> updateFamilyEvent(@Path("id") Long id,
                                          @Body RequestBody body);

    /**
     * Retrofit leaves out a query parameter whose value is null, so after, before and size are
     * optional. The type list becomes one repeated type parameter per entry, and a null or empty
     * list sends none.
     */
    @GET("api/familyevent/profile/{id}")
    Single<Response<ResponseBody>> getProfileEvents(@Path("id") String profileUUID,
                                         @Query("type") List<NotificationType> type,
                                         @Query("after") String after,
                                         @Query("before") String before,
                                         @Query("size") Integer size);

    @GET("api/familyevent/account/{uaid}")
    Single<Response<ResponseBody>> getAccountEvents(@Path("uaid") String accountId,
                                         @Query("type") List<NotificationType> type,
                                         @Query("after") String after,
                                         @Query("before") String before,
                                         @Query("size") Integer size);

    @GET("api/familyevent/device/{udid}")
    Single<Response<ResponseBody>> getDeviceEvents(@Path("udid") String deviceId,
                                        @Query("type") List<NotificationType> type,
                                        @Query("after") String after,
                                        @Query("before") String before,
                                        @Query("size") Integer size);

    @GET("api/familyevent/{id}")
    Single<Response<ResponseBody>> getFamilyEvent(@Path("id") Long id);
}
