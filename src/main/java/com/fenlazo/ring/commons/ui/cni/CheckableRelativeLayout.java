/*
 * A RelativeLayout with a checked flag of its own that it pushes down to every Checkable view in
 * its subtree. The flag starts from the checked XML attribute. After inflation the child tree is
 * walked once to gather Checkable descendants into a list, which setChecked and toggle then
 * iterate. While checked, the view adds state_checked to its drawable state so state-list
 * drawables can show it.
 */
package com.fenlazo.ring.commons.ui.cni;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import com.fenlazo.ring.commons.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A CheckableRelativeLayout is a {link #RelativeLayout} that also implements {link #Checkable}
 */
public class CheckableRelativeLayout extends RelativeLayout implements Checkable {
    /**
     * Filled only from onFinishInflate, so before inflation completes it is empty and check
     * changes reach no children.
     */
    public List<Checkable> checkables;
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public boolean checked = false;
    /**
     * Holds -1 until the first collection, so that pass runs even when the layout has no children
     * (count 0 differs from -1).
     */
    public int lastChildCount = -1;


    public CheckableRelativeLayout(Context context) {
        this(context, null);
    }

    public CheckableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CheckableRelativeLayout);
        try {
            checked = array.getBoolean(R.styleable.CheckableRelativeLayout_checked, false);
        } finally {
            array.recycle();
        }
        checkables = new ArrayList<Checkable>();
    }

    /**
     * Adds the view if it is Checkable, then recurses into it if it is a ViewGroup, so a checkable
     * container and its checkable children are all listed.
     */
    public final void collectCheckables(View v) {
        if (v instanceof Checkable) {
            checkables.add((Checkable) v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            int count = vg.getChildCount();
            for (int i = 0; i < count; i++) {
                collectCheckables(vg.getChildAt(i));
            }
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // The +1 reserves room for the one state in CHECKED_STATE_SET that may be merged below.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();

        if (count != lastChildCount) {
            for (int i = 0; i < count; i++) {
                collectCheckables(getChildAt(i));
            }

            lastChildCount = count;
        }
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        for (Checkable cb : checkables) {
            cb.setChecked(checked);
        }
    }

    @Override
    public void toggle() {
        checked = !checked;
        // Flips each child relative to its own state, so a child that differs from this layout
        // stays different.
        for (Checkable cb : checkables) {
            cb.toggle();
        }
    }
}
