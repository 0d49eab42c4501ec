/*
 * Wraps a nullable dismiss listener as a function; when the listener is null, invoking does
 * nothing.
 */
package com.dallenia.safepath.family.designsystem.component.bottomsheet.internal

internal class DismissCallback(
    private val onDismissListener: (() -> Unit)?,
) : () -> Unit {
    override operator fun invoke() {
        onDismissListener?.invoke()
    }
}
