/*
 * A LinearLayout that keeps its own checked flag and passes check changes on to every Checkable
 * view beneath it. The starting flag comes from the checked XML attribute. Once inflation
 * finishes, the child tree is walked to build a list of Checkable descendants, and setChecked and
 * toggle loop over that list. While checked, the drawable state includes state_checked, so
 * selector backgrounds can react.
 */
package com.fenlazo.ring.commons.ui.cni;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.fenlazo.ring.commons.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A CheckableLinearLayout is a {link #LinearLayout} that also implements {link #Checkable}
 */
public class CheckableLinearLayout extends LinearLayout implements Checkable {
    /**
     * Checkable descendants in depth-first order, filled from onFinishInflate; until then it is
     * empty and setChecked reaches no children.
     */
    public List<Checkable> checkables;
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public boolean checked = false;
    /**
     * Child count at the last collection; starting at -1 makes the first onFinishInflate always
     * collect, even with zero children.
     */
    public int lastChildCount = -1;


    public CheckableLinearLayout(Context context) {
        this(context, null);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CheckableLinearLayout);
        try {
            checked = array.getBoolean(R.styleable.CheckableLinearLayout_checked, false);
        } finally {
            array.recycle();
        }
        checkables = new ArrayList<Checkable>();
    }

    /**
     * A view that is both Checkable and a ViewGroup is added and then searched as well, so nested
     * Checkables are all collected.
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
        // Asks for one extra slot to hold the single state_checked entry that may be merged in
        // below.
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
        // Each child is toggled from its own current state rather than set to the new value of
        // checked.
        checked = !checked;
        for (Checkable cb : checkables) {
            cb.toggle();
        }
    }
}
