package com.dallenia.safepath.logging.providers.crashlytics

import com.dallenia.safepath.logging.LoggingConfiguration
import com.dallenia.safepath.logging.PiiRedactor
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Logs each message from the configured minimum level on to Crashlytics, with e-mail addresses and
 * phone numbers removed when the output is masked. From the exception level on, a report is also
 * recorded: the throwable logged, or one made for the message whose stack starts at the caller.
 */
class CrashlyticsTree(private val configuration: LoggingConfiguration) : CrashlyticsProvider() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= configuration.minLevel

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val text = if (configuration.maskOutput) mask(message) else message
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(if (tag == null) text else "$tag: $text")
        if (priority >= configuration.maxExceptionLevel) {
            crashlytics.recordException(t ?: Throwable(text).also { it.stackTrace = callerFrames(it.stackTrace) })
        }
    }

    private fun callerFrames(frames: Array<StackTraceElement>): Array<StackTraceElement> {
        val lastLoggerFrame = frames.indexOfLast(StackTraceFilter(this))
        return frames.copyOfRange(lastLoggerFrame + 1, frames.size)
    }

    private fun mask(message: String): String =
        PHONE.replace(EMAIL.replace(message, PiiRedactor("EMAIL")), PiiRedactor("PHONE"))

    private companion object {
        val EMAIL = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
        val PHONE = Regex("\\+?\\d[\\d ()-]{7,}\\d")
    }
}
