/*
 * Turns local resource flags, analytics consent and remote client settings into one
 * LoggingConfiguration, then applies it. applyRemoteLogging sets Crashlytics collection, the user
 * ID and custom keys. updateLoggingTrees swaps the Crashlytics Timber tree. Both take the
 * configuration that buildConfiguration produces.
 */
package com.dallenia.safepath.family.core.logging

import android.app.Application
import android.content.Context
import android.os.Process
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.logging.LoggerProvider
import com.dallenia.safepath.logging.LoggingConfiguration
import com.dallenia.safepath.logging.providers.crashlytics.CrashlyticsLogger
import com.dallenia.safepath.logging.providers.crashlytics.CrashlyticsTree
import java.util.TimeZone
import timber.log.Timber

/**
 * Class responsible for enabling / disabling and updating logging sinks during runtime
 */
class LogManager(
    val loggerProvider: LoggerProvider,
    private val settingsSource: LoggingSettings,
    private val additionalKeysProvider: LogMetadataSource,
    private val ownUdid: String,
    private val context: Context
) {
    fun buildConfiguration(): LoggingConfiguration {
        val remoteLoggingConfig = with(settingsSource) {
            clientConfiguration.getClientConfiguration().general.crashlytics
        }
        // Crash reports count as on when either the resource flag or the analytics setting is on.
        val isCrashReportsEnabled =
            context.resources.getBoolean(R.bool.crash_reports_enabled) ||
                with(settingsSource) {
                    analytics.getCrashlyticsEnabled()
                }

        // In debug builds either source can enable logging. In release builds a remote enabled
        // value wins even when false, and only a missing value falls back. Example: remote false
        // with crash reports on gives true in debug and false in release.
        val isEnabled: Boolean =
            if (context.resources.getBoolean(R.bool.debug_enabled)) {
                isCrashReportsEnabled || remoteLoggingConfig?.enabled == true
            } else {
                remoteLoggingConfig?.enabled ?: isCrashReportsEnabled
            }
        // A missing remote level passes null, so parseLogLevel's own default decides.
        val minLevel = LoggingSettings.parseLogLevel(remoteLoggingConfig?.level)
        val maxExceptionLevel = LoggingSettings.parseLogLevel(remoteLoggingConfig?.exceptionLevel)
        // Output masking is off only in debug builds.
        val maskOuputEnabled = !context.resources.getBoolean(R.bool.debug_enabled)
        return LoggingConfiguration(
            isEnabled = isEnabled,
            minLevel = minLevel,
            maxExceptionLevel = maxExceptionLevel,
            maskOutput = maskOuputEnabled
        )
    }

    fun applyRemoteLogging(configuration: LoggingConfiguration) {
        Timber.tag("LoggingInitializer")
        Timber.i("Initializing remote logging|configuration:$configuration")

        // Throws ClassCastException before any Crashlytics setting changes if the provider is not
        // a CrashlyticsLogger.
        val crashlytics = loggerProvider as CrashlyticsLogger

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(configuration.isEnabled)

        val additionalKeys = additionalKeysProvider.getMetadata(context)
        FirebaseCrashlytics.getInstance().setUserId(ownUdid)
        crashlytics.setCustomKeys(
            "pid" to Process.myPid(),
            "process" to Application.getProcessName(),
            "device_cpu_arch" to runCatching { System.getProperty("os.arch") }.getOrDefault("unknown").toString(),
            "time_zone" to com.google.internal.firebase.inappmessaging.v1.sdkserving.q.P0(TimeZone.getDefault())
        )
        // The cast to String throws if any metadata key has another type, after the fixed keys
        // above are already set.
        crashlytics.setCustomKeys(*additionalKeys.map { (key, value) -> (key as String) to value }.toTypedArray())
    }

    fun updateLoggingTrees(configuration: LoggingConfiguration) {
        // Only the first CrashlyticsTree found is uprooted, so re-applying leaves one planted only
        // if at most one existed.
        Timber.forest().find { it is CrashlyticsTree }
            ?.let { oldCrashlyticsLogger -> Timber.uproot(oldCrashlyticsLogger) }

        // When disabled nothing is planted again, so Timber stops forwarding to Crashlytics.
        if (configuration.isEnabled) {
            Timber.plant(loggerProvider.createTree(configuration))
        }
    }
}
