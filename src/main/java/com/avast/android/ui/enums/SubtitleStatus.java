package com.avast.android.ui.enums;

import androidx.annotation.AttrRes;

/**
 * How a row's or header's subtitle is coloured: plain, or in the theme's accent colour. The ids are
 * the values of the subtitle status attributes read from XML; the colours are theme attributes.
 */
public enum SubtitleStatus {
    NORMAL(0, android.R.attr.textColorSecondary),
    ACCENT(1, androidx.appcompat.R.attr.colorAccent);

    private final int id;
    @AttrRes
    private final int colorAttr;

    SubtitleStatus(int id, @AttrRes int colorAttr) {
        this.id = id;
        this.colorAttr = colorAttr;
    }

    public int getId() {
        return id;
    }

    /** The theme attribute of the subtitle's colour in caption text. */
    @AttrRes
    public int getCaptionColor() {
        return colorAttr;
    }

    /** The theme attribute of the subtitle's colour in body text. */
    @AttrRes
    public int getBody2Color() {
        return colorAttr;
    }

    /** The status with this id; an absent attribute (-1) or an unknown id reads as NORMAL. */
    public static SubtitleStatus forId(int id) {
        for (SubtitleStatus status : values()) {
            if (status.id == id) {
                return status;
            }
        }
        return NORMAL;
    }
}
