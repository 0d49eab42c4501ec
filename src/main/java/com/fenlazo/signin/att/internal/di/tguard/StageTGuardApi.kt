/*
 * Declares a Retrofit call that posts form fields to a fixed staging token endpoint, returning the
 * unparsed body.
 */
package com.fenlazo.signin.att.internal.di.tguard

import okhttp3.ResponseBody

import retrofit2.Call

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface StageTGuardApi {
    /**
     * An absolute URL here overrides any Retrofit base URL.
     */
    @POST("https://mock-token-stage.example/commonLogin/nxsATS/TokenGen")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @FormUrlEncoded
    fun getTGuardToken(@FieldMap queryMap : Map<String, String>): Call<ResponseBody>
}
