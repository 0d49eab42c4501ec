@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.p
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda for the picker: it re-invokes the picker composable with the arguments captured
 * when it was first called.
 */
class DialogPickerLambda(
    private val modifier: p,
    private val items: List<String>,
    private val startItem: String,
    private val visibleItemsCount: Int,
    private val loop: Boolean,
    private val listener: (Int) -> Unit,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Setting bit 1 in changed makes the restarted call recompose instead of skipping; default
        // is passed through as given.
        com.afollestad.materialdialogs.utils.b.i(
            modifier,
            items,
            startItem,
            visibleItemsCount,
            loop,
            listener,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
