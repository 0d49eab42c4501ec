/*
 * Enters select mode by calling onSelect(true), but only when the item is not already in it;
 * otherwise it does nothing.
 */
package com.dallenia.safepath.family.designsystem.component.listitem.internal

import kotlin.jvm.internal.Lambda

internal class SelectTriggerAction(
    private val onSelect: (Boolean) -> Unit,
    private val isInSelectMode: Boolean
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (!isInSelectMode) {
            onSelect.invoke(true)
        }
    }
}
