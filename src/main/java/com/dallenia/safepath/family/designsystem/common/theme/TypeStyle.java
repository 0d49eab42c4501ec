/*
 * Holds one text token and converts it into Compose TextStyle objects. toSpanStyle keeps size,
 * weight, family, letter spacing and line height, which is the form DSThemeKt uses for Material
 * typography. toTextStyle instead adds a colour from a Color2, sets no decoration and leaves line
 * height out.
 */
package com.dallenia.safepath.family.designsystem.common.theme;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.Objects;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class TypeStyle {

    /**
     * The size, line height and letter spacing longs are packed Compose TextUnit values, such as
     * those returned by TextUnitKt.getSp.
     */
    public TypeStyle(FontFamily fontFamily, FontWeight fontWeight, long fontSize, long lineHeight, long letterSpacing) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
    }

    /**
     * The four-argument form fills letter spacing with an unspecified unit, so this token sets no
     * spacing of its own.
     */
    public TypeStyle(FontListFontFamily fontFamily, FontWeight fontWeight, long fontSize, long lineHeight) {
        this(fontFamily, fontWeight, fontSize, lineHeight, TextStyles.unspecifiedTextUnit());
    }

    public static TextStyle toTextStyle(TypeStyle typeStyle, Color2 color2) {
        TextDecoration aligment = TextDecoration.Companion.getNone();
        // Color2.value goes in as a packed ARGB long, so 0xFF000000 gives opaque black.
        long color = ColorKt.Color(color2.value);
        FontFamily fontFamily = typeStyle.fontFamily;
        FontWeight fontWeight = typeStyle.fontWeight;
        long fontSize = typeStyle.fontSize;
        long letterSpacing = typeStyle.letterSpacing;
        return TextStyles.textStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, aligment);
    }

    public final TextStyle toSpanStyle() {
        FontFamily fontFamily = this.fontFamily;
        FontWeight fontWeight = this.fontWeight;
        long fontSize = this.fontSize;
        long lineHeight = this.lineHeight;
        long letterSpacing = this.letterSpacing;
        return TextStyles.textStyle(fontSize, fontWeight, fontFamily, letterSpacing, lineHeight);
    }

    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final long fontSize;
    public final long lineHeight;
    public final long letterSpacing;

    /**
     * Letter spacing is left out of both equals and hashCode, so two tokens that differ only
     * there, such as 0.4 sp against unspecified, compare equal and hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equals = obj instanceof TypeStyle;
        boolean areEquals = false;
        if (equals) {
            TypeStyle other = (TypeStyle) obj;
            if (NullChecks.areEqual(this.fontFamily, other.fontFamily) && NullChecks.areEqual(this.fontWeight, other.fontWeight) && this.fontSize == other.fontSize && this.lineHeight == other.lineHeight) {
                areEquals = true;
            }
        }
        return areEquals;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.fontFamily, this.fontWeight, this.fontSize, this.lineHeight);
    }
}
