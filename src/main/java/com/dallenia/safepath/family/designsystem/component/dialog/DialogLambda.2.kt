package com.dallenia.safepath.family.designsystem.component.dialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.window.DialogProperties
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import kotlin.reflect.f0

/**
 * A null `negativeButtonText` or `negativeOnClick` is passed through as is, leaving `AlertDialog`
 * to decide whether a second button appears.
 */
class DialogLambda(
    private val dialogs: Dialogs,
    private val title: String,
    private val description: TextSource?,
    private val positiveButtonText: String,
    private val positiveIsCritical: Boolean,
    private val positiveOnClick: () -> Unit,
    private val negativeButtonText: String?,
    private val negativeIsCritical: Boolean,
    private val negativeOnClick: (() -> Unit)?,
    private val properties: DialogProperties,
    private val onDismissListener: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * As in the other reruns, only the first mask has bit 1 forced, `changed1` is replayed bare,
     * and the argument order must match `AlertDialog`.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        dialogs.AlertDialog(
            title,
            description,
            positiveButtonText,
            positiveIsCritical,
            positiveOnClick,
            negativeButtonText,
            negativeIsCritical,
            negativeOnClick,
            properties,
            onDismissListener,
            composer,
            f0.L0(changed or 1),
            f0.L0(changed1),
            defaultFlags
        )
    }
}
