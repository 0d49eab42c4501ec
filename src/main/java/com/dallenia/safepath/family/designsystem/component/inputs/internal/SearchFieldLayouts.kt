/*
 * Builds the design system's search field from Compose pieces. SearchBar holds the query state and
 * decides which icons to pass. SearchField creates the interaction source, colours and ambient
 * text style and hands them to SearchFieldContent, which draws the field through SearchFieldBody.
 * BasicTextField's decoration box then goes through SearchDecorationBox, and SearchDecoration
 * wraps the inner text field in Material's decoration box with the placeholder, icons and
 * container. Composable slots travel as plain (Composer, Int) functions and are invoked with the
 * current composer and 0. The two vector icons are built lazily, on first use, and shared from
 * then on.
 */
@file:JvmName("SearchFieldLayouts")

package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.common.utils.extensions.ClickableModifierFactory

/**
 * The search bar of the design system: a full-width single-line search field over query, with
 * the search icon (it runs onSearch with the query) before the text and, while there is text,
 * the clear icon (it empties the query) after it. SearchInput.SearchBar calls it;
 * SearchBarComposable is its restart lambda.
 */
@Composable
fun SearchBar(query: MutableState<String>, hint: String, onQueryChange: (String) -> Unit, onSearch: (String) -> Unit) {
    // Keyed on both the state holder and the callback, the handler object survives recomposition
    // and is rebuilt only when one of the two changes, so BasicTextField does not get a new
    // onValueChange on every pass.
    val onValueChange = remember(query, onQueryChange) { QueryChangeHandler(query, onQueryChange) }
    // The trailing icon is null while the query is empty: typing "a" adds the clear icon, and
    // emptying the text removes it again. The search icon is passed on every composition, and the
    // field is always enabled.
    SearchField(
        value = query.value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = true,
        placeholder = hint,
        leadingIcon = SearchIconButton(0, query, onSearch),
        trailingIcon = if (query.value.isNotEmpty()) ClearIconButton(0, query, onQueryChange) else null,
        onSearch = onSearch,
    )
}

/**
 * A single-line text field in the text field's colours and shape, the text in the theme's
 * onBackground colour; the keyboard's search action runs onSearch with the value.
 * SearchFieldWrapper is its restart lambda.
 */
@Composable
fun SearchField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    placeholder: String,
    leadingIcon: ((Composer, Int) -> Unit)?,
    trailingIcon: ((Composer, Int) -> Unit)?,
    onSearch: (String) -> Unit,
) {
    // Remembered so that focus and press state outlive recomposition; the same source goes to
    // BasicTextField, the decoration box and the container, which read it to style the focused
    // field.
    val interactionSource = remember { MutableInteractionSource() }
    // Material's default filled text field colours with no overrides, shared by the decoration box
    // and the container.
    val colors = TextFieldDefaults.colors()
    // The ambient text style; SearchFieldBody merges the theme text colour into it rather than
    // replacing it.
    val mergedTextStyle = LocalTextStyle.current
    // SearchFieldContent returns a composable function, and calling it right away with
    // currentComposer and 0 composes it inline as part of this call.
    SearchFieldContent(
        modifier, onSearch, value, 0, onValueChange, enabled, mergedTextStyle, interactionSource, leadingIcon,
        trailingIcon, colors, placeholder,
    ).invoke(currentComposer, 0)
}

/** The text field itself: SearchFieldContent draws it. */
@Composable
internal fun SearchFieldBody(
    modifier: Modifier,
    onSearch: (String) -> Unit,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    mergedTextStyle: TextStyle,
    interactionSource: MutableInteractionSource,
    leadingIcon: ((Composer, Int) -> Unit)?,
    trailingIcon: ((Composer, Int) -> Unit)?,
    colors: TextFieldColors,
    placeholder: String,
) {
    // One colour from the theme's onBackground serves both the typed text and the cursor brush, so
    // the two always match.
    val textColor = Color(DSThemes.getColorScheme(currentComposer).onBackground.value)
    // The action captures value, so it is keyed on value as well as onSearch; without that key the
    // keyboard's search button would pass the text from the first composition instead of the
    // current text.
    val onImeSearch = remember(onSearch, value) { KeyboardSearchAction(value, onSearch) }
    // singleLine with max and min lines of 1 keeps the text on one scrolling line, and the IME
    // shows a search key; defaultMinSize keeps the empty field at least Material's minimum text
    // field width and height.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.defaultMinSize(TextFieldDefaults.MinWidth, TextFieldDefaults.MinHeight),
        enabled = enabled,
        readOnly = false,
        textStyle = mergedTextStyle.merge(TextStyle(color = textColor)),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = onImeSearch),
        singleLine = true,
        maxLines = 1,
        minLines = 1,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(textColor),
        decorationBox = { innerTextField ->
            @Suppress("UNCHECKED_CAST")
            SearchDecorationBox(value, enabled, interactionSource, leadingIcon, trailingIcon, colors, 0, placeholder)
                .invoke(innerTextField as Function2<Composer, Int, Unit>, currentComposer, 0)
        },
    )
}

/** The field's decoration: placeholder, icons and the container around the inner text field. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SearchDecoration(
    value: String,
    innerTextField: Function2<Composer, Int, Unit>,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    leadingIcon: ((Composer, Int) -> Unit)?,
    trailingIcon: ((Composer, Int) -> Unit)?,
    colors: TextFieldColors,
    placeholder: String,
) {
    // The placeholder slot is always given, and Material shows it only while the value is empty.
    // Each nullable icon is wrapped into a slot lambda only when present, so a null icon stays
    // null and no slot is laid out for it. isError is fixed to false.
    TextFieldDefaults.DecorationBox(
        value = value,
        innerTextField = { innerTextField.invoke(currentComposer, 0) },
        enabled = enabled,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = false,
        placeholder = { PlaceholderText(placeholder, 0).invoke(currentComposer, 0) },
        leadingIcon = leadingIcon?.let { icon -> { icon.invoke(currentComposer, 0) } },
        trailingIcon = trailingIcon?.let { icon -> { icon.invoke(currentComposer, 0) } },
        shape = TextFieldDefaults.shape,
        colors = colors,
        container = { TextFieldContainer(enabled, interactionSource, colors, 0).invoke(currentComposer, 0) },
    )
}

/** The placeholder: the hint in the body text style. */
@Composable
internal fun PlaceholderLabel(placeholder: String) {
    // The hint uses the body1 style in onBackgroundSecondary, a different colour from the
    // onBackground used for the typed text.
    val typography = DSThemes.getTypography(currentComposer)
    Text(placeholder, style = TypeStyle.toTextStyle(typography.body1, DSThemes.getColorScheme(currentComposer).onBackgroundSecondary))
}

/** The text field's container in the text field's shape; TextFieldComposable is its restart lambda. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextFieldBackground(enabled: Boolean, isError: Boolean, interactionSource: MutableInteractionSource, colors: TextFieldColors, shape: androidx.compose.ui.graphics.Shape) {
    // A thin pass-through: isError and shape come from the caller rather than being fixed, unlike
    // the search field's own container call.
    TextFieldDefaults.Container(enabled = enabled, isError = isError, interactionSource = interactionSource, colors = colors, shape = shape)
}

/** An icon that runs onClick when tapped (the search and clear icons of the search bar). */
@Composable
internal fun ClickableIcon(icon: ImageVector, onClick: () -> Unit) {
    // The click handling comes from ClickableModifierFactory, invoked on a bare Modifier and
    // chained with then, so the whole icon bounds take the tap.
    Icon(
        imageVector = icon,
        contentDescription = "",
        modifier = Modifier.then(ClickableModifierFactory(onClick).invoke(Modifier, currentComposer, 0)),
    )
}

/** The filled search icon (a magnifier), built once. */
internal val searchIcon: ImageVector by lazy {
    // 24dp default size over a 24 by 24 viewport, so path coordinates are in a 0 to 24 grid scaled
    // to the drawn size; the black fill is replaced by the tint that Icon applies.
    ImageVector.Builder("Filled.Search", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(15.5f, 14.0f)
            horizontalLineToRelative(-0.79f)
            lineToRelative(-0.28f, -0.27f)
            curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
            curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
            reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
            reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
            curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
            lineToRelative(0.27f, 0.28f)
            verticalLineToRelative(0.79f)
            lineToRelative(5.0f, 4.99f)
            lineTo(20.49f, 19.0f)
            lineToRelative(-4.99f, -5.0f)
            close()
            moveTo(9.5f, 14.0f)
            curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
            reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
            reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
            reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
            close()
        }
    }.build()
}

/** The filled clear icon (a cross), built once. */
internal val clearIcon: ImageVector by lazy {
    // Same 24 by 24 grid and black fill as the search icon; the cross is a single closed path.
    ImageVector.Builder("Filled.Clear", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(19.0f, 6.41f)
            lineTo(17.59f, 5.0f)
            lineTo(12.0f, 10.59f)
            lineTo(6.41f, 5.0f)
            lineTo(5.0f, 6.41f)
            lineTo(10.59f, 12.0f)
            lineTo(5.0f, 17.59f)
            lineTo(6.41f, 19.0f)
            lineTo(12.0f, 13.41f)
            lineTo(17.59f, 19.0f)
            lineTo(19.0f, 17.59f)
            lineTo(13.41f, 12.0f)
            close()
        }
    }.build()
}
