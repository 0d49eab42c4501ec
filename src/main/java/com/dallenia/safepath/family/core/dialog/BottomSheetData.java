package com.dallenia.safepath.family.core.dialog;

/**
 * Told when a permission dialog of the prompt chain is done, so the next prompt can follow.
 */
public interface BottomSheetData {

    /** The dialog was closed, whatever the person chose. */
    void onDialogFinished();
}
