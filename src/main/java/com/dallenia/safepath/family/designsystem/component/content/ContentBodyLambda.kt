/*
 * Captures the arguments of a content-body render so they can be replayed on a later
 * recomposition, then hands them back to ContentLayout.renderContentBody along with the composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.content

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource

class ContentBodyLambda(
    private val layout: ContentLayout,
    private val alignment: Alignment,
    private val body: TextSource?,
    private val bodySize: ContentSize,
    private val bodyColor: Color2,
    private val dsButton: Function2<Composer, Int, Unit>?,
    private val dsSeparator: Function2<Composer, Int, Unit>?,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming changedFlags are ignored; the mask captured at the first call is reused with
     * its lowest bit set through updateChangedFlags, while defaultFlags pass through untouched so
     * renderContentBody still sees which parameters were defaulted.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        layout.renderContentBody(
            alignment,
            body,
            bodySize,
            bodyColor,
            dsButton,
            dsSeparator,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
