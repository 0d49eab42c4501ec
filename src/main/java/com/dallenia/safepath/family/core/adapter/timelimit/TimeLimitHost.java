package com.dallenia.safepath.family.core.adapter.timelimit;

/**
 * The list that holds the time limit rows (BaseTimeLimitAdapter): the rows hand it their clicks,
 * and it switches the selection (action) mode.
 */
public interface TimeLimitHost {

    /** A row was tapped: it expands, or in selection mode toggles its mark. */
    void onItemClicked(android.view.View view, TimeLimitPickerHolder viewHolder);

    /** A row was held: selection mode starts with it marked; true when the hold was taken. */
    boolean onItemLongClicked(android.view.View view, TimeLimitPickerHolder viewHolder);

    /** Selection mode on or off. */
    void setActionMode(boolean value);
}
