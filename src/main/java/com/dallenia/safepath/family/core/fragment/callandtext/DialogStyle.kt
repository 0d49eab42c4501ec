package com.dallenia.safepath.family.core.fragment.callandtext

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.R

/**
 * The look that the app's plain dialogs share before their title, message and buttons are set:
 * the app's rounded corners.
 */
fun MaterialDialog.applyDefaultStyle(): MaterialDialog =
    cornerRadius(res = R.dimen.fragments_dialog_corner_radius)
