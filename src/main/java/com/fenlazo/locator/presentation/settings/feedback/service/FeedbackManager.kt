/*
 * Takes a context, entry builder, key and callback but keeps none of them; send has an empty body.
 */
package com.fenlazo.locator.presentation.settings.feedback.service

import android.content.Context

class FeedbackManager constructor(context:Context, feedbackEntryBuilder: Any,
                                  feedbackKey:String?, feedbackSendCallback: FeedbackSendCallback) {

    fun send() {

    }
}
