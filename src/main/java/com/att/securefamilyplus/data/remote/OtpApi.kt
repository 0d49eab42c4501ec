package com.att.securefamilyplus.data.remote

import com.att.securefamilyplus.data.model.ErrorResponse
import com.att.securefamilyplus.data.model.OtpRequest
import com.att.securefamilyplus.data.model.OtpVerificationRequest
import com.att.securefamilyplus.data.model.ThirdPartyAuthNonceModel
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * OTP endpoints; the Snap nonce is later exchanged for a token by the Snap fallback step.
 */
interface OtpApi {
    @POST("external/api/otp/snap")
    fun requestSnapNonce(): Single<Response<ThirdPartyAuthNonceModel>>

    /**
     * The body type is ErrorResponse because error details are read from it, not from a success
     * payload.
     */
    @POST("external/api/otp")
    fun requestOtp(
        @Body request: OtpRequest?
    ): Single<Response<ErrorResponse>>

    /**
     * Checks the code that requestOtp sent to the number; the answer is read as requestOtp's is
     * (a refused line's restriction comes in the error body).
     */
    @POST("external/api/otp/verify")
    fun verifyOtp(
        @Body request: OtpVerificationRequest?
    ): Single<Response<ErrorResponse>>
}
