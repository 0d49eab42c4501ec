/*
 * A dialog click callback that ignores its dialog; it serves as the cancel handler in the
 * clear-time-limit dialog.
 */
package com.dallenia.safepath.family.core.activity.internethistory

import com.afollestad.materialdialogs.MaterialDialog

internal object NoOpDialogCallback : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) = Unit
}
