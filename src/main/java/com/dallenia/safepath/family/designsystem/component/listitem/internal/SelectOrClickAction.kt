/*
 * Handles a tap. In select mode it asks onSelect for the opposite selection (selected true becomes
 * false); otherwise it calls onClick. A null callback does nothing.
 */
package com.dallenia.safepath.family.designsystem.component.listitem.internal

import kotlin.jvm.internal.Lambda

internal class SelectOrClickAction(
    private val isInSelectMode: Boolean,
    private val onSelect: ((Boolean) -> Unit)?,
    private val isSelected: Boolean,
    private val onClick: (() -> Unit)?,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (isInSelectMode) {
            onSelect?.invoke(!isSelected)
        } else {
            onClick?.invoke()
        }
    }
}
