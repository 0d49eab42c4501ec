package com.att.halox.common.base

import com.dallenia.safepath.family.core.activity.privacy.PrivacyStatementActivity
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * Hands a failure of the privacy statement's sign-in steps to the screen's login message, by its
 * error type.
 */
class BaseErrorHandler(private val activity: PrivacyStatementActivity) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
        activity.handlerLoginMessage(errorTypeOf(error))
    }
}
