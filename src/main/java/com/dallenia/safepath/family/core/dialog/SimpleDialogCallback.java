/*
 * A one-method callback: onConfirm takes no arguments and returns nothing.
 */
package com.dallenia.safepath.family.core.dialog;

public interface SimpleDialogCallback {
    void onConfirm();
}
