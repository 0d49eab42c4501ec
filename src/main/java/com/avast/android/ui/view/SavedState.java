/*
 * Holds a view's max, progress and visible state across a save and restore through a Parcel, on
 * top of the superclass state.
 */
package com.avast.android.ui.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.SavedStateCreator;
import android.view.View;

public final class SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(27);

    public int max;
    public int progress;
    public boolean visible;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(max);
        out.writeInt(progress);
        // The boolean is stored as the int 1 or 0.
        out.writeInt(visible ? 1 : 0);
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }

    /**
     * Reads in exactly the order writeToParcel writes: superclass state, max, progress, then
     * visible. Any nonzero int restores visible as true.
     */
    public SavedState(Parcel in) {
        super(in);
        max = in.readInt();
        progress = in.readInt();
        visible = in.readInt() != 0;
    }

}
