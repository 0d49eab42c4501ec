/*
 * Attaches the multiple devices dialog data to an intent under EXTRA_MULTIPLE_DEVICES_DIALOG_DATA
 * and returns that same intent.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.content.Intent
import com.dallenia.safepath.family.core.holder.DialogData

class MultipleDevicesIntentFunction(private val dialogData: DialogData) :
    Function1<Intent, Intent> {
    override fun invoke(intent: Intent): Intent {
        return intent.putExtra("EXTRA_MULTIPLE_DEVICES_DIALOG_DATA", dialogData)
    }
}
