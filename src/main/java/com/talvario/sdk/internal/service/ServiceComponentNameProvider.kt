package com.talvario.sdk.internal.service

import android.content.ComponentName

/**
 * Names the app's service that records trips.
 */
internal interface ServiceComponentNameProvider {
    fun getTripRecordingService(): ComponentName?
}
