/*
 * Composes a select all button inside a column in a navigation row, but only while multiSelectMode
 * is true; otherwise the body emits nothing. allSelected picks both the label, unselect all when
 * true and select all when false, and the direction of the SelectAllFiltersAction the button
 * triggers. customFilters and onUiStateChanged are not read here and pass straight through to that
 * action.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent
import com.dallenia.safepath.family.designsystem.component.button.ButtonStyle2

internal class MultiSelectBarContent(
    private val multiSelectMode: Boolean,
    private val allSelected: Boolean,
    private val customFilters: List<CustomFilterItem>,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : Function3<RowScope, Composer, Int, kotlin.Unit> {
    override fun invoke(Navigation: RowScope, currentComposer: Composer, changed: Int) {
        // The body is skipped only when (changed and 81) xor 16 is zero and the composer is
        // skipping: changed 18 masks to 16 and can skip, while changed 19 masks to 17 and always
        // composes.
        if (changed and 81 xor 16 != 0 || !currentComposer.skipping) {
            // multiSelectMode is fixed at construction, so switching modes needs a new instance of
            // this class.
            if (multiSelectMode) {
                // Column holding the select all button
                val columnModifier = androidx.compose.foundation.layout.f2.g(Modifier, 35f)
                currentComposer.startReplaceableGroup(-483455358)
                val columnPolicy = androidx.compose.foundation.layout.e0.a(
                    androidx.compose.foundation.layout.l.c,
                    androidx.compose.ui.a.k,
                    currentComposer
                )
                currentComposer.startReplaceableGroup(-1323940314)
                val keyHash = currentComposer.compoundKeyHash
                val locals = currentComposer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val columnContent = androidx.compose.ui.layout.v.m(columnModifier)
                // If the composer's applier fails the Applier check, DisplayHelpers.p0 runs and a
                // NullPointerException is thrown.
                if (currentComposer.applier !is Applier<*>) {
                    com.bumptech.glide.DisplayHelpers.p0()
                    throw NullPointerException()
                }
                currentComposer.startReusableNode()
                // inserting is true on first composition, creating the column node; later passes
                // reuse it through useNode.
                if (currentComposer.inserting) {
                    currentComposer.createNode(nodeFactory)
                } else {
                    currentComposer.useNode()
                }
                ComposeUpdater.set(currentComposer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                ComposeUpdater.set(currentComposer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when inserting or when the remembered value differs
                // from keyHash.
                if (currentComposer.inserting || currentComposer.rememberedValue() != keyHash) {
                    android.support.v4.media.SharedSnippets.setCompositeKeyHash(keyHash, currentComposer, keyHash, setKeyHash)
                }
                android.support.v4.media.SharedSnippets.materializeAndStartGroup(
                    0, columnContent, SkippableUpdater<ComposeUiNode>(currentComposer),
                    currentComposer, 2058660585
                )
                // SelectAllFiltersAction is rebuilt on each composition, so a click uses the
                // allSelected value of the last composition; with allSelected true the unselect
                // all text shows and the click clears every filter.
                ButtonComponent.renderText(
                    com.afollestad.materialdialogs.utils.a.A0(
                        if (allSelected) {
                            StringResourceIds.content_filters_manage_websites_unselect_all_button
                        } else {
                            StringResourceIds.content_filters_manage_websites_select_all_button
                        },
                        currentComposer
                    ),
                    ButtonStyle2.PRIMARY,
                    false,
                    false,
                    false,
                    SelectAllFiltersAction(customFilters, onUiStateChanged, allSelected),
                    currentComposer,
                    0x30, 0x1c
                )
                androidx.compose.foundation.j3.D(currentComposer, false, true, false, false)
            }
        } else {
            currentComposer.skipToGroupEnd()
        }
    }
}
