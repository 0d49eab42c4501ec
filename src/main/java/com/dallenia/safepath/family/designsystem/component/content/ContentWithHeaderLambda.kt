@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.content

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource

/**
 * Captures what `renderContentWithHeader` was called with, so its scope can be recomposed with the
 * same arguments (the parts left out stay null).
 */
class ContentWithHeaderLambda(
    private val layout: ContentLayout,
    private val alignment: Alignment,
    private val icon: Function2<Composer, Int, Unit>?,
    private val title: TextSource?,
    private val titleSize: ContentSize,
    private val subtitle: TextSource?,
    private val subtitleColor: Color2?,
    private val body: TextSource?,
    private val bodyColor: Color2?,
    private val bodySize: ContentSize,
    private val header: Function2<Composer, Int, Unit>?,
    private val footer: Function2<Composer, Int, Unit>?,
    private val changed: Int,
    private val changed1: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The stored `changed` with bit 1 set drives recomposition; `changed1` and `defaultFlags` are
     * replayed as they were.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        layout.renderContentWithHeader(
            alignment,
            icon,
            title,
            titleSize,
            subtitle,
            subtitleColor,
            body,
            bodyColor,
            bodySize,
            header,
            footer,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaultFlags
        )
    }
}
