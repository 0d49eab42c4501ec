/*
 * Declares the set of service objects the SDK exposes: a foreground service launcher, a service
 * starter and a factory for service intents.
 */
package com.talvario.sdk

import com.talvario.sdk.internal.service.ForegroundServiceLauncher
import com.talvario.sdk.internal.service.ServiceIntentFactory
import com.talvario.sdk.internal.service.ServiceStarter

internal interface SdkComponent {
    val serviceLauncher: ForegroundServiceLauncher
    val serviceStarter: ServiceStarter
    val serviceIntentFactory: ServiceIntentFactory
}
