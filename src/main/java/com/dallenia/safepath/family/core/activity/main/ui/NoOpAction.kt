/*
 * Singleton no-argument callback whose invocation does nothing and returns Unit.
 */
package com.dallenia.safepath.family.core.activity.main.ui

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
