package com.dallenia.safepath.family.core.data.remote;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;
import retrofit2.Response;

/**
 * Uploads a file as a multipart part; the options ask the server for the stored variants.
 */
public interface UploadApi {

    @Multipart
    @POST("api/upload")
    Single<Response<ResponseBody>> uploadFile(@Query("option") List<String> options, @Part MultipartBody.Part file);

    /** Downloads the file at the url; the headers ask for the stored variant. */
    @GET
    Single<Response<ResponseBody>> download(@Url String url, @HeaderMap Map<String, String> headers);
}
