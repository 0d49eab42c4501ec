/*
 * Composable content for one custom filter row. Unless the skip test below allows skipping, it
 * emits a two-line ListItem. The headline is the filter id and the supporting text is the
 * see-detail string. It wires CustomFilterItemClick, WebsiteFilterClick and
 * ToggleCustomFilterVisibility, each bound to the same item, together with a nested composable
 * lambda built from CustomFilterItemContent.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.designsystem.common.utils.models.StringText
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.listitem.LinkedListItem
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComponents

/**
 * List item for a custom filter, skipped when nothing changed
 */
internal class CustomFilterListItemContent(
    private val customFilterItem: CustomFilterItem,
    private val isInSelectionMode: Boolean,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val openBottomSheet: (CustomFilterItem) -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skipping needs bits 0, 1 and 3 of changed to equal exactly 0b0010 and the composer to be
        // skipping. For changed 2, 2 and 0xb is 2, so the row may skip; for changed 3 the result
        // is 3, so it renders. Any caller that sets bit 0 therefore always forces the row to be
        // built.
        if ((changed and 0x0000000b) != 0x00000002 || !(composer as ComposerImpl).skipping) {
            ListItemComponents.ListItem(
                ListItemLayoutType.TwoLine,
                StringText(customFilterItem.filter.id),
                null,
                UITextResource(R.string.content_filters_category_see_detail),
                LinkedListItem(
                    CustomFilterItemClick(
                        onUiStateChanged,
                        customFilterItem
                    )
                ),
                null,
                null,
                ListItemComponentsStyle.FifthVariant,
                WebsiteFilterClick(
                    onUiStateChanged,
                    openBottomSheet,
                    customFilterItem
                ),
                isInSelectionMode,
                customFilterItem.isSelected.value,
                ToggleCustomFilterVisibility(customFilterItem),
                false,
                null,
                androidx.compose.runtime.internal.composableLambda(
                    composer,
                    1923765438,
                    true, CustomFilterItemContent(customFilterItem)
                ),
                composer,
                6,
                24576,
                12388
            )
        } else {
            // With nothing changed, the existing group is kept and no row is rebuilt.
            composer.skipToGroupEnd()
        }
    }
}
