/*
 * A CompoundRow whose accessory widget is an AppCompatCheckBox drawn with the check box drawable
 * named by the current theme. The constructors only delegate. CompoundRow.initViews calls
 * createCompoundButton, then setupCompoundButton gives the box its id, click listener and margins
 * and adds it to the middle action container.
 */
package com.avast.android.ui.view.list;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CompoundButton;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatCheckBox;

import lib.ui.kit.core.Attrs;

/**
 * Row with title and subtitle that displays checkable CheckBox as accessory widget.
 */
public class CheckBoxRow extends CompoundRow {

    public CheckBoxRow(Context context) {
        super(context);
    }

    public CheckBoxRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckBoxRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public CheckBoxRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public CompoundButton createCompoundButton(Context context) {
        AppCompatCheckBox checkBox = new AppCompatCheckBox(context);

        // Use the check box drawable defined by the theme
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // Passing true makes resolveAttribute follow references, so resourceId holds the drawable
        // resource the theme attribute finally points to.
        theme.resolveAttribute(Attrs.uiCheckBoxDrawable, typedValue, true);
        @DrawableRes final int checkMarkDrawableResId = typedValue.resourceId;
        checkBox.setButtonDrawable(checkMarkDrawableResId);

        return checkBox;
    }

}
