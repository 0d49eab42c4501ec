package com.fenlazo.locator.presentation.settings.feedback.service

/**
 * Helper callback to be used by the FeedbackManager in the feedback loop.
 */
interface FeedbackSendCallback {

}
