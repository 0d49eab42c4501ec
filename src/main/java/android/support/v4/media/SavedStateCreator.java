package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.avast.android.ui.view.SavedState;

/**
 * The app's Parcelable creators that the shrinker moved into this package; the kind picks the
 * class: 27 reads a progress bar's SavedState (max, progress, visible, in the order it writes
 * them).
 */
public final class SavedStateCreator implements Parcelable.Creator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        SavedState state = new SavedState(in);
        state.max = in.readInt();
        state.progress = in.readInt();
        state.visible = in.readInt() != 0;
        return state;
    }

    @Override
    public final Object[] newArray(int size) {
        return new SavedState[size];
    }
}
