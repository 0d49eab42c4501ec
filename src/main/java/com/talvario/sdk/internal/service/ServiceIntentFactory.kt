package com.talvario.sdk.internal.service

import android.content.Intent

/**
 * Turns a request into the intent that reaches the trip recording service.
 */
internal interface ServiceIntentFactory {
    fun createIntent(intent: Intent): Intent
}
