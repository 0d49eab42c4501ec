/*
 * Holds the fixed set of fourteen text tokens, each a TypeStyle built from the single DSFonts
 * family with a weight, size and line height. The constructor takes no arguments, so every
 * instance carries the same tokens. DSThemeKt keeps one instance in a static field and maps
 * several of its tokens onto Material typography. equals, hashCode and toString cover all fourteen
 * fields in declaration order.
 */
package com.dallenia.safepath.family.designsystem.common.theme;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * Typography tokens for design system.
 */

public final class DSTypography {

    /**
     * Every field is assigned once in the constructor and is never null afterwards, which hashCode
     * relies on when it calls hashCode on each field without a check.
     */
    public final TypeStyle h1;
    public final TypeStyle h2;
    public final TypeStyle h3;
    public final TypeStyle h4;
    public final TypeStyle h5;
    public final TypeStyle h6;
    public final TypeStyle body1;
    public final TypeStyle body2;
    public final TypeStyle caption;
    public final TypeStyle button;
    public final TypeStyle buttonSmall;
    public final TypeStyle linkBody1;
    public final TypeStyle linkBody2;
    public final TypeStyle linkCaption;
    public DSTypography () {

        // Headings use the medium weight and body and link styles use the normal weight; the first number is font
        // size and the second line height, as in 34 over 40.
        h1 = new TypeStyle(DSFonts.fontFamily, FontWeight.Companion.getMedium(), TextUnitKt.getSp(34),

        TextUnitKt.getSp(40));

        // h2 also fills headline small and title large in DSThemeKt, and its font family goes into
        // Material's display and larger headline slots.
        h2 = new TypeStyle(DSFonts.fontFamily, FontWeight.Companion.getMedium(), TextUnitKt.getSp(24),

        TextUnitKt.getSp(32));

        h3 = new TypeStyle(DSFonts.fontFamily, FontWeight.Companion.getMedium(), TextUnitKt.getSp(20),

        TextUnitKt.getSp(28));

        h4 = new TypeStyle(DSFonts.fontFamily, FontWeight.Companion.getMedium(), TextUnitKt.getSp(16),

        TextUnitKt.getSp(24));

        h5 = new TypeStyle(DSFonts.fontFamily, FontWeight.Companion.getMedium(), TextUnitKt.getSp(14),

        TextUnitKt.getSp(20));

        // Only h6, caption and linkCaption pass a letter spacing (0.6 sp and 0.4 sp); the others
        // use the four-argument constructor, which leaves it unspecified.
        h6 = new TypeStyle(DSFonts.fontFamily, FontWeight.Companion.getMedium(), TextUnitKt.getSp(12),

        TextUnitKt.getSp(16),

        TextUnitKt.getSp(0.6F));

        body1 = new TypeStyle(DSFonts.fontFamily, FontWeight.Companion.getNormal(), TextUnitKt.getSp(16),

        TextUnitKt.getSp(24));

        body2 = new TypeStyle(DSFonts.fontFamily, FontWeight.Companion.getNormal(), TextUnitKt.getSp(14),

        TextUnitKt.getSp(20));

        caption = new TypeStyle(DSFonts.fontFamily, FontWeight.Companion.getNormal(), TextUnitKt.getSp(12),

        TextUnitKt.getSp(16),

        TextUnitKt.getSp(0.4F));

        // button and buttonSmall use the medium weight even though they are not headings, and
        // buttonSmall has a tighter 14 over 16.
        button = new TypeStyle(DSFonts.fontFamily, FontWeight.Companion.getMedium(), TextUnitKt.getSp(16),

        TextUnitKt.getSp(20));

        buttonSmall = new TypeStyle(DSFonts.fontFamily, FontWeight.Companion.getMedium(), TextUnitKt.getSp(14),

        TextUnitKt.getSp(16));

        // linkBody1 matches body1 in every field that TypeStyle compares, as do linkBody2 with
        // body2 and linkCaption with caption, so each of those pairs is an equal style.
        linkBody1 = new TypeStyle(DSFonts.fontFamily, FontWeight.Companion.getNormal(), TextUnitKt.getSp(16),

        TextUnitKt.getSp(24));

        linkBody2 = new TypeStyle(DSFonts.fontFamily, FontWeight.Companion.getNormal(), TextUnitKt.getSp(14),

        TextUnitKt.getSp(20));

        linkCaption =  new TypeStyle(DSFonts.fontFamily, FontWeight.Companion.getNormal(), TextUnitKt.getSp(12),

        TextUnitKt.getSp(16),

        TextUnitKt.getSp(0.4F));
    }

    /**
     * Returns false at the first token that differs, checking in the same order as the fields are
     * declared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DSTypography)) {
            return false;
        }

        DSTypography other = (DSTypography) obj;

        if (!NullChecks.areEqual(this.h1, other.h1)) {
            return false;
        }
        if (!NullChecks.areEqual(this.h2, other.h2)) {
            return false;
        }
        if (!NullChecks.areEqual(this.h3, other.h3)) {
            return false;
        }
        if (!NullChecks.areEqual(this.h4, other.h4)) {
            return false;
        }
        if (!NullChecks.areEqual(this.h5, other.h5)) {
            return false;
        }
        if (!NullChecks.areEqual(this.h6, other.h6)) {
            return false;
        }
        if (!NullChecks.areEqual(this.body1, other.body1)) {
            return false;
        }
        if (!NullChecks.areEqual(this.body2, other.body2)) {
            return false;
        }
        if (!NullChecks.areEqual(this.caption, other.caption)) {
            return false;
        }
        if (!NullChecks.areEqual(this.button, other.button)) {
            return false;
        }
        if (!NullChecks.areEqual(this.buttonSmall, other.buttonSmall)) {
            return false;
        }
        if (!NullChecks.areEqual(this.linkBody1, other.linkBody1)) {
            return false;
        }
        if (!NullChecks.areEqual(this.linkBody2, other.linkBody2)) {
            return false;
        }
        if (!NullChecks.areEqual(this.linkCaption, other.linkCaption)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the tokens with the usual multiply-by-31 step, starting from h1's hash, and int
     * overflow simply wraps. TypeStyle.hashCode ignores letter spacing just as its equals does, so
     * equal typographies still hash equally.
     */
    @Override
    public final int hashCode() {


        int result = this.h1.hashCode();

        result = result * 31 + this.h2.hashCode();

        result = result * 31 + this.h3.hashCode();

        result = result * 31 + this.h4.hashCode();

        result = result * 31 + this.h5.hashCode();

        result = result * 31 + this.h6.hashCode();

        result = result * 31 + this.body1.hashCode();

        result = result * 31 + this.body2.hashCode();

        result = result * 31 + this.caption.hashCode();

        result = result * 31 + this.button.hashCode();

        result = result * 31 + this.buttonSmall.hashCode();

        result = result * 31 + this.linkBody1.hashCode();

        result = result * 31 + this.linkBody2.hashCode();

        result = result * 31 + this.linkCaption.hashCode();

        return result;
    }

    /**
     * TypeStyle has no toString of its own, so each token prints as its class name and hex
     * hashCode.
     */
    @Override
    public final String toString() {
        return "DSTypography(h1=" + this.h1 + ", h2=" + this.h2 + ", h3=" + this.h3 + ", h4=" + this.h4 + ", h5=" + this.h5 + ", h6=" + this.h6 + ", body1=" + this.body1 + ", body2=" + this.body2 + ", caption=" + this.caption + ", button=" + this.button + ", buttonSmall=" + this.buttonSmall + ", linkBody1=" + this.linkBody1 + ", linkBody2=" + this.linkBody2 + ", linkCaption=" + this.linkCaption + ')';
    }
}
