package com.pnikosis.materialishprogress;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallenia.safepath.family.core.component.NoUnderlineUrlSpan;

/**
 * Parcelable creator shared by several of the app's parcelable types; kind picks the type that it
 * reads back from a parcel.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 1:
                return new NoUnderlineUrlSpan(source);
            default:
                throw new IllegalStateException("Unknown parcelable kind: " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new NoUnderlineUrlSpan[size];
            default:
                throw new IllegalStateException("Unknown parcelable kind: " + kind);
        }
    }
}
