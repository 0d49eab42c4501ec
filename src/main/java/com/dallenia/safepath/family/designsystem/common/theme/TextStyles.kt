@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // TextUnit's constructor from its packed long is private in the source, public (constructor-impl) in its bytecode
@file:JvmName("TextStyles")

package com.dallenia.safepath.family.designsystem.common.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

// Java-callable forms of the Compose text calls that the theme's Java files make (their JVM names are
// mangled); colours and text units come as their packed longs.

/** TextUnit.Unspecified as its packed long. */
fun unspecifiedTextUnit(): Long = TextUnit.Unspecified.packedValue

/** A text style of the given colour, size, weight, family, letter spacing and decoration. */
fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?): TextStyle =
    TextStyle(color = Color(color.toULong()), fontSize = TextUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily,
        letterSpacing = TextUnit(letterSpacing), textDecoration = textDecoration)

/** A text style of no colour with the given size, weight, family, letter spacing and line height. */
fun textStyle(fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long): TextStyle =
    TextStyle(fontSize = TextUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily,
        letterSpacing = TextUnit(letterSpacing), lineHeight = TextUnit(lineHeight))

/** The style with only its font family swapped. */
fun withFontFamily(style: TextStyle, fontFamily: FontFamily?): TextStyle = style.copy(fontFamily = fontFamily)
