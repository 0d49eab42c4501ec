package com.dallenia.safepath.logging.providers.crashlytics

/**
 * Values are stringified, so a null second value is stored as the text "null".
 */
internal class PairCustomKeysSetter(private val pairs: Array<out Pair<String, Any?>>) : (final: com.google.firebase.crashlytics.e) -> Unit {
    override fun invoke(setter: com.google.firebase.crashlytics.e) {
        pairs.forEach {
            setter.a(it.first, it.second.toString())
        }
    }
}
