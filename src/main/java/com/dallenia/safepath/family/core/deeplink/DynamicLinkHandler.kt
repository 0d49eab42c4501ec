/*
 * Turns a nullable dynamic-link callback into an RxJava Maybe result: a link is emitted as a
 * success value, and null completes the Maybe with no value.
 */
package com.dallenia.safepath.family.core.deeplink

import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import io.reactivex.rxjava3.core.MaybeEmitter

class DynamicLinkHandler(
    private val emitter: MaybeEmitter<PendingDynamicLinkData>,
) : (PendingDynamicLinkData?) -> Unit {
    override fun invoke(dynamicLink: PendingDynamicLinkData?) {
        if (dynamicLink == null) {
            emitter.onComplete()
        } else {
            emitter.onSuccess(dynamicLink)
        }
    }
}
