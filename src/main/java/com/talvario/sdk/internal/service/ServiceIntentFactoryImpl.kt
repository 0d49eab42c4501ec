package com.talvario.sdk.internal.service

import android.content.Intent

internal class ServiceIntentFactoryImpl(
    private val componentNameProvider: ServiceComponentNameProvider
) : ServiceIntentFactory {

    /**
     * Copies the request (its action and extras) and points the copy at the trip recording service.
     */
    override fun createIntent(intent: Intent): Intent {
        val serviceIntent = Intent(intent)
        serviceIntent.component = componentNameProvider.getTripRecordingService()
        return serviceIntent
    }
}
