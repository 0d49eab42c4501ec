/*
 * Builds the content-filters screen body as a column of three parts: an app bar with a search
 * field, a back item and actions, then a separator, then a lazy list whose items come from
 * SearchResultsListBuilder. The same text and expandAll holders go to both the app-bar search
 * handler and the list builder, and the bottom-sheet holders and ui state are passed through to
 * the builder. Both app-bar callbacks are remembered against onUiStateChanged. The replaceable
 * groups opened around them must each close before the next one opens.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import com.dallenia.safepath.family.core.util.ContentFiltersUtils
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.geofence.updateComposeNode
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent
import kotlin.jvm.internal.Ref

class BaseScreenContent(
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val context: Context,
    private val focusRequester: FocusRequester,
    private val state: LazyListState,
    private val expandAll: MutableState<Boolean>,
    private val text: MutableState<String>,
    private val sendSearchError: Ref.BooleanRef,
    private val searchedItems: State<List<CustomFilterItem>>,
    private val uiState: ContentFiltersUiState,
    private val contentFiltersUtils: ContentFiltersUtils,
    private val showBottomSheet: MutableState<Boolean>,
    private val bottomSheetData: MutableState<BottomSheetData>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // The whole body is skipped only when the masked changed value equals 16 and the composer
        // is skipping: p3 = 16 gives 16 and 81 = 16 and can skip, while p3 = 17 gives 17 and
        // always recomposes.
        if (p3 and 81 != 16 || !p2.skipping) {
            p2.startReplaceableGroup(-483455358)
            val modifier = Modifier
            val columnMeasurePolicy =
                androidx.compose.foundation.layout.e0.a(
                    Arrangement.Top, Alignment.Start, p2
                )
            p2.startReplaceableGroup(-1323940314)
            val compositeKeyHash = p2.compoundKeyHash
            val currentCompositionLocalMap = p2.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materialize = modifierMaterializerOf(modifier)
            if (p2.applier !is Applier<*>) {
                com.bumptech.glide.DisplayHelpers.p0()
                throw NullPointerException()
            }
            p2.startReusableNode()
            // On a first composition the layout node is created from ComposeUiNode.Constructor,
            // and later recompositions reuse the node already there.
            if (p2.inserting) {
                p2.createNode(constructor)
            } else {
                p2.useNode()
            }
            // The measure policy and the current composition locals are handed to the node on
            // every pass, after the node is created or reused.
            updateComposeNode(p2, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            updateComposeNode(
                p2,
                currentCompositionLocalMap,
                ComposeUiNode.SetResolvedCompositionLocals
            )
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, so an unchanged hash on recomposition writes nothing.
            if (p2.inserting || p2.rememberedValue() != compositeKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(compositeKeyHash, p2, compositeKeyHash, setCompositeKeyHash)
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, materialize, SkippableUpdater<ComposeUiNode>(p2), p2, 2058660585)
            val appBarContent = AppBarContent
            val searchTitleHint =
                com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.content_filters_search_title_hint, p2)
            p2.startReplaceableGroup(-1968767833)
            val obj = p2.changed(onUiStateChanged)
            var navigationAction = p2.rememberedValue()
            // Composer.Empty means nothing is remembered yet; otherwise a new
            // ContentFilterEmptyEventAction is built only when onUiStateChanged changed, so the
            // back item keeps the same action instance across recompositions.
            if (obj || navigationAction === Composer.Empty) {
                navigationAction = ContentFilterEmptyEventAction(onUiStateChanged)
                p2.updateRememberedValue(navigationAction)
            }
            p2.endReplaceableGroup()
            // The remembered value is cast to () -> Unit here, so whatever is stored in this slot
            // must be such a function or the cast throws ClassCastException.
            val navigationIcon =
                com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(p2, false, 0, navigationAction as () -> Unit, 3)
            // Computed from context on every composition rather than remembered.
            val navigationActions =
                com.google.android.gms.common.wrappers.a.debugAppBarItems(context)
            p2.startReplaceableGroup(-1968767698)
            val obj2 = p2.changed(onUiStateChanged)
            var searchTextChange = p2.rememberedValue()
            // Rebuilt only when onUiStateChanged changes; the expandAll and text holders it
            // captures are not part of the key.
            if (obj2 || searchTextChange === Composer.Empty) {
                searchTextChange = SearchTextChangeHandler(expandAll, text, onUiStateChanged)
                p2.updateRememberedValue(searchTextChange)
            }
            // Closes the group opened just above; the earlier group at -1968767833 is closed
            // right after its own remembered value.
            p2.endReplaceableGroup()
            appBarContent.AppBarWithActions(
                searchTitleHint,
                navigationActions,
                searchTextChange as (String) -> Unit,
                navigationIcon,
                focusRequester,
                p2,
                24640,
                0
            )
            // Divides the app bar from the results list that follows.
            SeparatorComponent.invoke(p2)
            // A new SearchResultsListBuilder is created on each composition of this body, carrying
            // the search text, results, ui state, utils, context and bottom-sheet holders, while
            // the LazyListState state is passed alongside it.
            com.google.android.gms.common.wrappers.a.d(
                androidx.compose.foundation.layout.f2.d(modifier),
                state,
                null,
                false,
                null,
                null,
                null,
                false,
                SearchResultsListBuilder(
                    sendSearchError = sendSearchError,
                    onUiStateChanged = onUiStateChanged,
                    text = text,
                    searchedItems = searchedItems,
                    uiState = uiState,
                    contentFiltersUtils = contentFiltersUtils,
                    context = context,
                    showBottomSheet = showBottomSheet,
                    bottomSheetData = bottomSheetData
                ),
                p2,
                6,
                252
            )
            androidx.compose.foundation.j3.D(p2, false, true, false, false)
        } else {
            // Skipping leaves the previously emitted column, app bar and list in place.
            p2.skipToGroupEnd()
        }
    }
}
