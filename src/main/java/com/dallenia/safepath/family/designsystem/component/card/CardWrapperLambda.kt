/*
 * Holds the arguments of a list-item style card: left content, title and subtitle with their
 * types, the enabled state, right content and its color, and the click handler. It keeps them with
 * one changed word and a defaults mask, so the card can be rendered again from only a composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.card

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemStyle
import com.dallenia.safepath.family.designsystem.component.listitem.SwipeSide

import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that replays renderCard on the owning CardComponent with the same arguments.
 */
class CardWrapperLambda(
    private val cardComponent: CardComponent,
    private val leftContent: Function3<RowScope, Composer, Int, Unit>?,
    private val title: TextSource?,
    private val titleType: ListItemStyle?,
    private val subtitle: TextSource?,
    private val subtitleType: SwipeSide?,
    private val enabled: Boolean,
    private val rightContentColor: Color2?,
    private val rightContent: Function3<RowScope, Composer, Int, Unit>?,
    private val onClick: Function0<Unit>?,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, index: Int) {
        // The Int argument is ignored. Bit 0 is set on the captured changed word so the call is
        // not skipped, and defaults is passed unchanged, so any parameter that used its default
        // before uses it again.
        cardComponent.renderCard(this.leftContent, this.title, this.titleType, this.subtitle, this.subtitleType, this.enabled, this.rightContentColor, this.rightContent, this.onClick, composer, updateChangedFlags(changed or 1), defaults)
    }
}
