/*
 * Fills the Add Member lazy column with one leading item from AddMemberPreviewComposables, then
 * one row per entry of state.profileTypes. The rows have no keys and take their content type from
 * ContentTypeForIndex. Each row is drawn by MemberListItemContent, wrapped through
 * composableLambdaInstance.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember.view

import androidx.compose.foundation.lazy.LazyListScope

import com.dallenia.safepath.family.core.activity.invite.addmember.AddMemberProfileUiEvent
import com.dallenia.safepath.family.core.activity.invite.addmember.AddMemberProfileUiState

class MemberListBuilder(
    private val state: AddMemberProfileUiState,
    private val onEvent: (AddMemberProfileUiEvent) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumnScope: LazyListScope) {
        lazyColumnScope.item(
            content = AddMemberPreviewComposables.addMemberPreviewComposable
        )

        val profileTypes = this.state.profileTypes
        // With three profile types the column holds four items: the leading item first, then rows
        // that receive indexes 0 to 2.
        lazyColumnScope.items(
            profileTypes.size,
            null,
            ContentTypeForIndex(profileTypes),
            androidx.compose.runtime.internal.composableLambdaInstance(
                -632812321, true, MemberListItemContent(profileTypes, onEvent))
        )
    }
}
