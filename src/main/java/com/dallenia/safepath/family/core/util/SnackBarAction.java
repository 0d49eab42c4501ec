/*
 * Immutable pair of button text and click listener for a snackbar action, compared by value. The
 * constructor takes a TripDetailsClickListener and stores it as a View.OnClickListener.
 */
package com.dallenia.safepath.family.core.util;

import android.view.View;

import com.dallenia.safepath.family.core.activity.detail.TripDetailsClickListener;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class SnackBarAction {
    public final String text;
    public final View.OnClickListener clickListener;

    public SnackBarAction(String str, TripDetailsClickListener onClickListener) {
        this.text = str;
        this.clickListener = onClickListener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackBarAction)) {
            return false;
        }
        SnackBarAction snackBarAction = (SnackBarAction) obj;
        if (!NullChecks.areEqual(this.text, snackBarAction.text)) {
            return false;
        }
        if (NullChecks.areEqual(this.clickListener, snackBarAction.clickListener)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so hashCode requires non-null text and listener even though
        // equals accepts nulls.
        return this.clickListener.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SnackBarAction(text=" + this.text + ", clickListener=" + this.clickListener + ")";
    }
}
