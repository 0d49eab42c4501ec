/*
 * Tells whether a stack frame's class name begins with CrashlyticsProvider.loggerName, comparing
 * case-sensitively because ignoreCase is false.
 */
package com.dallenia.safepath.logging.providers.crashlytics

internal class StackTraceFilter(private val logger: CrashlyticsProvider) : (StackTraceElement) -> Boolean {
    override fun invoke(stackTraceElement: StackTraceElement): Boolean {
        return stackTraceElement.className.startsWith(CrashlyticsProvider.loggerName, false)
    }
}
