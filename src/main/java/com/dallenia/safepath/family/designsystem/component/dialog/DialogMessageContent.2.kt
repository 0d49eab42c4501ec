package com.dallenia.safepath.family.designsystem.component.dialog

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import kotlin.reflect.f0

// Restarts the dialog message with the captured arguments when its scope recomposes.
class DialogMessageContent(
    private val owner: Dialogs,
    private val message: TextSource,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Bit 1 is set so that the restarted message recomposes even when the captured change flags
     * said it could be skipped.
     */
    override fun invoke(composer: Composer, changed: Int) {
        owner.Message(message, composer, f0.L0(changedFlags or 1))
    }
}
