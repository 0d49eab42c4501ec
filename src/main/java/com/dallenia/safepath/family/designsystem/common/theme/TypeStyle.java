package com.dallenia.safepath.family.designsystem.common.theme;

import androidx.compose.ui.graphics.y;
import androidx.compose.ui.text.c0;
import androidx.compose.ui.text.font.f0;
import androidx.compose.ui.text.font.x;
import androidx.compose.ui.text.j0;
import androidx.compose.ui.text.style.m;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * Font tokens for one text style; sizes and spacing are packed text-unit longs.
 */
public final class TypeStyle {

    public TypeStyle(androidx.compose.ui.text.font.s fontFamily, f0 fontWeight, long fontSize, long lineHeight, long letterSpacing) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
    }

    /**
     * Leaves letter spacing at the unspecified text-unit constant, so the text style falls back to
     * its default tracking.
     */
    public TypeStyle(x fontFamily, f0 fontWeight, long fontSize, long lineHeight) {
        this(fontFamily, fontWeight, fontSize, lineHeight, androidx.compose.ui.unit.k.c);
    }

    /**
     * Builds a text style with the given color, forced alignment and no line height; lineHeight
     * from the token is not passed in here.
     */
    public static c0 toTextStyle(TypeStyle typeStyle, Color2 color2) {
        m aligment = m.b;
        long color = y.c (color2.value);
        androidx.compose.ui.text.font.s fontFamily = typeStyle.fontFamily;
        f0 fontWeight = typeStyle.fontWeight;
        long fontSize = typeStyle.fontSize;
        long letterSpacing = typeStyle.letterSpacing;
        // The final integer is a bit mask telling the constructor which arguments to replace with
        // defaults.
        return new c0 (color, fontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null, null, null, 0L, aligment, null, 61272);
    }

    /**
     * Builds a span style with no color (0L) from all five token values.
     */
    public final j0 toSpanStyle() {
        androidx.compose.ui.text.font.s fontFamily = this.fontFamily;
        f0 fontWeight = this.fontWeight;
        long fontSize = this.fontSize;
        long lineHeight = this.lineHeight;
        long letterSpacing = this.letterSpacing;
        return new j0 (0L, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, 16645977);
    }

    public final androidx.compose.ui.text.font.s fontFamily;
    public final f0 fontWeight;
    public final long fontSize;
    public final long lineHeight;
    public final long letterSpacing;

    /**
     * Compares family, weight, size and line height only; two styles that differ just in letter
     * spacing count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equals = obj instanceof TypeStyle;
        boolean areEquals = false;
        if (equals) {
            TypeStyle other = (TypeStyle) obj;
            if (NullChecks.areEqual(this.fontFamily, other.fontFamily) && NullChecks.areEqual(this.fontWeight, other.fontWeight) && androidx.compose.ui.unit.k.a(this.fontSize, other.fontSize) && androidx.compose.ui.unit.k.a(this.lineHeight, other.lineHeight)) {
                areEquals = true;
            }
        }
        return areEquals;
    }
}
