package com.avast.android.ui.view

/**
 * An entry of a [ButtonsGroup]'s overflow menu: the text it shows.
 */
class MenuActionItem(val text: CharSequence)
