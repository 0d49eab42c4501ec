/*
 * Two layout orientations, each carrying the int id compared with attribute values.
 */
package com.avast.android.ui.enums;

public enum Orientation {
    VERTICAL(0),
    HORIZONTAL(1);

    private int mId;

    Orientation(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }
}
