/*
 * Writes each pair as a Crashlytics custom key with its value turned to text, so a null value
 * becomes "null".
 */
package com.dallenia.safepath.logging.providers.crashlytics

internal class PairCustomKeysSetter(private val pairs: Array<out Pair<String, Any?>>) : (com.google.firebase.crashlytics.KeyValueBuilder) -> Unit {
    override fun invoke(setter: com.google.firebase.crashlytics.KeyValueBuilder) {
        pairs.forEach {
            setter.key(it.first, it.second.toString())
        }
    }
}
