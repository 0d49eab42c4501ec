package com.afollestad.materialdialogs.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * A list of already-resolved strings, each line led by the bullet; bulletColor is a packed colour
 * (0 keeps the text colour), bulletSize a packed text size (0 keeps the text size) and spacing the
 * gap between the bullet and its text in dp. Java reaches it through a.bulletList (compiled form).
 */
@Composable
fun BulletList(
    items: List<String>,
    bullet: String = "\u2022",
    bulletColor: Long = 0L,
    bulletSize: Long = 0L,
    spacing: Float = 8f,
) {
    val color = if (bulletColor == 0L) Color.Unspecified else Color(bulletColor.toULong())
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        items.forEach { item ->
            Row(horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
                Text(bullet, color = color, fontSize = unpackTextSize(bulletSize), style = LocalTextStyle.current)
                Text(item)
            }
        }
    }
}

/** A TextUnit's packed value: the unit type in bits 32-39 (1 sp, 2 em) and the float in the low word. */
private fun unpackTextSize(packed: Long): TextUnit {
    val value = java.lang.Float.intBitsToFloat(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}
