/*
 * Wraps a callback so that invoking this object simply calls it.
 */
package com.dallenia.safepath.family.core.component.composable

class PositiveClickLambda(private val positiveOnClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        positiveOnClick()
    }
}
