/*
 * Fills a MaterialDialog with the already formatted title and message from a DialogData plus an OK
 * button. It returns the same dialog so it chains as a builder step.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.holder.DialogData

class DeviceInfoDialogAction(private val data: DialogData) : (MaterialDialog) -> MaterialDialog {

    override fun invoke(builder: MaterialDialog) = builder
        .title(res = null, text = data.title)
        .message(null, data.message)
        .positiveButton(R.string.ok)
}
