/*
 * Wraps a callback so that invoking this object just calls it.
 */
package com.dallenia.safepath.family.core.component.composable

class NegativeClickLambda(private val negativeOnClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        negativeOnClick()
    }
}
