/*
 * Forwards each invoke call to the wrapped click callback unchanged.
 */
package com.dallenia.safepath.family.designsystem.component.card.internal

class CardClickLambda(private val onClick: () -> Unit) : Function0<Unit> {
    override fun invoke() = onClick.invoke()
}
