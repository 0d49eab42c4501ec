package com.dallenia.safepath.family.core.dialog

import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.dallenia.safepath.family.core.adapter.ViewClickDispatcher

/**
 * Asks for one line of text: OK hands the text to onText; Cancel (ViewClickDispatcher kind 18)
 * hides the keyboard and closes the dialog.
 */
class TextInputDialog(context: Context, @StringRes title: Int, private val onText: (String) -> Unit) {
    private val editText = EditText(context)

    val alertDialog: AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setView(editText)
        .setPositiveButton(android.R.string.ok) { _, _ -> onText(editText.text.toString()) }
        .setNegativeButton(android.R.string.cancel, null)
        .create()

    fun show() {
        alertDialog.show()
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(ViewClickDispatcher(18, this, editText))
    }
}
