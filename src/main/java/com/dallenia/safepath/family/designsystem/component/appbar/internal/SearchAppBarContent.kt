/*
 * Builds the middle row content of a search app bar. SearchAppBarContent's invoke passes the
 * RowScope, Composer and changed word to invokeComposable, with a lambda that calls
 * SearchAppBarField. The field holds the query in remembered state, and that state decides whether
 * the placeholder and the clear button appear. Edits and clears go through remembered listener
 * objects built from the state and onTextChange. The keyboard Done action goes through an object
 * built from the current focus manager.
 */
package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.common.DesignSystemResources
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import kotlin.jvm.internal.Lambda

class SearchAppBarContent(
    private val placeholder: String,
    private val dirty: Int,
    private val focusRequester: FocusRequester?,
    private val onTextChange: (String) -> Unit,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        invokeComposable<RowScope>({ SearchAppBarField(placeholder, focusRequester, onTextChange) }, rowScope, composer, changed)
    }
}

/**
 * The search field of a search bar: the placeholder while the query is empty, the text field, and
 * a clear button while it is not.
 */
@Composable
internal fun RowScope.SearchAppBarField(placeholder: String, focusRequester: FocusRequester?, onTextChange: (String) -> Unit) {
    // The text state is stored in the composition on the first pass only; the query always starts
    // empty and nothing outside this bar can seed it.
    val text: MutableState<String> = remember { mutableStateOf("") }
    // The colour scheme and the body1 input style are read once per composition and shared by the
    // placeholder, the text field and the clear icon.
    val colorScheme = DSThemes.getColorScheme(currentComposer)
    val inputStyle = TypeStyle.toTextStyle(DSThemes.getTypography(currentComposer).body1, colorScheme.onBackground)
    // The box takes the weighted rest of the row at full height, 16 dp in from its start. Its
    // content is start-aligned while the query is empty and centred once there is text.
    Box(
        modifier = Modifier.weight(1f, true).fillMaxHeight().padding(start = 16.dp),
        contentAlignment = if (text.value == "") Alignment.CenterStart else Alignment.Center,
    ) {
        // The placeholder is a sibling drawn beneath the text field in the same box, not part of
        // the field, so it shows only for an empty query. It uses onBackground at half alpha on a
        // single line, and a long placeholder is cut with an ellipsis.
        if (text.value.isEmpty()) {
            Text(
                placeholder,
                color = Color(colorScheme.onBackground.value).copy(alpha = 0.5f),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = inputStyle,
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With no requester the plain Modifier is used, and the field then has no externally
            // driven focus.
            val focusModifier = if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier
            // A new ClearFocusAction is built from LocalFocusManager on each composition of this
            // row, and the Done key invokes it with the keyboard action scope.
            val clearFocus = ClearFocusAction(LocalFocusManager.current)
            // The change callback is rebuilt only when the text state or onTextChange differs.
            val onValueChange = remember(text, onTextChange) { InputTextChangeListener(text, onTextChange) }
            // The field is controlled: it shows text.value and only reports edits, so what it
            // displays changes only if the onValueChange listener writes the state.
            BasicTextField(
                value = text.value,
                onValueChange = { onValueChange.invoke(it) },
                modifier = Modifier.weight(1f, true).then(focusModifier),
                textStyle = inputStyle,
                keyboardActions = KeyboardActions(onDone = { clearFocus.invoke(this) }),
                singleLine = true,
            )
            // The clear button exists only for non-empty text.
            if (text.value.isNotEmpty()) {
                val onClear = remember(text, onTextChange) { ClearTextAction(text, onTextChange) }
                IconButton(onClick = { onClear.invoke() }) {
                    Icon(
                        painter = painterResource(DesignSystemResources.ic_24_controls_close),
                        contentDescription = null,
                        tint = Color(colorScheme.onBackground.value),
                    )
                }
            }
        }
    }
}
