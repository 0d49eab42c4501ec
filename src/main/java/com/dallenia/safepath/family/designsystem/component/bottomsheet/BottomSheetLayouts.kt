@file:JvmName("BottomSheetLayouts")

package com.dallenia.safepath.family.designsystem.component.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.common.utils.composables.VerticalSpacer
import com.dallenia.safepath.family.designsystem.common.utils.extensions.ClickableModifierFactory
import com.dallenia.safepath.family.designsystem.component.inputs.SearchInput
import com.dallenia.safepath.family.designsystem.component.inputs.SearchInputBase
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent
import kotlinx.coroutines.CoroutineScope

/**
 * The body of an actions sheet: the header row (56 high, one line in the heading style) and its
 * separator when there is a header, the search input when search data is given, then the actions
 * in a list that takes the rest of the room, and a gap of 104 under them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ActionsSheetBody(
    header: String?,
    searchData: SearchInputBase?,
    actions: List<BottomSheetAction>,
    onDismissListener: () -> Unit,
    sheetState: SheetState,
) {
    val coroutineScope = rememberCoroutineScope()
    if (header != null) {
        Row(
            modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = header,
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = TypeStyle.toTextStyle(
                    DSThemes.getTypography(currentComposer).h4,
                    DSThemes.getColorScheme(currentComposer).onBackground,
                ),
            )
        }
        SeparatorComponent.Instance.Content(DSThemes.getColorScheme(currentComposer).onSurfaceLight, currentComposer, 0)
    }
    if (searchData != null) {
        SearchInput.INSTANCE.Search(searchData, currentComposer, 0)
    }
    Column {
        LazyColumn(modifier = Modifier.weight(1f, true)) {
            ActionListContent(actions, coroutineScope, sheetState, onDismissListener).invoke(this)
        }
        VerticalSpacer(104f)
    }
}

/**
 * One row of the action list, 56 high and as wide as the sheet: a square icon box (16 padding)
 * when the action has an icon, then its label on one line (the critical colour for a critical
 * action); a click hides the sheet and runs the action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ActionItemRow(
    action: BottomSheetAction,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    onDismissListener: () -> Unit,
) {
    val rowHeight = 56.dp
    Row(
        modifier = Modifier.fillMaxWidth().height(rowHeight)
            .composed(factory = { ClickableModifierFactory(DismissSheetLambda(coroutineScope, action, sheetState, onDismissListener)).invoke(this, currentComposer, 0) }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val icon = action.icon
        if (icon != null) {
            Box(modifier = Modifier.size(rowHeight).padding(16.dp), contentAlignment = Alignment.Center) {
                // Only IconAction draws an image; other icon types still take the box space.
                if (icon is IconAction) {
                    Icon(bitmap = icon.bitmap.asImageBitmap(), contentDescription = icon.name, tint = Color.Unspecified)
                }
            }
        }
        val colors = DSThemes.getColorScheme(currentComposer)
        Text(
            text = action.text ?: "",
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = if (action.critical) Color(colors.critical.value) else Color.Unspecified,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = TypeStyle.toTextStyle(DSThemes.getTypography(currentComposer).body1, colors.onBackground),
        )
    }
}
