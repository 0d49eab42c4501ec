/*
 * Stores every argument of one RichDialog call on a RichDialogHelper and replays that call when
 * invoked as a composable lambda that takes a composer and an int. The receiver, dismiss callback,
 * image, title, body, three optional actions and defaultFlags pass through unchanged, so the
 * dialog is rebuilt from the inputs it was first given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.richdialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dallenia.safepath.family.designsystem.common.utils.models.ImageSource
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import kotlin.jvm.internal.Lambda

// Runs the rich dialog again with the captured arguments on recomposition
class RichDialogForwarder(
    private val receiver: RichDialogHelper,
    private val onDismissDialog: () -> Unit,
    private val image: ImageSource?,
    private val title: String?,
    private val body: TextSource?,
    private val firstAction: TextAction?,
    private val secondAction: TextAction?,
    private val thirdAction: TextAction?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        // The lowest bit of changedFlags is set before updateChangedFlags sees it, so stored flags
        // of 0x30 reach it as 0x31.
        receiver.RichDialog(
            onDismissDialog,
            image,
            title,
            body,
            firstAction,
            secondAction,
            thirdAction,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
