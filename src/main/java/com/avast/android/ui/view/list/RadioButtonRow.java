/*
 * Supplies CompoundRow with an AppCompat radio button as its compound control, created without an
 * attribute set.
 */
package com.avast.android.ui.view.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;

public class RadioButtonRow extends CompoundRow {

    public RadioButtonRow(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final CompoundButton createCompoundButton(Context context) {
        return new AppCompatRadioButton(context, null);
    }
}
