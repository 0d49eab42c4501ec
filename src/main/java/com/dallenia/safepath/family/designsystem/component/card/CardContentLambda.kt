/*
 * Composes a card's content area by handing the captured icon, texts, colors, sizes and button to
 * ContentLayout at top-start alignment, or skips the group when nothing changed. Before the call,
 * the captured dirty flags are moved into the callee's parameter slots.
 */
package com.dallenia.safepath.family.designsystem.component.card

import androidx.compose.runtime.Composer

import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize

import kotlin.jvm.internal.Lambda

class CardContentLambda(
    private val dsCombinedIcon: Function2<Composer, Int, Unit>?,
    private val title: TextSource?,
    private val titleSize: ContentSize?,
    private val subtitle: TextSource?,
    private val subtitleColor: Color2?,
    private val body: TextSource?,
    private val bodyColor: Color2?,
    private val bodySize: ContentSize?,
    private val dsButton: Function2<Composer, Int, Unit>?,
    private val dirty: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, index: Int) {
        // nothing changed and the composer may skip: jump to the end of the group
        if ((index and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Shifting by 3 moves every 3-bit slot up one place. For example, dirty bits 1-3 (mask
            // 0xe) become bits 4-6 (mask 0x70), and bit 0 lands on bit 3, which no mask keeps.
            val shifted = dirty shl 3
            // The lowest slot gets the constant 6 for the fixed alignment. Nine masks carry slots
            // 1-9 for the nine captured values. The trailing null has a changed word of 0, and
            // defaults 1024 (bit 10) lets the eleventh parameter take its default.
            ContentLayout.INSTANCE.renderContentWithHeader(
                androidx.compose.ui.Alignment.TopStart,
                this.dsCombinedIcon,
                this.title,
                this.titleSize,
                this.subtitle,
                this.subtitleColor,
                this.body,
                this.bodyColor,
                this.bodySize,
                this.dsButton,
                null,
                composer,
                (shifted and 0x70000000) or ((shifted and 0x380) or ((shifted and 0x70) or 6) or (shifted and 0x1c00) or (0xe000 and shifted) or (0x70000 and shifted) or (0x380000 and shifted)
                    or (0x1c00000 and shifted) or (0xe000000 and shifted)),
                0,
                1024
            )
        }
    }
}
