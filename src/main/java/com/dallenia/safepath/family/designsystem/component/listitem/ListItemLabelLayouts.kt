@file:JvmName("ListItemLabelLayouts")

package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes

/**
 * The labels at the end of a list item: an icon from a resource tinted with tint (the current
 * content colour when contentTint), and a text in the list item typography in color (the current
 * content colour when contentColor). ListItemLabels calls them with its defaults resolved; the
 * colours come as the raw value of a Color.
 */
@Composable
fun IconLabel(iconId: Int, contentDescription: String?, tint: Long, contentTint: Boolean) {
    Icon(
        painter = painterResource(iconId),
        contentDescription = contentDescription,
        tint = if (contentTint) LocalContentColor.current else Color(tint.toULong()),
    )
}

@Composable
fun TextLabel(text: String, color: Long, contentColor: Boolean) {
    Text(
        text = text,
        color = if (contentColor) LocalContentColor.current else Color(color.toULong()),
        style = DSThemes.getTypography(currentComposer).body2.toSpanStyle(),
    )
}
