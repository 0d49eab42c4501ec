@file:JvmName("PickerLayouts")

package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.component.dialog.DialogResources
import kotlinx.coroutines.CoroutineScope

/**
 * The design system's item picker: a wheel of visibleItemsCount rows that snaps to a row; the
 * row in the middle is the chosen one, starting at startItem. Without loop the list is padded with
 * empty rows so the first and last items can reach the middle; with loop the items repeat. Once
 * the wheel has been drawn, each stop on a new item hands its text to listener.
 * ItemPickerDialog.ItemPicker calls it; DialogPickerLambda is its restart lambda.
 */
@Composable
fun ItemPicker(
    modifier: Modifier? = null,
    items: List<String>,
    startItem: String,
    visibleItemsCount: Int = 3,
    loop: Boolean = false,
    listener: (String) -> Unit,
) {
    val visibleItemsMiddle = visibleItemsCount / 2
    val listSize = if (loop) Int.MAX_VALUE else items.size + visibleItemsMiddle * 2
    val mutableList = remember(items, loop) {
        ArrayList<String>().apply {
            if (!loop) repeat(visibleItemsMiddle) { add("") }
            addAll(items)
            if (!loop) repeat(visibleItemsMiddle) { add("") }
        }
    }
    val startIndex = items.indexOf(startItem).coerceAtLeast(0)
    val listStartIndex = if (loop) {
        val half = Int.MAX_VALUE / 2
        half - half % items.size - visibleItemsMiddle + startIndex
    } else {
        startIndex
    }
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = listStartIndex)
    val coroutineScope = rememberCoroutineScope()
    val itemHeightPixels = remember { mutableIntStateOf(0) }
    val itemHeight = with(LocalDensity.current) { itemHeightPixels.intValue.toDp() }
    val beenDrawn = remember { mutableStateOf(false) }
    val selectable = remember(listState) { derivedStateOf { listState.firstVisibleItemIndex + visibleItemsMiddle } }
    LaunchedEffect(listState) {
        ListScrollEffect(listState, visibleItemsMiddle, loop, mutableList, listener, beenDrawn).invoke(this)
    }
    LazyColumn(
        modifier = (modifier ?: Modifier).height(itemHeight * visibleItemsCount),
        state = listState,
        flingBehavior = rememberSnapFlingBehavior(listState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LazyListContentBuilder(listSize, selectable, coroutineScope, listState, itemHeightPixels, loop, mutableList).invoke(this)
    }
}

/**
 * One row of the wheel: the item's text on one line; a tap on a row that is not in the middle
 * turns the wheel to it, and the middle row is announced as selected. The padding rows are
 * neither tappable nor announced.
 */
@Composable
internal fun PickerRow(
    item: String,
    selectedItem: Boolean,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    index: Int,
    itemHeightPixels: MutableIntState,
) {
    val accessibilityLabel = item + ", " + stringResource(DialogResources.ads_swipe_up_and_down)
    val isSelectedText = stringResource(androidx.compose.ui.R.string.selected)
    val modifier = if (item.isNotEmpty()) {
        Modifier
            .semantics(properties = remember(selectedItem, isSelectedText, accessibilityLabel) { SemanticsApplier(selectedItem, isSelectedText, accessibilityLabel) })
            .clickable(onClick = ScrollToItemAction(selectedItem, coroutineScope, listState, index))
    } else {
        Modifier.clearAndSetSemantics(ClearSemanticsAction.INSTANCE)
    }
    Text(
        text = item,
        modifier = modifier.onSizeChanged(remember(itemHeightPixels) { ItemHeightSetter(itemHeightPixels) }).padding(16.dp),
        color = Color(DSThemes.getColorScheme(currentComposer).onBackground.value),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = DSThemes.getTypography(currentComposer).h4.toSpanStyle(),
    )
}

