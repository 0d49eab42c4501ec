/*
 * Supplies the trip recording service's component name by looking up the TRIP_RECORDING_SERVICE
 * key in the internal configuration, a lookup whose result may be null.
 */
package com.talvario.sdk

import android.content.ComponentName
import com.talvario.sdk.internal.service.ServiceComponentNameProvider

internal class ServiceComponentNameProviderImpl(
    private val internalConfiguration: InternalConfiguration
) : ServiceComponentNameProvider {

    override fun getTripRecordingService(): ComponentName? {
        return internalConfiguration.getComponentName(AppConfiguration.TRIP_RECORDING_SERVICE)
    }
}
