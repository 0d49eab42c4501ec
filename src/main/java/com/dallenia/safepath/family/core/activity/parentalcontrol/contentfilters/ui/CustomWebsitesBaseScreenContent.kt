/*
 * Composes the body of the custom websites screen in a column: a header built from the selected
 * blockable's id, a controls title, a set permission list item, and two layout nodes, one holding
 * the learn more button and one the remove website button, each followed by a separator. The body
 * is skipped when the change flags show no change and the composer is skipping. showBottomSheet
 * and showRemoveDialog belong to the caller and are handed to the set permission and remove click
 * handlers, which are remembered across recompositions, while onUiStateChanged goes to the learn
 * more and remove handlers.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.utils.models.StringText
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent
import com.dallenia.safepath.family.designsystem.component.button.ButtonStyle2
import com.dallenia.safepath.family.designsystem.component.button.ButtonStyle3
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComponents
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemTitle
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable

internal class CustomWebsitesBaseScreenContent(
    private val uiState: ContentFiltersUiState,
    private val showBottomSheet: MutableState<Boolean>,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val showRemoveDialog: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, kotlin.Unit> {
    override fun invoke(BaseScreen: ColumnScope, currentComposer: Composer, changed: Int) {
        // (changed and 81) xor 16 is zero only when the masked bits equal 16, so changed 16 with a
        // skipping composer skips the body, while changed 0 gives 16 and changed 17 gives 1, and
        // both compose.
        if (changed and 81 xor 16 != 0 || !currentComposer.skipping) {
            // selectedBlockable.value must hold a non-null ProfileBlockable, or the cast throws
            // before the header is drawn.
            ContentLayout.renderContentWithHeader(
                androidx.compose.ui.a.l, CustomWebsitesHeaderContent,
                StringText((uiState.selectedBlockable.value as ProfileBlockable).id), null,
                null, null, null, null, null, null, null, currentComposer, 0x36, 0x0,
                0x7f8
            )
            ListItemTitle.drawTitle(
                UITextResource(StringResourceIds.content_filters_custom_websites_controls),
                null, null, null, null, currentComposer, 0x180, 0x1a
            )
            // The click handler is remembered so it is only created once
            currentComposer.startReplaceableGroup(1254201905)
            // rememberedValue gives Composer.Empty only on this group's first composition;
            // afterwards the stored BottomSheetShowClick comes back, still tied to the first
            // showBottomSheet, because nothing here compares showBottomSheet.
            var onSetPermissionClick = currentComposer.rememberedValue()
            if (onSetPermissionClick === Composer.Empty) {
                onSetPermissionClick = BottomSheetShowClick(showBottomSheet)
                currentComposer.updateRememberedValue(onSetPermissionClick)
            }
            currentComposer.endReplaceableGroup()
            // The remembered value is typed Any?, hence the unchecked cast; the trailing content
            // is a composableLambda under the fixed key -337045481, so the same lambda instance is
            // found on each pass and given the current BlockableStateRowContent.
            @Suppress("UNCHECKED_CAST")
            ListItemComponents.ListItem(
                null,
                UITextResource(StringResourceIds.content_filters_custom_websites_set_permission),
                null,
                UITextResource(StringResourceIds.content_filters_custom_websites_info),
                null, null, null, null,
                onSetPermissionClick as () -> kotlin.Unit, false, false, null, false, null,
                androidx.compose.runtime.internal.composableLambda(
                    currentComposer, -337045481,
                    true, BlockableStateRowContent(uiState)
                ),
                currentComposer, 0x6c00000, 0x6000, 0x3e75
            )
            // paddingStart feeds both nodes below, so changing it shifts the learn more and remove
            // buttons together.
            val paddingStart = 4f
            // Box with start padding holding the learn more button
            val learnMoreModifier = androidx.compose.foundation.layout.b.t(Modifier, paddingStart, 0.0f, 0.0f, 0.0f, 14)
            // Both nodes open groups with the same keys, 733328855 then -1323940314; every start
            // must be matched by an end in the same order, or the composer's slot table falls out
            // of step on recomposition.
            currentComposer.startReplaceableGroup(733328855)
            val topStart = androidx.compose.ui.a.a
            val learnMorePolicy = androidx.compose.foundation.layout.v.c(topStart, false, currentComposer)
            currentComposer.startReplaceableGroup(-1323940314)
            val learnMoreKeyHash = currentComposer.compoundKeyHash
            val learnMoreLocals = currentComposer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val learnMoreContent = androidx.compose.ui.layout.v.m(learnMoreModifier)
            // Computed once and reused for the remove node; when false, DisplayHelpers.p0 runs and
            // a NullPointerException ends composition.
            val hasApplier = currentComposer.applier is Applier<*>
            if (!hasApplier) {
                com.bumptech.glide.DisplayHelpers.p0()
                throw NullPointerException()
            }
            currentComposer.startReusableNode()
            // inserting is true on first composition, so a node is built from nodeFactory; later
            // passes reuse the existing node through useNode.
            if (currentComposer.inserting) {
                currentComposer.createNode(nodeFactory)
            } else {
                currentComposer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            ComposeUpdater.set(currentComposer, learnMorePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            ComposeUpdater.set(currentComposer, learnMoreLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the remembered value differs, so
            // when not inserting, a remembered 42 against a compoundKeyHash of 42 writes nothing.
            if (currentComposer.inserting || currentComposer.rememberedValue() != learnMoreKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(learnMoreKeyHash, currentComposer, learnMoreKeyHash, setKeyHash)
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(
                0, learnMoreContent, SkippableUpdater<ComposeUiNode>(currentComposer),
                currentComposer, 2058660585
            )
            // LearnMoreHelpClick is built fresh on each composition instead of being remembered,
            // so it always holds the current uiState and onUiStateChanged.
            ButtonComponent.render(
                com.afollestad.materialdialogs.utils.a.A0(
                    StringResourceIds.content_filters_custom_websites_learn_more,
                    currentComposer
                ), false, false, ButtonStyle3.BODY_1,
                LearnMoreHelpClick(uiState, onUiStateChanged),
                currentComposer, 0xc00, 0x6
            )
            androidx.compose.foundation.j3.D(currentComposer, false, true, false, false)
            SeparatorComponent.render(currentComposer)
            // Box with start padding holding the remove website button
            val removeModifier = androidx.compose.foundation.layout.b.t(Modifier, paddingStart, 0.0f, 0.0f, 0.0f, 14)
            currentComposer.startReplaceableGroup(733328855)
            val removePolicy = androidx.compose.foundation.layout.v.c(topStart, false, currentComposer)
            currentComposer.startReplaceableGroup(-1323940314)
            val removeKeyHash = currentComposer.compoundKeyHash
            val removeLocals = currentComposer.currentCompositionLocalMap
            val removeContent = androidx.compose.ui.layout.v.m(removeModifier)
            // The remove node repeats the learn more node step for step, reusing hasApplier,
            // nodeFactory and the three setters fetched there, so both nodes rest on one applier
            // check.
            if (!hasApplier) {
                com.bumptech.glide.DisplayHelpers.p0()
                throw NullPointerException()
            }
            currentComposer.startReusableNode()
            if (currentComposer.inserting) {
                currentComposer.createNode(nodeFactory)
            } else {
                currentComposer.useNode()
            }
            ComposeUpdater.set(currentComposer, removePolicy, setMeasurePolicy)
            ComposeUpdater.set(currentComposer, removeLocals, setLocals)
            if (currentComposer.inserting || currentComposer.rememberedValue() != removeKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(removeKeyHash, currentComposer, removeKeyHash, setKeyHash)
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(
                0, removeContent, SkippableUpdater<ComposeUiNode>(currentComposer),
                currentComposer, 2058660585
            )
            val removeText = com.afollestad.materialdialogs.utils.a.A0(
                StringResourceIds.content_filters_custom_websites_remove_website,
                currentComposer
            )
            // Recreated only when the state callback changes
            currentComposer.startReplaceableGroup(299677906)
            // changed() is called into a local before the if, so its comparison slot is consumed
            // on every pass even when the remembered value is empty; showRemoveDialog is not
            // compared, so a new state object on its own leaves the old RemoveWebsiteClickAction
            // in place.
            val callbackChanged = currentComposer.changed(onUiStateChanged)
            var onRemoveClick = currentComposer.rememberedValue()
            if (callbackChanged || onRemoveClick === Composer.Empty) {
                onRemoveClick = RemoveWebsiteClickAction(showRemoveDialog, onUiStateChanged)
                currentComposer.updateRememberedValue(onRemoveClick)
            }
            currentComposer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            ButtonComponent.renderText(
                removeText,
                ButtonStyle2.DESTRUCTIVE, false, false, false,
                onRemoveClick as () -> kotlin.Unit,
                currentComposer, 0x30, 0x1c
            )
            androidx.compose.foundation.j3.D(currentComposer, false, true, false, false)
            SeparatorComponent.renderWithModifier(null, currentComposer, 0x1)
        } else {
            // When skipped, nothing in this body runs and the composer keeps what the previous
            // pass emitted, including both remembered handlers.
            currentComposer.skipToGroupEnd()
        }
    }
}
