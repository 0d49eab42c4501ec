/*
 * Declares the third party auth token request, a POST of the request model whose Response the
 * caller inspects.
 */
package com.att.securefamilyplus.data.remote

import com.att.securefamilyplus.data.model.ThirdPartyAuthRequestModel
import com.att.securefamilyplus.data.model.ThirdPartyAuthResponseModel
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ThirdPartyAuthApi {
    /**
     * Posts to the Retrofit base URL itself rather than to a subpath.
     */
    @POST(".")
    fun requestThirdPartyAuth(
        @Body thirdPartyAuthRequestModel: ThirdPartyAuthRequestModel?
    ): Single<Response<ThirdPartyAuthResponseModel>>
}
