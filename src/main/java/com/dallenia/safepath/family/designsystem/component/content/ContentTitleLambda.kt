/*
 * Holds every argument of a header-and-body content render and replays them into
 * ContentLayout.renderContentWithHeader when the composer calls it again on recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.content

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import kotlin.reflect.f0

/**
 * Parameter change flags are split across changed and changed1, so both masks and the field order
 * must stay in step with the renderContentWithHeader signature.
 */
class ContentTitleLambda(
    private val layout: ContentLayout,
    private val alignment: Alignment,
    private val dsCombinedIcon: Function2<Composer, Int, Unit>,
    private val title: TextSource,
    private val titleSize: ContentSize,
    private val subtitle: TextSource,
    private val subtitleColor: Color2,
    private val body: TextSource,
    private val bodyColor: Color2,
    private val bodySize: ContentSize,
    private val dsButton: Function2<Composer, Int, Unit>,
    private val dsSeparator: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val changed1: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Only the first mask gets its lowest bit set; changed1 goes through updateChangedFlags as
        // captured, and the changedFlags argument passed in by the composer is not used.
        layout.renderContentWithHeader(
            alignment,
            dsCombinedIcon,
            title,
            titleSize,
            subtitle,
            subtitleColor,
            body,
            bodyColor,
            bodySize,
            dsButton,
            dsSeparator,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaultFlags
        )
    }
}
