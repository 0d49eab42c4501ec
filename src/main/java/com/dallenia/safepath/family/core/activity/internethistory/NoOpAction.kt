/*
 * A reusable action that does nothing, for places that require a no-argument callback.
 */
package com.dallenia.safepath.family.core.activity.internethistory

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
