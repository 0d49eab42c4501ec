package com.avast.android.ui.enums;

import androidx.annotation.AttrRes;

/**
 * The text appearance of a row's title: the ids are the values of the title style attribute read
 * from XML, the attribute is the theme's text appearance that the title takes.
 */
public enum TitleStyle {
    REGULAR(0, androidx.appcompat.R.attr.textAppearanceListItem),
    SMALL(1, androidx.appcompat.R.attr.textAppearanceListItemSmall),
    /** A lighter title (a list's plain entries, such as phone numbers). */
    LIGHT(2, android.R.attr.textAppearanceListItemSecondary);

    private final int id;
    @AttrRes
    private final int attr;

    TitleStyle(int id, @AttrRes int attr) {
        this.id = id;
        this.attr = attr;
    }

    public int getId() {
        return id;
    }

    /** The theme attribute holding the title's text appearance. */
    @AttrRes
    public int getAttr() {
        return attr;
    }

    /** The style with this id; an unknown id reads as REGULAR. */
    public static TitleStyle forId(int id) {
        for (TitleStyle style : values()) {
            if (style.id == id) {
                return style;
            }
        }
        return REGULAR;
    }
}
