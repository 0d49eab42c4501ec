package com.avast.android.ui.view.list;

/**
 * Told when the checked row of a {@link RadioButtonRowGroup} changes, with the new row's id
 * ({@link android.view.View#NO_ID} when the group was cleared).
 */
public interface RowCheckedListener {
    void onCheckedChanged(RadioButtonRowGroup group, int checkedId);
}
