/*
 * Builds the content filter screen inside a column: one of g.k or g.d, chosen by selection mode,
 * then a lazy list of four items, then a call to g.b only while addButtonVisibility is true.
 * Selection mode also drives shared state: entering it clears the swiped text and disables the
 * text field, and leaving it enables the field again. The same MutableState objects go both to the
 * list items and to g.b, so a write made through one is seen by the other.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.dallenia.safepath.family.core.geofence.GeofenceUtils
import kotlinx.coroutines.CoroutineScope

internal class ContentFiltersScreenContent2(
    private val addButtonVisibility: MutableState<Boolean>,
    private val uiState: ContentFiltersUiState,
    private val website: MutableState<*>,
    private val dialogVisibility: MutableState<Boolean>,
    private val dialogErrorType: MutableState<*>,
    private val snackbarHostState: SnackbarHostState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
    private val isInSelectionMode: State<Boolean>,
    private val textFieldEnabled: MutableState<Boolean>,
    private val scrollState: LazyListState,
    private val openBottomSheet: OpenBottomSheetAction,
) : Function3<androidx.compose.foundation.layout.f0, Composer, Int, Unit> {
    override fun invoke(columnScope: androidx.compose.foundation.layout.f0, composer: Composer, changed: Int) {
        // dirty takes 0x4 or 0x2 from g(columnScope) only when the caller left bits 0xe at zero.
        // The skip needs (dirty and 0x5b) == 0x12: changed 0x10 with g false gives 0x12, so C() is
        // checked, but g true gives 0x14, which masks to 0x10, so the column is built.
        var dirty = changed
        if ((changed and 0xe) == 0x0) dirty = changed or (if ((composer as androidx.compose.runtime.w0).g(columnScope)) 0x4 else 0x2)
        if ((dirty and 0x5b) == 0x12 && (composer as androidx.compose.runtime.w0).C()) {
            (composer as androidx.compose.runtime.w0).X()
        } else {
            val modifier = androidx.compose.ui.m.c
            val columnModifier = androidx.compose.foundation.layout.f0.a(columnScope,
                androidx.compose.foundation.layout.f2.d(modifier))
            val composerImpl = composer as androidx.compose.runtime.w0
            // Column layout node
            composerImpl.d0(-483455358)
            val measurePolicy = androidx.compose.foundation.layout.e0.a(androidx.compose.foundation.layout.l.c,
                androidx.compose.ui.a.k, composerImpl)
            composerImpl.d0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap = composerImpl.p()
            val nodeFactory = androidx.compose.ui.node.n.b
            val skippableContent = androidx.compose.ui.layout.v.m(columnModifier)
            if (composerImpl.a !is androidx.compose.runtime.e) {
                com.bumptech.glide.DisplayHelpers.p0()
            }
            composerImpl.g0()
            if (composerImpl.M) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.r0()
            }
            GeofenceUtils.updateNode(composerImpl, measurePolicy, androidx.compose.ui.node.n.e)
            GeofenceUtils.updateNode(composerImpl, localMap, androidx.compose.ui.node.n.d)
            val setCompositeKeyHash = androidx.compose.ui.node.n.f
            // The key hash is written when M is true or when F() returns something other than
            // compositeKeyHash.
            if (composerImpl.M || composerImpl.F() != compositeKeyHash) {
                android.support.v4.media.SharedSnippets.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            android.support.v4.media.SharedSnippets.materializeAndStartGroup(0, skippableContent, androidx.compose.runtime.c4(composerImpl), composerImpl,
                2058660585)
            composerImpl.d0(1182055136)
            // A new swiped state is built by y0 and handed to p0 only when F() returns
            // androidx.compose.runtime.l.a; otherwise the value F() returned is used as swiped.
            var remembered = composerImpl.F()
            if (remembered == androidx.compose.runtime.l.a) {
                remembered = com.bumptech.glide.DisplayHelpers.y0("", androidx.compose.runtime.d5.a)
                composerImpl.p0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val swiped = remembered as MutableState<String>
            composerImpl.u(false)
            // Each branch opens with d0 under its own key and closes with u(false). The selection
            // branch clears swiped and disables the text field before g.k gets the number of
            // custom filters whose selected value is true, for example 2 when two of five are
            // selected.
            if (isInSelectionMode.value) {
                composerImpl.d0(1182055210)
                swiped.value = ""
                textFieldEnabled.value = false
                com.google.firebase.crashlytics.internal.common.g.k(uiState.customFilters.count { it.selected.value },
                    uiState.customFilters, onUiStateChanged, composerImpl, 0)
                composerImpl.u(false)
            } else {
                composerImpl.d0(1182055734)
                textFieldEnabled.value = true
                com.google.firebase.crashlytics.internal.common.g.d(uiState, composerImpl, 8)
                composerImpl.u(false)
            }
            // The builder adds four items in a fixed order: the leading item, the filter input,
            // the filters header and the filters list, so reordering these calls reorders the
            // list. Each of the last three is wrapped by A with true and its own key, and swiped
            // reaches the list item, so the clearing done above is visible to it.
            com.google.android.gms.common.wrappers.a.d(androidx.compose.foundation.layout.f2.d(modifier), scrollState,
                null, false, null, null, null, false, { listScope: androidx.compose.foundation.lazy.e0 ->
                    androidx.compose.foundation.lazy.e0.a(listScope, ContentFiltersComposableSingletons.leadingItem)
                    androidx.compose.foundation.lazy.e0.a(listScope,
                        com.afollestad.materialdialogs.utils.a.A(CustomFilterInputItem(website, textFieldEnabled,
                            addButtonVisibility, snackbarHostState), true, 1102683992))
                    androidx.compose.foundation.lazy.e0.a(listScope,
                        com.afollestad.materialdialogs.utils.a.A(CustomFiltersHeaderItem(uiState, isInSelectionMode,
                            onUiStateChanged), true, -962396071))
                    androidx.compose.foundation.lazy.e0.a(listScope,
                        com.afollestad.materialdialogs.utils.a.A(CustomFiltersListItem(uiState, swiped,
                            isInSelectionMode, openBottomSheet, onUiStateChanged), true, 1267491162))
                    Unit
                }, composerImpl, 6, 252)
            androidx.compose.foundation.j3.D(composerImpl, false, true, false, false)
            // g.b receives the same website, addButtonVisibility and snackbarHostState objects
            // that the input item gets, along with the dialog state and focusManager.
            if (addButtonVisibility.value) {
                com.google.firebase.crashlytics.internal.common.g.b(uiState, website, dialogVisibility,
                    dialogErrorType, addButtonVisibility, snackbarHostState, onUiStateChanged, scope,
                    focusManager, composerImpl, 151219640)
            }
        }
    }
}
