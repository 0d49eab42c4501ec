/*
 * Renders a card variant again by calling renderCardVariant on the captured CardComponent with the
 * same icon, texts, colors, sizes, button and click handler, using the composer it is handed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.card

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.content.ContentSize

import kotlin.jvm.internal.Lambda

class CardWithButtonLambda(
    private val cardComponent: CardComponent,
    private val dsCombinedIcon: Function2<Composer, Int, Unit>?,
    private val title: TextSource?,
    private val titleSize: ContentSize?,
    private val subtitle: TextSource?,
    private val subtitleColor: Color2?,
    private val body: TextSource?,
    private val bodyColor: Color2?,
    private val bodySize: ContentSize?,
    private val dsButton: Function2<Composer, Int, Unit>?,
    private val onClick: Function0<Unit>?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, index: Int) {
        // The incoming Int is unused. Only the first changed word gets bit 0, the force flag,
        // while changed1 goes through updateChangedFlags without it. Defaults is forwarded as
        // captured, so parameters that were left at their defaults stay defaulted.
        cardComponent.renderCardVariant(this.dsCombinedIcon, this.title, this.titleSize, this.subtitle, this.subtitleColor, this.body, this.bodyColor, this.bodySize, this.dsButton, this.onClick, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults)
    }
}
