package com.avast.android.ui.view.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Action row view with switch. Switch can be controlled via {@code SwitchRow}
 * {@link #setChecked(boolean)} and {@link #isChecked()} super methods.
 */
public class SwitchRow extends CompoundRow {

    public SwitchRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each row gets its own SwitchCompat as the compound button, which CompoundRow places and
     * drives through setChecked and isChecked.
     */
    @Override
    public final CompoundButton createCompoundButton(Context context) {
        return new SwitchCompat(context, null);
    }
}
