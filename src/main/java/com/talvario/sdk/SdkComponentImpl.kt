/*
 * Builds the SDK's service object graph from the app and internal configurations and holds it in a
 * single global slot. The context-based initialize wires a component name provider into an intent
 * factory, passes that factory to a service starter, and picks a launcher by platform and target
 * level. The other overload only stores a ready-made component, so tests can inject their own.
 */
package com.talvario.sdk

import android.content.Context
import android.os.Build
import androidx.annotation.VisibleForTesting
import com.talvario.sdk.internal.service.AlwaysLaunchingForegroundServiceLauncher
import com.talvario.sdk.internal.service.ForegroundServiceLauncher
import com.talvario.sdk.internal.service.ServiceIntentFactory
import com.talvario.sdk.internal.service.ServiceIntentFactoryImpl
import com.talvario.sdk.internal.service.ServiceStarter
import com.talvario.sdk.internal.service.ServiceStarterImpl
import java.util.concurrent.Executors

internal object SdkComponentImpl {
    /**
     * Reading this before either initialize overload runs throws
     * UninitializedPropertyAccessException; calling initialize again replaces the held component.
     */
    lateinit var instance: SdkComponent

    @JvmStatic
    fun initialize(context: Context) {
        val configuration = AppConfiguration.getConfiguration(context)

        val internalConfig = InternalConfiguration.get(context)

        val componentNameProvider = ServiceComponentNameProviderImpl(internalConfig)

        val intentFactory = ServiceIntentFactoryImpl(componentNameProvider)

        val serviceStarter = ServiceStarterImpl(
            context,
            configuration,
            intentFactory
        )

        val sdkComponent = object : SdkComponent {
            override val serviceStarter: ServiceStarter = serviceStarter

            // Evaluated once when the anonymous object is created, so each initialize call builds
            // exactly one launcher.
            override val serviceLauncher: ForegroundServiceLauncher =
                createServiceLauncher(context, serviceStarter, internalConfig.useHardExemptionWorker())

            override val serviceIntentFactory: ServiceIntentFactory = intentFactory
        }

        initialize(sdkComponent)
    }

    @JvmStatic
    @VisibleForTesting
    fun initialize(sdkComponent: SdkComponent) {
        instance = sdkComponent
    }

    private fun createServiceLauncher(
        context: Context,
        starter: ServiceStarter,
        hardExemptionWorker: Boolean
    ): ForegroundServiceLauncher {
        // Both the device and the app's target must be API 31 or higher; for example, a device on
        // 33 with targetSdkVersion 30 gets the launcher that wraps the shared starter.
        return when {
            // Requires Android 12.
            // Handle delayed foreground services where SDK is running on
            // Android 12 and the target SDK is 31 or above.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.S -> Android12ForegroundServiceLauncher(
                context,
                ArrayList(),
                Executors.newSingleThreadExecutor(),
                Android12ForegroundServiceUnblocker(context, ForegroundLauncherTriggerReceiver())
            )

            else -> AlwaysLaunchingForegroundServiceLauncher(
                starter
            )
        }
    }
}
