/*
 * An ImageSource variant that wraps an Android Bitmap, and takes its equality, hash and string
 * form from that one bitmap.
 */
package com.dallenia.safepath.family.designsystem.common.utils.models;

import android.graphics.Bitmap;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class BitmapImage implements ImageSource {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapImage)) {
            return false;
        }
        // Equality defers to the Bitmap's own equals through NullChecks.areEqual, so this class
        // adds no pixel comparison of its own.
        return NullChecks.areEqual(this.bitmap, ((BitmapImage) obj).bitmap);
    }

    public int hashCode() {
        return this.bitmap.hashCode();
    }

    public String toString() {
        return "Bitmap(bitmap=" + this.bitmap + ")";
    }
}
