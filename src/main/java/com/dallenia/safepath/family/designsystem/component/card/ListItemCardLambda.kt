/*
 * Renders a card row through ListItemComponents.ListItem with the captured content, texts, click
 * handler and enabled state, passing null or false for the other ListItem parameters, unless the
 * composer can skip.
 */
package com.dallenia.safepath.family.designsystem.component.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemStyle
import com.dallenia.safepath.family.designsystem.component.listitem.SwipeSide
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComponents

import kotlin.jvm.internal.Lambda

class ListItemCardLambda(
    private val leftContent: Function3<RowScope, Composer, Int, Unit>?,
    private val title: TextSource?,
    private val titleType: ListItemStyle?,
    private val subtitle: TextSource?,
    private val subtitleType: SwipeSide?,
    private val onClick: Function0<Unit>?,
    private val enabled: Boolean,
    private val rightContentColor: Color2?,
    private val rightContent: Function3<RowScope, Composer, Int, Unit>?,
    private val dirty: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Shifting right by 9 moves the slots down three places, so dirty bits 16-24 become
            // bits 7-15. For example, bit 16 (0x10000) turns into 0x80, which falls in the second
            // word's slot for enabled.
            val shifted = dirty shr 9
            // Dirty slots 0-3 and 8 keep their places. The constant 0xc08000 sets fixed bits in
            // the slots of subtitleType and the third null. Defaults 3680 (bits 5, 6, 9, 10 and
            // 11) lets those null and false placeholders take ListItem's defaults.
            ListItemComponents.INSTANCE.ListItem(
                leftContent,
                title,
                titleType,
                subtitle,
                subtitleType,
                null,
                null,
                null,
                onClick,
                false,
                false,
                null,
                enabled,
                rightContentColor,
                rightContent,
                composer,
                (dirty and 0xe) or 0xc08000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or (0xe000000 and dirty),
                (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000),
                3680
            )
        }
    }
}
