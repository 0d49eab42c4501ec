/*
 * Obtains a third party auth token, trying the carrier SDK's EAP device authentication first and
 * falling back to Snap when EAP fails. getThirdPartyAuthToken clears both stored tokens, then
 * returns a Single that starts the EAP request only when subscribed. ThirdPartyAuthStep objects,
 * built with this instance as owner, do the logging, the Snap fallback and the token storage,
 * reading its timber, otpRemote, retrofit, networkMonitor, loggingConfigurer and
 * sharedPreferences.
 */
package com.att.securefamilyplus.data.service.thirdpartyauth

import android.content.Context
import android.telephony.TelephonyManager
import androidx.core.content.edit
import com.att.astb.lib.comm.util.beans.AuthenticationRequest
import com.att.astb.lib.login.AuthnContext
import com.att.securefamilyplus.data.remote.OtpApi
import com.att.securefamilyplus.debug.DebugPreferences
import com.att.securefamilyplus.logging.TagLoggerDelegate
import com.att.securefamilyplus.service.AttSettingsProvider
import com.dallenia.safepath.family.core.FamilyApplication
import com.dallenia.safepath.logging.LoggerProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Retrofit
import timber.log.Timber

class ThirdPartyAuthServiceImpl(
    val retrofit: Retrofit,
    val otpRemote: OtpApi,
    val networkMonitor: AuthRequestDependencies,
    val appService: AttSettingsProvider,
    val loggingConfigurer: LoggerProvider
) : ThirdPartyAuthRepository {
    /**
     * Tagged logger that ThirdPartyAuthStep also writes to through its owner.
     */
    val timber: Timber.Tree by TagLoggerDelegate("ThirdPartyAuthServiceImpl")

    /**
     * Opened on first use; ThirdPartyAuthStep stores the Snap token here, under the same key
     * cleared below.
     */
    val sharedPreferences by lazy {
        FamilyApplication.instance.getSharedPreferences("shared_configuration", Context.MODE_PRIVATE)
    }
    private val debugPrefs by lazy { DebugPreferences(sharedPreferences) }
    private val telephonyManager by lazy {
        FamilyApplication.instance.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    /** Clears the stored tokens, then requests a token over EAP and falls back to Snap on EAP errors. */
    @Suppress("UNCHECKED_CAST")
    override fun getThirdPartyAuthToken(): Single<String> {
        // Runs when the method is called, not on subscription, and commit writes synchronously, so
        // stale tokens are gone even if the returned Single is never subscribed.
        sharedPreferences?.edit(commit = true) {
            remove("PREFS_CARRIER_AUTH_TOKEN_VALUE")
            remove("PREFS_THIRD_PARTY_AUTH_TOKEN_VALUE")
        }
        // Only an EapThirdPartyAuthException switches to Snap; the step passes any other error on
        // unchanged.
        return Single.create<String> { emitter -> appService.requestEapToken(emitter) }
            .doOnSuccess(ThirdPartyAuthStep(this, ThirdPartyAuthStep.EAP))
            .onErrorResumeNext(
                ThirdPartyAuthStep(this, ThirdPartyAuthStep.SNAP) as Function<Throwable, SingleSource<String>>
            )
    }

    /**
     * Asks the carrier SDK for a device (EAP) token with the configured client id; the callback
     * stores the token and completes the emitter, or fails it with an EAP error.
     */
    private fun AttSettingsProvider.requestEapToken(emitter: SingleEmitter<String>) {
        AuthnContext.getAuthnContext(context.applicationContext)
            .thirdPartyDeviceAuthentication(AuthenticationRequest(clientId, null), EapAuthCallback(this@ThirdPartyAuthServiceImpl, emitter))
    }
}
