package com.avast.android.ui.enums;

import androidx.annotation.AttrRes;

/**
 * How a row's label and badge are coloured: plain, or in the theme's accent colour. The ids are
 * the values of the label status attribute read from XML; the colours are theme attributes.
 */
public enum ColorStatus {
    NORMAL(0, android.R.attr.textColorSecondary, android.R.attr.colorPrimary, android.R.attr.textColorPrimaryInverse),
    ACCENT(1, androidx.appcompat.R.attr.colorAccent, androidx.appcompat.R.attr.colorAccent, android.R.attr.textColorPrimaryInverse);

    private final int id;
    @AttrRes
    private final int body2ColorAttr;
    @AttrRes
    private final int colorAttr;
    @AttrRes
    private final int onColorAttr;

    ColorStatus(int id, @AttrRes int body2ColorAttr, @AttrRes int colorAttr, @AttrRes int onColorAttr) {
        this.id = id;
        this.body2ColorAttr = body2ColorAttr;
        this.colorAttr = colorAttr;
        this.onColorAttr = onColorAttr;
    }

    public int getId() {
        return id;
    }

    /** The theme attribute of the label's colour in body text. */
    @AttrRes
    public int getBody2Color() {
        return body2ColorAttr;
    }

    /** The theme attribute of the badge's background colour. */
    @AttrRes
    public int getColorAttr() {
        return colorAttr;
    }

    /** The theme attribute of the text colour on the badge's background. */
    @AttrRes
    public int getOnColorAttr() {
        return onColorAttr;
    }

    /** The status with this id; an absent attribute (-1) or an unknown id reads as NORMAL. */
    public static ColorStatus forId(int id) {
        for (ColorStatus status : values()) {
            if (status.id == id) {
                return status;
            }
        }
        return NORMAL;
    }
}
