/*
 * Draws one profile-type row of the lazy list as a card. It first widens the incoming change flags
 * with its own checks on scope and index, and skips when nothing changed. Otherwise it builds the
 * card from the option at that index: an icon lambda, title and description as StringText when
 * present, MEDIUM size, and a remembered MemberClickAction as the click handler.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import com.dallenia.safepath.family.core.activity.invite.addmember.AddMemberProfileUiEvent
import com.dallenia.safepath.family.core.activity.invite.addmember.ProfileTypeOption
import com.dallenia.safepath.family.designsystem.common.utils.models.StringText
import com.dallenia.safepath.family.designsystem.component.card.CardComponent
import com.dallenia.safepath.family.designsystem.component.content.ContentSize

class MemberListItemContent(
    private val items: List<ProfileTypeOption>,
    private val onEvent: (AddMemberProfileUiEvent) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        var flags = flags
        // When the caller left the scope bits unset, the composer decides them: 4 if scope changed
        // since the last pass, 2 if it is the same.
        if ((flags and 0xe) == 0) {
            flags = flags or if (composer.changed(scope)) 4 else 2
        }
        if ((flags and 0x70) == 0) {
            // Index gets the same treatment: a row that moved from index 2 to 3 adds 32 here, an
            // unmoved row adds 16.
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        // The row is skipped only when the combined flags show no change and the composer is in a
        // skipping pass.
        if ((flags and 0x2db) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Throws when index is past the end of items. MemberListBuilder sizes the list from
            // the same profileTypes, so indexes stay in range.
            val item = this.items[index]
            val card = CardComponent.instance
            val leadingContent = androidx.compose.runtime.internal.composableLambda(
                composer,
                -168982940,
                true, MemberIconComposable(data = item)
            )
            // A null title or description stays null, so the card gets no text for that slot.
            val title = item.title?.let { StringText(it) }
            val variant = ContentSize.MEDIUM
            val description = item.description?.let { StringText(it) }
            composer.startReplaceableGroup(-160889081)
            // The click action is rebuilt when onEvent is a new instance or the item differs, so a
            // reused row never reports an old profile type.
            val invalid = composer.changedInstance(onEvent) or composer.changed(item)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = MemberClickAction(onEvent = onEvent, data = item)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            card.renderCardVariant(
                leadingContent,
                title,
                variant,
                description,
                null,
                null,
                null,
                null,
                null,
                onClick as () -> Unit,
                composer,
                390,
                0,
                496
            )
        }
    }
}
