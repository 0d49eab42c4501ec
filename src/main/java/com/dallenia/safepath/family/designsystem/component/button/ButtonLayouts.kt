package com.dallenia.safepath.family.designsystem.component.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.component.button.internal.HorizontalPaddingModifier

/**
 * The design system's filled button: full width (with the theme's horizontal padding when
 * hasHorizontalPadding) when fillWidth, in the given colours; content is the label row.
 * ButtonComponent's StyledButton and VariantButton call it with their defaults resolved.
 */
@Composable
fun BaseButton(
    fillWidth: Boolean,
    hasHorizontalPadding: Boolean,
    enabled: Boolean,
    colors: ButtonColors,
    onClick: Function0<Unit>,
    content: Function3<RowScope, Composer, Int, Unit>,
) {
    val modifier = if (fillWidth) HorizontalPaddingModifier(hasHorizontalPadding).invoke(Modifier) else Modifier
    Button(
        onClick = { onClick.invoke() },
        modifier = modifier.heightIn(min = 48.dp),
        enabled = enabled,
        colors = colors,
    ) {
        content.invoke(this, currentComposer, 0)
    }
}

/**
 * A button's label: one line of centred text in the theme's button style and the button's content
 * colour, textPadding on each side.
 */
@Composable
fun RowScope.ButtonLabel(textPadding: Float = 0f, text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = textPadding.dp),
        color = LocalContentColor.current,
        textAlign = TextAlign.Center,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = TypeStyle.toTextStyle(DSThemes.getTypography(currentComposer).button, DSThemes.getColorScheme(currentComposer).onBackground),
    )
}

/**
 * A text-only button in contentColor, half transparent when disabled; ButtonComponent.TextButton
 * calls it with its colour chosen.
 */
@Composable
fun ColoredTextButton(
    onClick: Function0<Unit>,
    enabled: Boolean,
    contentColor: Color2,
    content: Function3<RowScope, Composer, Int, Unit>,
) {
    val color = Color(contentColor.value)
    TextButton(
        onClick = { onClick.invoke() },
        enabled = enabled,
        colors = ButtonDefaults.textButtonColors(contentColor = color, disabledContentColor = color.copy(alpha = 0.5f)),
    ) {
        content.invoke(this, currentComposer, 0)
    }
}
