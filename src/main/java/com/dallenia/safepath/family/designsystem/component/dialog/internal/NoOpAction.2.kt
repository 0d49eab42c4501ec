package com.dallenia.safepath.family.designsystem.component.dialog.internal

/**
 * A shared stateless callback for places where a dialog action is required but should do nothing
 * when clicked.
 */
object NoOpAction : () -> Unit {

    override fun invoke(): Unit = Unit
}
