package com.avast.android.ui.view.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

/**
 * The hierarchy listener a {@link RadioButtonRowGroup} keeps on itself: each radio row added to
 * the group gets an id (when it has none) and the group's checked-state tracker, which a removed
 * row loses again; the listener the group's user set ({@link #delegate}) is told afterwards.
 */
public final class HierarchyChangeDispatcher implements ViewGroup.OnHierarchyChangeListener {
    public final RadioButtonRowGroup group;
    public ViewGroup.OnHierarchyChangeListener delegate;

    public HierarchyChangeDispatcher(RadioButtonRowGroup group) {
        this.group = group;
    }

    private boolean isRadioRow(View parent, View child) {
        return parent == group && child instanceof CompoundRow
                && ((CompoundRow) child).getCompoundButton() instanceof RadioButton;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (isRadioRow(parent, child)) {
            if (child.getId() == View.NO_ID) {
                child.setId(nextId());
            }
            ((CompoundRow) child).setOnCheckedChangeWidgetListener(group.compoundHelper);
        }
        if (delegate != null) {
            delegate.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (isRadioRow(parent, child)) {
            ((CompoundRow) child).setOnCheckedChangeWidgetListener(null);
        }
        if (delegate != null) {
            delegate.onChildViewRemoved(parent, child);
        }
    }

    /** A fresh view id from the group's counter, kept below the range aapt gives resources. */
    private static int nextId() {
        while (true) {
            int result = RadioButtonRowGroup.idGenerator.get();
            int next = result + 1;
            if (next > 0x00FFFFFF) {
                next = 1;
            }
            if (RadioButtonRowGroup.idGenerator.compareAndSet(result, next)) {
                return result;
            }
        }
    }
}
