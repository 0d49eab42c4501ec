package com.att.halox.common.base

import com.dallenia.safepath.family.core.activity.privacy.PrivacyStatementActivity
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import com.dalvarel.YesHttp.core.ErrorListener
import com.dalvarel.YesHttp.core.ResponseCodeListener
import com.dalvarel.YesHttp.core.YesHttpError
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber
import java.net.URLConnection

/**
 * Hands a failure of the privacy statement's sign-in steps to the screen's login message, by its
 * error type. The sign-in SDK's requests build it by kind for their request (owner) as the
 * HTTP layer's error and response-code listener, which log what they get.
 */
class BaseErrorHandler private constructor(
    private val activity: PrivacyStatementActivity?,
    private val owner: Any?,
    private val kind: Int,
) : Consumer<Throwable>, ErrorListener, ResponseCodeListener {

    constructor(activity: PrivacyStatementActivity) : this(activity, null, -1)

    constructor(owner: Any, kind: Int) : this(null, owner, kind)

    override fun accept(error: Throwable) {
        Timber.e(error)
        activity?.handlerLoginMessage(errorTypeOf(error))
    }

    override fun onError(error: YesHttpError) {
        HaloXCommonCore.yeslog.e("onErrorResponse ($kind): " + error.message)
    }

    override fun onResponseCode(conn: URLConnection, responseCode: Int) {
        HaloXCommonCore.yeslog.debug("responseCode ($kind): $responseCode")
    }
}
