/*
 * Sets each given Crashlytics custom key to an empty string; an empty array sets nothing.
 */
package com.dallenia.safepath.logging.providers.crashlytics

internal class EmptyCustomKeysSetter(private val keys: Array<String>) : (com.google.firebase.crashlytics.KeyValueBuilder) -> Unit {
    override fun invoke(setter: com.google.firebase.crashlytics.KeyValueBuilder) {
        keys.forEach {
            setter.key(it, "")
        }
    }
}
