package com.avast.android.ui.view.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewpager2.widget.l;

import com.avast.android.ui.StyleableAttrs;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * This view mimics the {@link android.widget.RadioGroup}
 * that handles the {@link RadioButtonRow}'s behaviour.
 */
public class RadioButtonRowGroup extends LinearLayout {

    // holds the checked id; the selection is empty by default
    public int checkedId = View.NO_ID;
    public final l compoundHelper;
    public RowCheckedListener listener;
    // {@code true} while the group itself changes the checked state of a row
    public boolean suppressListener = false;
    // forwards hierarchy changes to the listener set via setOnHierarchyChangeListener
    public final HierarchyChangeDispatcher hierarchyDispatcher;

    public RadioButtonRowGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        final TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.UI_List_RadioButtonRowGroup, 0, 0);
        // Falls back to the current checkedId, which is NO_ID, when uiCheckedRow is absent.
        checkedId = typedArray.getResourceId(StyleableAttrs.UI_List_RadioButtonRowGroup_uiCheckedRow, checkedId);
        setOrientation(LinearLayout.VERTICAL);
        typedArray.recycle();
        compoundHelper = new l(this);
        hierarchyDispatcher = new HierarchyChangeDispatcher(this);
        // The dispatcher goes to super, because this class overrides setOnHierarchyChangeListener
        // to only replace the dispatcher's delegate. Callers therefore cannot remove the
        // dispatcher.
        super.setOnHierarchyChangeListener(hierarchyDispatcher);
    }

    /**
     * Static entry point that sets the id and notifies the listener without touching any row's
     * checked state.
     */
    public static void applyCheckedId(RadioButtonRowGroup group, int id) {
        group.setCheckedId(id);
    }

    @Override
    public final LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new RowGroupLayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final LinearLayout.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new RowGroupLayoutParams(getContext(), attributeSet);
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Only RowGroupLayoutParams are accepted. Other params are replaced through
        // generateLayoutParams before a child is added.
        return layoutParams instanceof RowGroupLayoutParams;
    }

    private void setCheckedId(int id) {
        checkedId = id;
        if(null != listener) {
            listener.onCheckedChanged(this, checkedId);
        }
    }

    @Override
    public final void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        if(view instanceof CompoundRow) {
            final CompoundRow row = (CompoundRow) view;
            if((row.getCompoundButton() instanceof RadioButton) && row.isChecked() ) {
                // The previously checked row is unchecked while suppressListener is set. The group
                // then reports only the row being added, not an intermediate uncheck.
                suppressListener = true;
                // With no selection yet, there is no previous row to uncheck.
                if(checkedId != View.NO_ID) {
                    setRowChecked(checkedId, false);
                }
                suppressListener = false;
                // The id of the last checked radio row added wins. Earlier checked rows are
                // unchecked, so checking several rows in XML leaves only the last one selected.
                setCheckedId(row.getId());
            }
        }
        super.addView(view, index, layoutParams);
    }

    /**
     * <p>
     *     This API can be used to set or clear the state of the group. If given {@code id} is valid
     *     the corresponding item will be selected. if given {@code id} is {@link View#NO_ID} the group
     *     will be cleared.
     * </p>
     *
     * @param id the id of the row to check, or {@link View#NO_ID} to clear the group
     */
    public final void  checkRow(int id) {
        // An unchanged selection returns early so the listener is not told again. NO_ID always
        // passes through, so clearing an already empty group still notifies the listener with
        // NO_ID.
        if( id != -1 && (id == checkedId) ) {
            return;
        }
        // Unchecks the previous row before checking the new one, so at most one radio row stays
        // checked.
        if(checkedId != -1) {
            setRowChecked(checkedId, false);
        }
        if (id != -1) {
            setRowChecked(id, true);
        }
        // The new id is stored and reported even when no row with that id is found, so the group
        // can hold an id that matches no child.
        setCheckedId(id);
    }

    public final void setRowChecked(int id, boolean checked) {
        final View row = findViewById(id);
        // Ids that are missing or belong to non-row views are ignored silently. Rows whose
        // compound button is not a RadioButton are also left untouched.
        if((null != row) && (row instanceof CompoundRow)) {
            final CompoundRow compoundRow = (CompoundRow)row;
            if (compoundRow.getCompoundButton() instanceof RadioButton) {
                compoundRow.setChecked(checked);
            }
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return RadioButtonRowGroup.class.getName();
    }

    /**
     * Returns the identifier of the selected row in this group.
     *
     * @return The unique identifier of the selected row in this
     *         group.
     */
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // checks the appropriate radio button as requested in the XML file
        if (checkedId != View.NO_ID) {
            // The XML-requested row is checked with suppressListener set, then the listener is
            // notified once through setCheckedId.
            suppressListener = true;
            setRowChecked(checkedId, true);
            suppressListener = false;
            setCheckedId(checkedId);
        }
    }

    /**
     * Register a callback to be invoked when the checked radio button
     * changes in this group.
     *
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(RowCheckedListener listener) {
        this.listener = listener;
    }

    /**
     * Register a callback to be invoked when a child is added to or removed
     * from this group.
     *
     * @param listener The callback that will be invoked.
     */
    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        hierarchyDispatcher.delegate = listener;
    }

    public static final AtomicInteger idGenerator = new AtomicInteger(1);
}
