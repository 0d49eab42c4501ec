/*
 * URL span drawn without an underline that can be parcelled. writeToParcel writes only the URL
 * string, and the Parcel constructor reads it back through URLSpan's own parcel constructor.
 */
package com.dallenia.safepath.family.core.component;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.URLSpan;

public final class NoUnderlineUrlSpan extends URLSpan {
    /**
     * writeToParcel stores the URL in the parcel.
     */
    public static final Parcelable.Creator<NoUnderlineUrlSpan> CREATOR = new com.pnikosis.materialishprogress.ParcelableCreator(1);

    public NoUnderlineUrlSpan(String url) {
        super(url);
    }

    public NoUnderlineUrlSpan(Parcel src) {
        super(src);
    }

    /**
     * Only a string is written, with no file descriptors, so the content flags are 0.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getURL());
    }

    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
