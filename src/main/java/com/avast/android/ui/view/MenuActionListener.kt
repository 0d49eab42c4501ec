package com.avast.android.ui.view

/**
 * Told which entry of a [ButtonsGroup]'s overflow menu was picked (null for an item the group
 * does not hold).
 */
fun interface MenuActionListener {
    fun onAction(action: MenuActionItem?)
}
