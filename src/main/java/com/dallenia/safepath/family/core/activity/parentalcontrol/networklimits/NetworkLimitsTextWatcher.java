/*
 * Text watcher for the edit screen's input that reacts only after each change.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

import android.text.Editable;
import android.text.TextWatcher;

public final class NetworkLimitsTextWatcher implements TextWatcher {
    public final /* synthetic */ NetworkLimitsEditActivity activity;

    public NetworkLimitsTextWatcher(NetworkLimitsEditActivity networkLimitsEditActivity) {

        this.activity = networkLimitsEditActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Any edit, even one that restores the old text, marks the activity as changed before
        // validation. String.valueOf turns a null Editable into "null", which fails parsing.
        this.activity.hasChanges = true;
        this.activity.validateInputText(String.valueOf(editable));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
