/*
 * Holds four untyped values and a kind selector, and serves several task and callback interfaces,
 * each of which casts the fields in its own order. With kind 0, run() reads a client certificate
 * for a password OAuth flow, and with any other kind it posts a pending-push request. The Single
 * subscribe asks Android for a cellular network and leaves the outcome to a NetworkAuthCallback.
 * The Completable subscribe configures a drive service and starts a PIN authentication.
 */
package com.att.halox.common.utils

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.text.TextUtils
import com.att.halox.HaloCHotUpdate.utils.ApiResponseHandler
import com.att.halox.common.base.HaloXCommonCore
import com.att.halox.common.beans.CertPasswordAuthBean
import com.att.halox.common.core.PendingPushListener
import com.att.halox.common.core.WebViewResponseListener
import com.att.securefamilyplus.data.service.thirdpartyauth.NetworkAuthCallback
import com.att.securefamilyplus.data.service.thirdpartyauth.ThirdPartyAuthServiceImpl
import com.talvario.sdk.types.AuthPinRequest
import com.mapbox.maps.plugin.viewport.CompletionListener
import com.mapbox.maps.plugin.viewport.ViewportPluginImpl
import com.mapbox.maps.plugin.viewport.state.ViewportState
import com.dalvarel.MyConveyor.core.TaskBody
import com.dalvarel.YesHttp.core.HttpMethod
import com.dalvarel.YesHttp.core.RequestSender
import com.dallenia.safepath.family.core.BooleanResources
import com.dallenia.safepath.family.core.drive.DriveCompletableObserver
import com.dallenia.safepath.family.core.drive.DriveService
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

class WebAuthTask(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) :
    TaskBody,
    SingleOnSubscribe<String>,
    CompletionListener,
    CompletableOnSubscribe {
    /**
     * For example, WebAuthTask(url, listener, body, params) stores listener in first, body in
     * second, url in third and params in fourth, with kind 1.
     */
    constructor(url: String?, listener: PendingPushListener?, body: String?, params: Map<*, *>?) : this(listener, body, url, params, 1)

    override fun run() {
        when (kind) {
            0 -> {
                // bean must be non-null; credential and listener may be null and go to the
                // certificate reader as given.
                val bean = first as CertPasswordAuthBean
                val activity = second as Activity?
                val credential = third as String?
                val listener = fourth as WebViewResponseListener?
                HandleCertIDPwdOauth(bean.alias, activity, bean.postData, credential, bean.redirect_uri, bean.postDataToPrint)
                    .readCertificate(listener)
            }
            else -> {
                val url = third as String?
                val listener = first as PendingPushListener
                val body = second as String?
                val params = fourth as Map<*, *>?

                // falls back to the configured pending-push endpoint when no URL was given
                val endPoint4PendingPush = if (TextUtils.isEmpty(url)) EnvSelector.endPoint.EndPoint4PendingPush() else url
                // When both url and the configured fallback are null or empty, the listener gets
                // onFailure("Empty URL") and no request is sent.
                if (endPoint4PendingPush == null || TextUtils.isEmpty(endPoint4PendingPush)) {
                    listener.onFailure("Empty URL")
                    return
                }
                // params is cast unchecked to Map<String, String>, so entries of other types are
                // not rejected here; listener is passed into both wrapper objects.
                val authRequestParams = AuthRequestParams(
                    HttpMethod.POST,
                    endPoint4PendingPush,
                    ApiResponseHandler(listener, 26),
                    androidx.core.app.f(listener, 5),
                    HaloXCommonCore.yeslog,
                    body,
                    params as Map<String, String>?
                )
                RequestSender().send(authRequestParams)
            }
        }
    }

    override fun onComplete(isFinished: Boolean) {
        // first is passed as is, while the other three fields are cast to non-null types.
        ViewportPluginImpl.c(first, second as ViewportState, third as ViewportPluginImpl, fourth as CompletionListener, isFinished)
    }

    /**
     * The transport runtime's client metrics, read from its event store (the store's own
     * loadClientMetrics runs the metrics query in a transaction); the open database handed in is
     * the store's.
     */
    fun apply(input: Any): Any? {
        // input is not read, and first must hold the event store or the cast throws
        // ClassCastException.
        val store = first as SQLiteEventStore
        return store.loadClientMetrics()
    }

    override fun subscribe(emitter: SingleEmitter<String>) {
        val callbackRef = first as kotlin.jvm.internal.Ref.ObjectRef<Any?>
        val service = second as ThirdPartyAuthServiceImpl
        val nonce = third as String
        val connectivityManager = fourth as ConnectivityManager
        // The emitter goes only to this callback, so the Single ends through NetworkAuthCallback;
        // subscribe itself signals nothing.
        val networkAuthCallback = NetworkAuthCallback(service.networkMonitor, nonce, emitter)
        // cellular network with internet access
        val networkRequest = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        connectivityManager.requestNetwork(networkRequest, networkAuthCallback)
        // A requestNetwork request stays active until its callback is unregistered, and after
        // subscribe returns, the callback is reachable only through callbackRef.
        callbackRef.element = networkAuthCallback
    }

    override fun subscribe(emitter: CompletableEmitter) {
        val driveService = first as DriveService
        val context = second as Context
        val authCode = third as String
        val driveAccountId = fourth as String
        DriveService.initialized
        // Each ?. call is skipped when its object is null; configuration is applied before
        // authenticatePin is called.
        driveService.cmtConfiguration?.customizeService(driveService.cmtDrivingServiceConfiguration)
        driveService.cmtConfiguration?.enableVerboseLogcat(context.resources.getBoolean(BooleanResources.debug_enabled))
        // The emitter is reached only through DriveCompletableObserver; if cmtUserManager is null,
        // nothing here signals it.
        driveService.cmtUserManager?.authenticatePin(
            AuthPinRequest(authCode).withAccountId(driveAccountId),
            DriveCompletableObserver(driveService, emitter, 0)
        )
    }
}
