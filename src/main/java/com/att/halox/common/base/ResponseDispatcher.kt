/*
 * Routes many unrelated callbacks through one object whose integer `kind`, fixed at construction,
 * picks the branch to run and decides what type `target` is cast to. The same instance can act as
 * a logger, an HTTP error, response and status-code callback, the handler of the first EAP-AKA
 * network call, a Glide stream encoder and pooled-object factory, and an RxJava `Consumer`. Each
 * callback reads `kind`, casts `target` (or a holder reached through it) and forwards the result
 * to a listener, activity or view model. `accept` first casts the report by `kind` and then calls
 * one of the `handle*` methods, which switch on the same `kind` again. A `kind` paired with the
 * wrong `target` or report type fails with a `ClassCastException` at the cast.
 */
package com.att.halox.common.base

import android.content.Intent
import android.location.Location
import android.os.Build
import android.util.Log
import android.view.View
import androidx.compose.foundation.q0
import androidx.compose.runtime.snapshots.m0
import com.att.astb.lib.services.TypedHolder
import com.att.astb.lib.util.FirstNetRequestTask
import com.att.astb.lib.util.RequestTask
import com.att.halox.common.beans.MKeChangePasswordResponseBean
import com.att.halox.common.beans.RegisterationPolicyException
import com.att.halox.common.beans.VerifiIdentityError
import com.att.halox.common.core.ConsentPermissionResponseListener
import com.att.halox.common.core.FNChangePasswordListener
import com.att.halox.common.core.FNOTPListener
import com.att.halox.common.core.FNUpdatePinListener
import com.att.halox.common.core.ForgotPasswordListener
import com.att.halox.common.core.JwksPublicKeyResponseListener
import com.att.halox.common.core.MKeChangePasswordListener
import com.att.halox.common.core.RemoveConsentResponseListener
import com.att.halox.common.core.SecretKeyListener
import com.att.halox.common.core.SelfApprovalPushListener
import com.att.halox.common.core.SnapApiListener
import com.att.halox.common.core.UpdatePinMKListener
import com.att.halox.common.core.UserRegistrationListener
import com.att.halox.common.core.VerifiIdentityListener
import com.att.halox.common.utils.EapSdkRequestManager
import com.att.halox.common.utils.EapTokenRequest
import com.att.halox.common.utils.EndPointObject2BeanCopy
import com.att.halox.common.utils.GlobalUniqueEndpointsHolder
import com.att.halox.common.utils.LogUtils
import com.att.halox.plugin.core.EakAkaUtil
import com.att.halox.plugin.rm.EapAkaLogic
import com.att.halox.plugin.rm.HttpRequestProvider
import com.att.halox.plugin.rm.INetRequest
import com.att.halox.plugin.rm.INetResponse
import com.att.halox.plugin.rm.json.JsonArray
import com.att.halox.plugin.rm.json.JsonObject
import com.att.halox.plugin.rm.json.JsonValue
import com.att.halox.plugin.utils.LogUtil
import com.att.securefamilyplus.activities.AppComponent
import com.att.securefamilyplus.activities.RoundedOutlineProvider
import com.att.securefamilyplus.activities.account.OverrideAccountSettingsActivity
import com.att.securefamilyplus.activities.onboarding.ProfileCreateFragment
import com.att.securefamilyplus.activities.onboarding.TermsAndConditionsActivity
import com.att.securefamilyplus.activities.privacy.OverridePrivacyStatementActivity
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.d
import com.bumptech.glide.load.engine.p
import com.bumptech.glide.load.h
import com.bumptech.glide.load.model.e
import com.google.android.gms.internal.measurement.s4
import com.dalvarel.IProtocol.bridge.ResponseListener
import com.dalvarel.YesHttp.core.ErrorListener
import com.dalvarel.YesHttp.core.ResponseCodeListener
import com.dalvarel.YesHttp.core.YesHttpError
import com.dalvarel.itool.logs.Logger
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.ChildEducationActivity
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity
import com.dallenia.safepath.family.core.activity.child.ChildProfileMapActivity
import com.dallenia.safepath.family.core.activity.collision.CollisionMapFragment
import com.dallenia.safepath.family.core.activity.invite.PrivilegeEditActivity
import com.dallenia.safepath.family.core.activity.invite.SmartPhoneOrFeaturePhoneActivity
import com.dallenia.safepath.family.core.activity.invite.privilagechooser.PrivilegeChooserActivity
import com.dallenia.safepath.family.core.activity.invite.privilagechooser.PrivilegeChooserViewModel
import com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime.SetBedTimeActivity
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.AppDetailsUiState
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersScreenViewModel
import com.dallenia.safepath.family.core.activity.permission.ActivityRecognitionPermissionActivity
import com.dallenia.safepath.family.core.activity.permission.AutoResetPermissionActivity
import com.dallenia.safepath.family.core.activity.permission.LocationPermissionActivity
import com.dallenia.safepath.family.core.activity.permission.explanation.NotificationsPermissionExplanationActivity
import com.dallenia.safepath.family.core.activity.screentime.ScreenTimeViewModel
import com.dallenia.safepath.family.core.activity.settings.PrivacySettingActivity
import com.dallenia.safepath.family.core.activity.settings.PushNotificationSettingsActivity
import com.dallenia.safepath.family.core.activity.settings.base.BaseSettingAccountRequestOtpActivity
import com.dallenia.safepath.family.core.activity.settings.base.BaseSettingsAccountVerificationCodeActivity
import com.dallenia.safepath.family.core.activity.settings.base.ErrorLoggingConsumer
import com.dallenia.safepath.family.core.activity.settings.deactivate.DeactivateAccountSettingsViewModel
import com.dallenia.safepath.family.core.activity.settings.delete.DeleteLocationDataViewModel
import com.dallenia.safepath.family.core.activity.subscription.SubscriptionViewModel
import com.dallenia.safepath.family.core.data.model.core.account.Account
import com.dallenia.safepath.family.core.data.service.AccountRepository
import com.dallenia.safepath.family.core.data.service.GeofenceEventManager
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.fragment.explanation.ExplanationFragment
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.core.geofence.GeofenceAlarmReceiver
import com.dallenia.safepath.family.core.helpers.FragmentReplacer
import com.dallenia.safepath.family.core.helpers.TransitionType
import com.dallenia.safepath.family.shared.data.model.LegalDocument
import com.dallenia.safepath.family.shared.data.model.LegalDocumentType
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.events.Event
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import com.tbruyelle.rxpermissions3.Permission
import io.reactivex.rxjava3.disposables.c
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URLConnection
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import kotlinx.coroutines.flow.update

/**
 * Which branch runs is decided only by `kind`, and the same number means different things in
 * different callbacks. For example, 3 is the registration failure in `onErrorResponse` but a
 * profile report in `accept`.
 */
class ResponseDispatcher : Logger, ResponseListener, ErrorListener, ResponseCodeListener, INetResponse, h,
    com.bumptech.glide.util.pool.a, e, d, Consumer<Any?> {
    /**
     * Branch selector read by every `when` in the class. It is never changed inside the class, so
     * one instance keeps one role for its lifetime.
     */
    @JvmField
    var kind: Int

    /**
     * Opaque collaborator whose type depends on `kind`. Each branch casts it to what it needs,
     * such as a listener holder, an activity, a view model, a stream or a buffer pool.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        // General constructor: the caller must pair a `kind` with a `target` of the type that
        // kind's branches cast to.
        this.kind = kind
        this.target = target
    }

    constructor(kind: Int) {
        this.kind = 28
        // The new cache object receives this dispatcher itself, so `target` refers back to the
        // instance being built.
        target = com.bumptech.glide.load.engine.cache.e(this)
    }

    /**
     * No-argument form: an empty `ArrayDeque` as `target` with `kind` 25, which `accept` sends to
     * `handleDisposable`.
     */
    constructor() : this(ArrayDeque<Any>(), 25)

    /**
     * Wraps the given scanner object as `target` with `kind` 21.
     */
    constructor(h2: com.budiyev.android.codescanner.h) : this(h2, 21)

    /**
     * Logger implementation: both levels log through `LogUtils` using the class's simple name as
     * the tag.
     */
    override fun e(s1: String) {
        LogUtils.e(ResponseDispatcher::class.java.simpleName, s1)
    }

    override fun d(s1: String) {
        LogUtils.d(ResponseDispatcher::class.java.simpleName, s1)
    }

    /**
     * HTTP error callback. Some kinds parse a JSON error body from `error.message`, some forward
     * the raw error, and some only log.
     */
    override fun onErrorResponse(error: YesHttpError) {
        // Kinds 3 and 5 share the same parse-then-notify flow but use different holder and
        // listener types.
        when (kind) {
            3 -> {
                HaloXCommonCore.yeslog.e("the onErrorResponse in userRegistration======>>>:" + error.message)
                // The error message is expected to hold the server's JSON body. When it is null,
                // only a log line is written and no listener is told.
                val error_response = error.message
                if (null == error_response) {
                    HaloXCommonCore.yeslog.e("error_response is null in userRegistration.onErrorResponse!")
                } else {
                    var code: String? = null
                    var message: String? = null
                    // If the body is not JSON, the listener gets an exception built from the raw
                    // error and the method returns before any field lookup.
                    val response = try {
                        JSONObject(error_response)
                    } catch (e: JSONException) {
                        HaloXCommonCore.yeslog.e("invalid json format response in userRegistration.onErrorResponse=====>:$error_response")
                        val listener = (target as retrofit2.adapter.rxjava3.RequestData).c_2 as UserRegistrationListener?
                        if (null != listener) {
                            listener.onFailed(
                                RegisterationPolicyException(
                                    error,
                                    error.message,
                                    error.localizedMessage,
                                    null,
                                    null
                                )
                            )
                        }
                        return
                    }
                    // `org.json` getters throw `JSONException` for a missing key, so a partial
                    // body leaves later fields null. For example, `{"requestError":{"code":"X"}}`
                    // yields code "X" and message null, and the listener still receives both.
                    try {
                        val requestError = response.getJSONObject("requestError")
                        if (null == requestError) {
                            HaloXCommonCore.yeslog.info("the jSONArray is null!")
                            return
                        }
                        code = requestError.getString("code")
                        message = requestError.getString("message")
                        HaloXCommonCore.yeslog.info("the code:$code")
                        HaloXCommonCore.yeslog.info("the message:$message")
                    } catch (e: JSONException) {
                        HaloXCommonCore.yeslog.e("=====>:" + e.message)
                    }
                    // The listener is fetched from the holder's `c_2` field and notified only when
                    // it is present. The exception carries whatever code and message were parsed.
                    val holder = target as retrofit2.adapter.rxjava3.RequestData
                    if (null != holder.c_2 as UserRegistrationListener?) {
                        val exception = RegisterationPolicyException(code, message, null, null)
                        (holder.c_2 as UserRegistrationListener).onFailed(exception)
                    }
                }
            }

            // Kind 4 forwards the raw `YesHttpError` object to the update-PIN listener without
            // parsing it.
            4 -> {
                HaloXCommonCore.yeslog.e("the onErrorResponseA in UpdatePin>>>:" + error.message)
                ((target as androidx.work.impl.model.e).c_2 as FNUpdatePinListener).onFailed(error)
            }

            // Kind 5 repeats kind 3's parsing, but with the `androidx.work.impl.model.l` holder
            // and an `UpdatePinMKListener`.
            5 -> {
                HaloXCommonCore.yeslog.e("the onErrorResponseA in UpdatePin>>>:" + error.message)
                val error_response = error.message
                HaloXCommonCore.yeslog.e("the onErrorResponse in UpdatePin======>>>:" + error.message)
                if (null == error_response) {
                    HaloXCommonCore.yeslog.e("error_response is null in UpdatePin.onErrorResponse!")
                } else {
                    var code: String? = null
                    var message: String? = null
                    // On unparseable JSON, kind 5 puts the raw body text into the exception
                    // message instead of passing the error object.
                    val response = try {
                        JSONObject(error_response)
                    } catch (e: JSONException) {
                        HaloXCommonCore.yeslog.e("invalid json format response in UpdatePin.onErrorResponse=====>:$error_response")
                        val listener = (target as androidx.work.impl.model.l).c_2 as UpdatePinMKListener?
                        if (null != listener) {
                            listener.onFailed(
                                RegisterationPolicyException(
                                    null,
                                    "invalid json format response in UpdatePin.onErrorResponse=====>:$error_response",
                                    null, null
                                )
                            )
                        }
                        return
                    }
                    try {
                        val requestError = response.getJSONObject("requestError")
                        if (null == requestError) {
                            HaloXCommonCore.yeslog.info("the jSONArray is null!")
                            return
                        }
                        code = requestError.getString("code")
                        message = requestError.getString("message")
                        HaloXCommonCore.yeslog.info("the code:$code")
                        HaloXCommonCore.yeslog.info("the message:$message")
                    } catch (e: JSONException) {
                        HaloXCommonCore.yeslog.e("=====>:" + e.message)
                    }
                    // The listener is read again from the holder here, after the parse.
                    val holder = target as androidx.work.impl.model.l
                    if (null != holder.c_2 as UpdatePinMKListener?) {
                        val exception = RegisterationPolicyException(code, message, null, null)
                        (holder.c_2 as UpdatePinMKListener).onFailed(exception)
                    }
                }
            }

            // Kind 6 reports the failure as a `VerifiIdentityError` whose text is "errorC is:"
            // followed by the HTTP error message.
            6 -> {
                HaloXCommonCore.yeslog.e("the onErrorResponseA in CredentialVerifiIdentity>>>:" + error.message)
                val listener = (target as androidx.cardview.widget.a).c_2 as VerifiIdentityListener?
                if (listener != null) {
                    listener.onError(VerifiIdentityError("errorC is:" + error.message))
                }
            }

            // Kinds 7 and 12 only log, so a logout or token-revoke failure reaches no listener.
            7 -> {
                HaloXCommonCore.yeslog.e("the onErrorResponseA in Logout>>>:" + error.message)
            }

            12 -> {
                HaloXCommonCore.yeslog.info("error in revokeRefreshToken:" + error.message)
            }

            // Kind 13 passes the `YesHttpError` object itself to the secret-key listener's
            // `onFailure`.
            13 -> {
                HaloXCommonCore.yeslog.info(">>> error in getClientSecret: " + error.message)
                ((target as androidx.work.impl.model.l).c_2 as SecretKeyListener).onFailure(error)
            }

            // Kind 14 passes `error.toString()`, not the message, to the push-approval listener.
            14 -> {
                HaloXCommonCore.yeslog.info(">>> error in sendPushApproval: " + error.message)
                ((target as s4).c as SelfApprovalPushListener).onFailure(error.toString())
            }

            15 -> {
                HaloXCommonCore.yeslog.info(">>> error in sendSnapApiNew: " + error.message)
                ((target as TypedHolder).tertiary as SnapApiListener).onFailure(error)
            }

            // Kinds 16 and 17 notify their consent listeners only when the message is non-null and
            // non-empty. An empty message is silently dropped.
            16 -> if (error.message != null && error.message != "") {
                HaloXCommonCore.yeslog.info(">>> checkConsentAppRespose error(): " + error.message)
                HaloXCommonCore.yeslog.info(">>> checkConsentAppRespose error(): " + error.localizedMessage)
                HaloXCommonCore.yeslog.info(">>> checkConsentAppRespose error(): " + error)
                ((target as androidx.work.impl.model.e).c_2 as ConsentPermissionResponseListener).onFailed(error.message)
            }

            17 -> if (error.message != null && error.message != "") {
                HaloXCommonCore.yeslog.info(">>> Remove Consented App OnErrorResponse : " + error)
                ((target as androidx.cardview.widget.a).c_2 as RemoveConsentResponseListener).onFailed(error.message)
            }

            else -> {
                // Every kind not matched above, including 0 to 2, 8 to 11 and anything above 17,
                // is treated as a JWKS failure and sent to the listener in the holder's
                // `secondary` slot.
                HaloXCommonCore.yeslog.info("getJsonWebKeySet error: " + error)
                ((target as TypedHolder).secondary as JwksPublicKeyResponseListener).onFailed(error)
            }
        }
    }

    /**
     * Encoder callback: copies the `InputStream` passed as `data` into `file` through a buffer
     * taken from the pool in `target`. It returns true when the copy finishes and false on any
     * `IOException`.
     */
    override fun r(data: Any?, file: File, options: com.bumptech.glide.load.l): Boolean {
        val stream = data as InputStream
        val pool = target as com.bumptech.glide.load.engine.bitmap_recycle.g
        // Borrows a 65536-byte array from the pool. It is returned in `finally`, so every exit
        // path releases it.
        val buffer = pool.c(65536, ByteArray::class.java) as ByteArray
        var o: OutputStream? = null
        try {
            o = FileOutputStream(file)
            while (true) {
                // `read` returns -1 at end of stream. Only the bytes actually read are written, so
                // a last read of 100 bytes writes 100 bytes, not the whole buffer.
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                o.write(buffer, 0, read)
            }
            // Closing inside the `try` lets a failure while flushing to disk become an
            // `IOException`, which makes the method return false.
            o.close()
            return true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            // Failures are reported only through the return value. The log line appears only when
            // the "StreamEncoder" tag is loggable at DEBUG.
            return false
        } finally {
            try {
                o?.close()
            } catch (e: IOException) {
                // Do nothing.
            }
            // The second `close` in `finally` covers the path where writing failed before the
            // first one. Its `IOException` is ignored so that the buffer is still released.
            pool.g(buffer)
        }
    }

    /**
     * Pool factory callback: builds a fresh object each time it is called, with `kind` choosing
     * which type.
     */
    override fun create(): Any? {
        when (kind) {
            // Kind 24 builds `p` from the `c_2` and `d_2` fields of the `m0` holder in `target`.
            24 -> {
                val holder = target as m0
                return p(
                    holder.c_2 as com.google.android.gms.common.h,
                    holder.d_2 as androidx.core.util.d
                )
            }

            else -> {
                // Every other kind gets a new `SHA-256` `MessageDigest` per object. `SHA-256`
                // support is required on Java platforms, so the unchecked rethrow is expected
                // never to run.
                try {
                    val digest = MessageDigest.getInstance("SHA-256")
                    return com.bumptech.glide.load.engine.cache.i(digest)
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException(e)
                }
            }
        }
    }

    /**
     * Assembles an `AppComponent`: a module wrapping `target`, plus a secondary and a tertiary
     * part stored in a `TypedHolder`.
     */
    fun buildComponent(): Any {
        val holder = TypedHolder()
        val module = androidx.appcompat.view.a(target as RoundedOutlineProvider)
        holder.primary = module
        // Default secondary and tertiary parts are created only when those holder slots are still
        // empty.
        if (holder.secondary == null) {
            holder.secondary = com.google.android.gms.iid.b()
        }
        if (holder.tertiary == null) {
            holder.tertiary = q0(24)
        }
        // The casts match the defaults created just above.
        return AppComponent(module, holder.secondary as com.google.android.gms.iid.b, holder.tertiary as q0)
    }

    /**
     * Reports `InputStream` as the data class this encoder handles.
     */
    override fun a(): Class<*> {
        return InputStream::class.java
    }

    /**
     * Asks the parser for the image type of the stream in `target`, then calls `reset` in
     * `finally`. `reset` returns the stream to its last mark, so this relies on the caller having
     * marked the stream, and later readers start from that mark again.
     */
    override fun c(parser: com.bumptech.glide.load.f): ImageHeaderParser.ImageType {
        val `is` = target as InputStream
        try {
            return parser.c(`is`)
        } finally {
            `is`.reset()
        }
    }

    /**
     * Wraps the bytes without copying them, so later changes to the array show through the stream.
     */
    override fun g(bytes: ByteArray): Any? {
        return ByteArrayInputStream(
            bytes
        )
    }

    /**
     * Handles the reply to the first EAP-AKA call. On success it computes the SIM authentication
     * response and starts the second call. On failure it reports the error by broadcast or through
     * the plugin callback.
     */
    override fun response(iNetRequest: INetRequest, value: JsonValue) {
        LogUtil.LogMe("here is the response from EPAKAAuthNFirstCall:" + value.toJsonString())
        // A valid reply is a `JsonArray`. Anything else goes to the error branch at the end.
        if (value is JsonArray) {
            var response_code = ""
            var message_id = ""
            // Starts empty, so an empty array, or one with no `JsonObject` items, ends in the
            // invalid-challenge broadcast below.
            var aka_challenge: String? = ""
            // Each object item overwrites all three values, so with several objects only the last
            // one's fields are used.
            for (i in 0 until value.size()) {
                val item = value.get(i)
                if (item is JsonObject) {
                    response_code = "" + item.getNum("response-code")
                    message_id = "" + item.getNum("message-id")
                    aka_challenge = item.getString("aka-challenge")
                }
            }
            LogUtil.LogMe("here is the response_code:$response_code")
            LogUtil.LogMe("here is the message_id:$message_id")
            LogUtil.LogMe("here is the aka_challenge:$aka_challenge")
            // With no challenge the flow stops: an intent with an `error_msg` extra holding the
            // raw reply is broadcast through the `EapAkaLogic` context.
            if (null == aka_challenge || "" == aka_challenge) {
                LogUtil.LogMe("invalid aka_challenge value!give up")
                val intent = Intent("com.att.csoiam.mobilekey.ATS_TOKEN_EAP_AKA_TOKEN")
                intent.putExtra("error_msg", "invalid aka_challenge.aka_challenge is null," + value.toJsonString())
                (target as EapAkaLogic).mContext!!.sendBroadcast(intent)
                return
            }
            // invoke the EPAKAAuthNSecondCall call
            val eapAkaLogic = (target as EapAkaLogic)
            // The challenge is converted into a request, then answered through `getIccAuthN` using
            // the IMSI in EAP form. The result is stored on the `EapAkaLogic` object for the
            // second call.
            val aka_request = eapAkaLogic.buildAkaChallenge(aka_challenge)
            eapAkaLogic.response_authentication =
                eapAkaLogic.getIccAuthN(EakAkaUtil.buildImsiEap(eapAkaLogic.subscriberId_IMSI), aka_request, 129, 2)
            // A null authentication result ends the flow with the same kind of broadcast, and the
            // second call is not made.
            if (null == eapAkaLogic.response_authentication) {
                LogUtil.LogMe("invalid response_authentication value or the mobile OS does not support EAP-AKA !give up")
                val intent = Intent("com.att.csoiam.mobilekey.ATS_TOKEN_EAP_AKA_TOKEN")
                intent.putExtra("error_msg", "invalid response_authentication value or the mobile OS does not support EAP-AKA," + value.toJsonString())
                eapAkaLogic.mContext!!.sendBroadcast(intent)
                return
            } else {
                LogUtil.LogMe("the final ses response_authentication value is set")
            }
            // The second call's response goes to a new callback object wrapping this dispatcher
            // with the number 26.
            HttpRequestProvider.EPAKAAuthNSecondCall(
                eapAkaLogic.parameter.getEnv(),
                eapAkaLogic.mContext,
                androidx.viewpager2.widget.l(this, 26),
                eapAkaLogic.subscriberId_IMSI,
                eapAkaLogic.uuid_deviceid,
                eapAkaLogic.response_authentication
            )
        } else {
            // Non-array replies: the error goes to the plugin callback's listener when both the
            // callback and its listener exist, otherwise it is broadcast.
            val eapAkaLogic = (target as EapAkaLogic)
            LogUtil.LogMe("delivery error_msg:" + value.toJsonString())
            // The "aka_error_start" prefix given to the listener is the marker that `onResponse`
            // later searches for to treat the text as an error.
            if (null != eapAkaLogic.parameter.getPluginCallBack() && null != eapAkaLogic.parameter.getPluginCallBack()
                    .loadListener()
            ) {
                LogUtil.LogMe("PluginCallBack is available, delivery aka-response PluginCallBack C!")
                eapAkaLogic.parameter.getPluginCallBack().loadListener()
                    .onResponse("aka_error_start:" + value.toJsonString() + " testFlagC,response is not a JsonArray in First Call!")
            } else {
                LogUtil.LogMe("PluginCallBack is unavailable, delivery aka-response PluginCallBack C!")
                val intent = Intent("com.att.csoiam.mobilekey.ATS_TOKEN_EAP_AKA_TOKEN")
                intent.putExtra("error_msg", value.toJsonString() + " testFlagC,response is not a JsonArray in First Call!")
                eapAkaLogic.mContext!!.sendBroadcast(intent)
            }
        }
    }

    /**
     * Response callback. Kind 1 stores endpoint data, and every other kind returns an EAP token
     * result to the requesting SDK instance.
     */
    override fun onResponse(data: Any?) {
        when (kind) {
            // A null response leaves the global endpoint holder unchanged. Otherwise its fields
            // are copied into the holder.
            1 -> {
                if (data != null) {
                    EndPointObject2BeanCopy.Object2BeanCopy(
                        data,
                        GlobalUniqueEndpointsHolder.getEndpointHolder()
                    )
                }
                return
            }
            else -> {
                // Three outcomes, each with a token argument and an error argument. Null data
                // gives an empty token and a fixed error text. Text containing "aka_error_start"
                // becomes the error with an empty token. Any other value becomes the token with an
                // empty error, so "aka_error_start:{...}" is an error while "abc" is a token.
                if (data == null) {
                    EapSdkRequestManager.sendBroadcastResponseBackToRequestingSdkInstance(
                        (target as EapTokenRequest).requester,
                        "",
                        "MkxEap plugin did not return AKA token"
                    )
                }
                else if (("" + data).contains("aka_error_start")) {
                    EapSdkRequestManager.sendBroadcastResponseBackToRequestingSdkInstance(
                        (target as EapTokenRequest).requester,
                        "",
                        "" + data
                    )
                }
                else {
                    // Any non-null value is turned into its string form here, whatever its type.
                    EapSdkRequestManager.sendBroadcastResponseBackToRequestingSdkInstance(
                        (target as EapTokenRequest).requester,
                        "" + data,
                        ""
                    )
                }
            }
        }
    }


    /**
     * Status-code callback: only HTTP 201 counts as success for every kind.
     */
    override fun onResponseCode(urlConnection: URLConnection, code: Int) {
        when (kind) {
            8 -> {
                HaloXCommonCore.yeslog.info("the http status code of ChangePassword for Halo E :$code")
                val listener = ((target as RequestTask).callbackHolder as s4).c as MKeChangePasswordListener?
                if(code == 201) {
                    if (listener != null) {
                        listener.onSuccess("success")
                    }
                } else {
                    if (listener != null) {
                        listener.onFailure(MKeChangePasswordResponseBean("failure",code.toString(), null))
                    }
                }
            }

            // Kinds 9 and 10, and the default case, act only on 201. Any other status reaches no
            // listener from this method.
            9 -> {
                HaloXCommonCore.yeslog.info("the http status code of FNsendFNOTP :$code")
                val listener = ((target as FirstNetRequestTask).callbackHolder as retrofit2.adapter.rxjava3.RequestData).c_2 as FNOTPListener?
                if(code == 201) {
                    if (listener != null) {
                        listener.onSuccess()
                    }
                }
            }

            10 -> {
                HaloXCommonCore.yeslog.info("the http status code of ForgetPwdFNApplyChange :$code")
                val listener = ((target as FirstNetRequestTask).callbackHolder as androidx.work.impl.model.c).c_2 as ForgotPasswordListener?
                if(code == 201) {
                    if (listener != null) {
                        listener.onSuccess()
                    }
                }
            }


            else -> {
                // Every kind other than 8, 9 and 10 is treated as the FirstNet change-password
                // call.
                HaloXCommonCore.yeslog.info("the http status code of ChangePasswordFirstNet :$code")
                val listener = ((target as FirstNetRequestTask)
                    .callbackHolder as androidx.work.impl.model.e)
                    .c_2 as FNChangePasswordListener?
                if(code == 201) {
                    if (listener != null) {
                        listener.onSuccess()
                    }
                }
            }
        }

    }

    /**
     * RxJava consumer entry point. The report is cast to the type `kind` expects, then either
     * handled here or passed to a `handle*` method that switches on the same `kind` again.
     */
    override fun accept(report: Any?) {
        when (kind) {
            0 -> handleAccount(report as Account)
            1 -> handleBoolean(report as Boolean)
            2 -> handleBoolean(report as Boolean)
            3 -> handleProfile(report as Profile)
            4 -> handleError(report as Throwable)
            5 -> handleProfile(report as Profile)
            6 -> handleName(report as String)
            7 -> handleProfile(report as Profile)
            8 -> handleBoolean(report as Boolean)
            // Kind 9 moves the collision map camera to the reported location at zoom 14.0. A null
            // location, or a map that is not ready yet, leaves the camera unchanged.
            9 -> {
                val pair = report as Pair<*, *>
                val mapFragment = target as CollisionMapFragment
                val location = pair.first as Location?
                if (location != null) {
                    val mapLayers = mapFragment.mapPresenter
                    val latLng = mapLayers.mapFactory.newLatLng(location.latitude, location.longitude)
                    if (mapLayers.isMapReady()) {
                        timber.log.d.a.i("zoomToDefaultLocation")
                        mapLayers.map.moveCamera(latLng, 14.0f)
                    }
                }
            }
            10 -> handleDisposable(report as c)
            11 -> handleBoolean(report as Boolean)
            12 -> handleBoolean(report as Boolean)
            // Kind 13 ignores the boolean value and finishes the bedtime activity whatever it is.
            13 -> {
                val b = report as Boolean
                (target as SetBedTimeActivity).finish()
            }
            14 -> {
                val y = report as AppDetailsUiState
                (target as ContentFiltersScreenViewModel).setUiState(y)
            }
            15 -> handleProfile(report as Profile)
            16 -> handleProfile(report as Profile)
            // Kind 17 expects a map from permission name to `Permission`.
            17 -> {
                val permissionsMap = report as Map<*, *>
                val activity = target as LocationPermissionActivity
                // Background location is looked up only on API 29 and above. On API 28, for
                // example, the second argument is always null.
                val permissions = Pair(
                    permissionsMap["android.permission.ACCESS_FINE_LOCATION"] as Permission?,
                    if (Build.VERSION.SDK_INT >= 29)
                        permissionsMap["android.permission.ACCESS_BACKGROUND_LOCATION"] as Permission?
                    else null
                )
                activity.handleLocationPermissions(permissions.first, permissions.second)
            }
            18 -> handleName(report as String)
            19 -> handleError(report as Throwable)
            20 -> handleProfile(report as Profile)
            // Kind 21 finds the privacy-policy document by identity comparison of its type. When
            // none is found, the URL is null and that null is still passed into the formatted
            // string.
            21 -> {
                val list = report as List<LegalDocument>
                // `find` returns the first match, so with duplicate privacy-policy entries the
                // earliest URL is used.
                val privacyPolicyUrl =
                    list.find { it.type === LegalDocumentType.PrivacyPolicy }
                    ?.url
                val activity = target as PrivacySettingActivity
                ComposeUpdater.setHtmlText(
                    activity.binding.privacyPolicyTextView,
                    activity.getString(StringResourceIds.account_settings_privacy_policy, privacyPolicyUrl)
                )
            }
            22 -> handleDisposable(report as c)
            23 -> handleError(report as Throwable)
            24 -> handleError(report as Throwable)
            25 -> handleDisposable(report as c)
            26 -> handleDisposable(report as c)
            27 -> handleError(report as Throwable)
            // Kind 28 refreshes the account event. Any kind above 28 falls to the geofence branch
            // of `handleDisposable`.
            28 -> handleAccount(report as Account)
            else -> handleDisposable(report as c)
        }
    }

    /**
     * Reached only from `accept` with kind 0 or 28. Kind 0 shows the formatted phone number, and
     * every other kind posts an "ACCOUNT_REFRESHED" event on the repository's bus.
     */
    fun handleAccount(account: Account) {
        when (kind) {
            0 -> {
                (target as OverrideAccountSettingsActivity).mbinding.phoneNumberTextView.setText(
                (target as OverrideAccountSettingsActivity)
                    .getFormattedPhoneNumberFromAccount(account))
            }
            else -> {
                (target as AccountRepository).eventBus.post(Event("ACCOUNT_REFRESHED"))
            }
        }
    }

    /**
     * Reached from `accept` with kinds 1, 2, 8, 11 and 12. Kind 12 lands in the default branch.
     */
    fun handleBoolean(result: Boolean) {
        when (kind) {
            1 -> {
                if (result) {
                    (target as ProfileCreateFragment).selectAvatarHelper
                        .launchActivityFlowWithContactPhotos()
                } else {
                    // On a denied result, the fragment container is replaced with a camera-denied
                    // explanation screen using a horizontal slide.
                    val fragment = target as ProfileCreateFragment
                    val activity = fragment.requireActivity()
                    val fragmentContainer = ViewIdHolder.fragment_container
                    val replacer = FragmentReplacer(activity, fragmentContainer)
                    val explanationLayout = LayoutResourceIds.fragment_camera_denied_explanation
                    replacer.replace(
                        ExplanationFragment.newInstance(
                            fragment.getString(StringResourceIds.camera_denied_toolbar_title),
                            explanationLayout,
                            true
                        ),
                        TransitionType.SLIDE_HORIZONTAL
                    )
                }
            }
            2 -> (target as TermsAndConditionsActivity).onGetVisibleProfilesSuccess(result)
            // Kind 8 shows or hides the location-sharing layout according to the result.
            8 -> {
                val b: View = (target as ChildProfileMapActivity).binding.sharingLocationLayout
                b.visibility = if (result) View.VISIBLE else View.GONE
            }
            // Kind 11 acts only on true. A false result does nothing here.
            11 -> if (result) {
                (target as SmartPhoneOrFeaturePhoneActivity).onContactsPermissionGranted()
            }
            else -> {
                // Default branch (kind 12 from `accept`). True advances the privilege chooser and
                // false opens the upselling flow from a string resource.
                if (result) {
                    val activity = target as PrivilegeChooserActivity
                    activity.sendAnalyticsForContinueButton()
                    val viewModel: PrivilegeChooserViewModel = activity.viewModel
                    val profileService = viewModel.profileService as ProfileServiceImpl
                    val profile = profileService.getTemporary()
                    // The temporary profile is copied with the selected type and stored before
                    // `goToNextView` runs.
                    profileService.setTemporary(profile.copy(type = viewModel.selectedProfileType))
                    activity.goToNextView()
                } else {
                    (target as PrivilegeChooserActivity).startActivityFromResource(StringResourceIds.AddMemberProfileUpsellingFlow)
                }
            }
        }
    }

    /**
     * Reached from `accept` with kinds 3, 5, 7, 15, 16 and 20. Kind 20 is the default screen-time
     * branch.
     */
    fun handleProfile(profile: Profile) {
        when (kind) {
            3 -> {
                val type: ProfileType = profile.type
                val activity = target as OverridePrivacyStatementActivity
                ComposeUpdater.trackProfileType(type, activity, activity.analytics, activity.apptentiveRatingEngine)
            }
            5 -> (target as ChildEducationActivity).updateName(profile)
            7 -> (target as BaseProfileEditActivity).onProfileLoaded(profile)
            15 -> (target as ActivityRecognitionPermissionActivity).goToNextView(profile)
            16 -> (target as AutoResetPermissionActivity).goToNextView(profile)
            else -> {
                // A missing profile name becomes an empty string in the UI state.
                val data = profile.data
                val isEnabled = data.isScreenTimeEnabled
                val name = profile.name ?: ""
                val b = target as ScreenTimeViewModel
                // `update` applies the copy atomically and may run the lambda more than once under
                // contention. The limits are computed from the current state `s` each time.
                // Loading is cleared in the same step.
                b.uiState.update { s ->
                    s.copy(
                        isEnabled = isEnabled,
                        weekendLimit = b.computeLimitMinutes(data, s, isWeekend = true) ,
                        weekLimit = b.computeLimitMinutes(data, s, isWeekend = false),
                        profileName = name,
                        isLoading = false,
                    )
                }
            }
        }
    }

        /**
         * Kind 6 signals success by emitting true on the subject in `target`, and the name is not
         * used. Kind 18 falls to the default branch.
         */
        fun handleName(name: String) {
            when (kind) {
                6 -> {
                    timber.log.d.a.i("HomeBase successfully responded.")
                    (target as io.reactivex.rxjava3.subjects.b<Boolean>).onNext(true)
                }
                else -> {
                    // The name is inserted into the notification-permission explanation text as a
                    // format argument.
                    val activity = target as NotificationsPermissionExplanationActivity
                    activity.binding.descriptionTextView
                        .setText(activity.getString(StringResourceIds.notifications_permission_explanation_description, name))
                }
            }
        }

        /**
         * Reached with kinds 4, 19, 23, 24 and 27. Kind 27 is the default branch, which shows the
         * subscription error.
         */
        fun handleError(error: Throwable) {
            when (kind) {
                4 -> {
                    // Kind 4 invokes the function in `target` only when `Y` accepts the error.
                    // Otherwise the error is dropped.
                    if (com.bumptech.glide.c.Y(error)) {
                        (target as () -> Any?).invoke()
                    }
                }
                // Kind 19 logs the device's udid at debug level and does not use the error itself.
                19 -> timber.log.d.a.d(
                    "Error Sending Locating Command for " + (target as Device).udid
                )
                23 -> {
                    timber.log.d.a.e(error)
                    (target as BaseSettingAccountRequestOtpActivity).showErrorDialog(
                        ErrorType.UNKNOWN_ERROR
                    )
                }
                24 -> {
                    timber.log.d.a.e(error)
                    (target as BaseSettingsAccountVerificationCodeActivity).onOtpValidationFailed()
                }
                else -> (target as SubscriptionViewModel).showSubscriptionError()
            }
        }

        /**
         * Receives the subscription's disposable when the stream is subscribed, so these branches
         * run at the start of the work. Kinds 10 and 22 show a progress dialog, and kinds 25 and
         * 26 set a loading state.
         */
        fun handleDisposable(c: c) {
            when (kind) {
                10 -> (target as PrivilegeEditActivity).showProgressDialog(true)
                22 -> (target as PushNotificationSettingsActivity).showProgressDialog(true)
                25 -> (target as DeactivateAccountSettingsViewModel).updateState(
                    ErrorLoggingConsumer.loading
                )
                26 -> (target as DeleteLocationDataViewModel).updateState(ErrorLoggingConsumer.loading)
                else -> {
                    // Default branch: sets up the geofence alarm retry from a counter kept in
                    // shared preferences.
                    timber.log.d.a.a(
                        "udid: %s | proactively scheduling alarm manager",
                        (target as GeofenceEventManager).ownUdid
                    )
                    // The counter defaults to 0 when it has never been saved.
                    val geofenceSendEventsAttemptsCount: Int =
                        (com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0() as AppComponent)
                            .sharedPreferences().getInt("geofence_send_events_attempts_count", 0)
                    val context = (target as GeofenceEventManager).context
                    // The counter cycles through 0, 1, 2 and back to 0. A count of 0 schedules
                    // with 1 and saves 1, a count of 1 schedules with 15 and saves 2, and any
                    // higher count schedules nothing and saves 0.
                    if (geofenceSendEventsAttemptsCount == 0) {
                        GeofenceAlarmReceiver.scheduleAlarm(1, context)
                        GeofenceAlarmReceiver.saveSendEventsAttemptsCount(
                            geofenceSendEventsAttemptsCount + 1
                        )
                    } else if (geofenceSendEventsAttemptsCount == 1) {
                        GeofenceAlarmReceiver.scheduleAlarm(15, context)
                        GeofenceAlarmReceiver.saveSendEventsAttemptsCount(
                            geofenceSendEventsAttemptsCount + 1
                        )
                    } else if (geofenceSendEventsAttemptsCount > 1) {
                        // A count of 2 or more only resets the counter, so the next subscription
                        // starts the cycle again with the argument 1.
                        GeofenceAlarmReceiver.saveSendEventsAttemptsCount(0)
                    }
                }
            }
        }
    }
