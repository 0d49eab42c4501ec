package com.dallenia.safepath.logging.providers.crashlytics

/**
 * Each key is set to an empty string, which blanks any value left over from earlier reports.
 */
internal class EmptyCustomKeysSetter(private val keys: Array<String>) : (final: com.google.firebase.crashlytics.e) -> Unit {
    override fun invoke(setter: com.google.firebase.crashlytics.e) {
        keys.forEach {
            setter.a(it, "")
        }
    }
}
