@file:JvmName("IconButtons")

package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dallenia.safepath.family.designsystem.common.theme.Color2

/**
 * The design system's icon button: the icon resource (tinted with tint, in its own colours when
 * there is none) in an icon button that runs onClick, then the optional extra content.
 * IconButtonLambda is its restart lambda.
 */
@Composable
fun IconButton(
    modifier: Modifier? = null,
    iconResId: Int,
    tint: Color2? = null,
    contentDescription: String? = null,
    onClick: () -> Unit,
    content: Function2<Composer, Int, Unit>? = null,
) {
    IconButton(onClick = onClick, modifier = modifier ?: Modifier) {
        IconContent(iconResId, 0, tint, contentDescription, content).invoke(currentComposer, 0)
    }
}

/** The icon of an icon button (IconContent). */
@Composable
internal fun ButtonIcon(iconResId: Int, tint: Color2?, contentDescription: String?) {
    Icon(
        painter = painterResource(iconResId),
        contentDescription = contentDescription,
        tint = if (tint != null) Color(tint.value) else Color.Unspecified,
    )
}
