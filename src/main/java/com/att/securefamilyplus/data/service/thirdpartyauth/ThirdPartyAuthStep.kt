package com.att.securefamilyplus.data.service.thirdpartyauth

import com.att.securefamilyplus.data.model.ErrorResponse
import com.att.securefamilyplus.data.model.ThirdPartyAuthNonceModel
import com.att.securefamilyplus.exception.AccountRestriction
import com.att.securefamilyplus.exception.OtpException
import com.google.gson.Gson
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlin.reflect.f0
import retrofit2.Response

/**
 * One step of the third party auth chain; [kind] selects what it does both
 * as a mapping function and as a consumer.
 */
class ThirdPartyAuthStep(
    private val owner: ThirdPartyAuthServiceImpl,
    private val kind: Int
) : Function<Any, SingleSource<out Any>>, Consumer<Any> {
    /**
     * The kind decides the input type: OTP_RESPONSE and TOKEN expect a Response, and any other
     * kind casts the input to Throwable.
     */
    override fun apply(t: Any): SingleSource<out Any> {
        return when (kind) {
            OTP_RESPONSE -> mapResponse(t as Response<*>)
            TOKEN -> mapResponse(t as Response<*>)
            else -> mapError(t as Throwable)
        }
    }

    override fun accept(t: Any) {
        when (kind) {
            OTP_RESPONSE, ERROR -> owner.timber.e(t as Throwable)

            // commit() writes synchronously, so the token is on disk before the chain continues.
            TOKEN -> owner.sharedPreferences?.edit()
                ?.putString("PREFS_THIRD_PARTY_AUTH_TOKEN_VALUE", t as String)
                ?.commit()

            SNAP -> {
                owner.timber.i("getAltThirdPartyAuthToken|SNAP token stored successfully")
                owner.loggingConfigurer.configure(
                    arrayOf(Pair<String, Any?>("auth_method", "Snap"))
                )
            }

            else -> {
                owner.timber.i("getThirdPartyAuthToken|EAP token stored successfully")
                owner.loggingConfigurer.configure(
                    arrayOf(Pair<String, Any?>("auth_method", "HaloC"))
                )
            }
        }
    }

    private fun mapError(t: Throwable): SingleSource<out Any> {
        if (t is EapThirdPartyAuthException) {
            owner.timber.i(
                "EAP failed (%s); trying fallback authentication.",
                t.describe()
            )
            // Only an EAP failure triggers the Snap fallback; every other error passes through
            // unchanged.
            return owner.otpRemote.requestSnapNonce()
                .flatMap(ThirdPartyAuthStep(owner, TOKEN))
                .doOnSuccess(
                    ThirdPartyAuthStep(owner, SNAP)
                )
                .doOnError(ThirdPartyAuthStep(owner, ERROR))
        }
        return Single.error<Any>(t)
    }

    private fun mapResponse(x0: Response<*>): SingleSource<out Any> {
        // For TOKEN the body must be a nonce, and its code is exchanged for the token, which the
        // same kind then stores as a consumer.
        if (kind == TOKEN) {
            val model = x0.body() as ThirdPartyAuthNonceModel?
                ?: throw f0.responseError(x0, owner.retrofit)
            val code = model.code
            return owner.networkMonitor.authenticate(code)
                .doOnSuccess(ThirdPartyAuthStep(owner, TOKEN))
        }
        if (x0.isSuccessful) {
            return Single.just(Unit)
        }

        val responseCode = x0.code()
        // A 400 with the NOT_ALLOWED code maps a missing type to SUSPENDED and "Prohibited" to
        // PROHIBITED; any other type falls through to the generic error.
        if (responseCode == 400) {
            // Peeked, not consumed: the error built below reads the same body.
            val errorBodyString = x0.errorBody()?.source()?.peek()?.readUtf8()
            if (errorBodyString != null) {
                val errorResponse = Gson().fromJson(errorBodyString, ErrorResponse::class.java)
                if (errorResponse.code == ConsentErrorCode.NOT_ALLOWED.code) {
                    val type = errorResponse.data.type
                    val otpErrorType =
                        if (type == null) {
                            AccountRestriction.SUSPENDED
                        } else if (type == "Prohibited") {
                            AccountRestriction.PROHIBITED
                        } else {
                            null
                        }

                    if (otpErrorType != null) {
                        throw OtpException(errorResponse.code, otpErrorType)
                    }
                }
            }
        } else if (responseCode == 412) {
            throw OtpException(responseCode, AccountRestriction.PROHIBITED)
        }
        throw f0.responseError(x0, owner.retrofit)
    }

    companion object {
        /** Maps the OTP response; as a consumer, logs the error. */
        const val OTP_RESPONSE: Int = 0
        /** Maps the Snap nonce response to a token request; as a consumer, stores the token. */
        const val TOKEN: Int = 1
        /** Falls back to Snap on EAP errors; as a consumer, logs the Snap success. */
        const val SNAP: Int = 2
        /** Falls back to Snap on EAP errors; as a consumer, logs the error. */
        const val ERROR: Int = 3
        /** Falls back to Snap on EAP errors; as a consumer, logs the EAP success. */
        const val EAP: Int = 4
    }
}
