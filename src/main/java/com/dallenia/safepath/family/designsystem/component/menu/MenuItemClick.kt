/*
 * Click handler for a menu item that runs the action's onClick first and then onClose, so the menu
 * closes only after the action has run.
 */
package com.dallenia.safepath.family.designsystem.component.menu

import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction

class MenuItemClick(
    private val action: TextAction,
    private val onClose: () -> Unit
) : () -> Unit {

    override fun invoke() {
        action.onClick()
        onClose()
    }
}
