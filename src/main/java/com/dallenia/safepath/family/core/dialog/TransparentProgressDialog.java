/*
 * A ProgressDialog built with the TransparentProgressDialog style. On creation it swaps in the
 * progress_dialog layout and stretches its window to fill the screen.
 */
package com.dallenia.safepath.family.core.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.Style2;

public class TransparentProgressDialog extends ProgressDialog {
    public TransparentProgressDialog(Context context) {
        super(context, Style2.TransparentProgressDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResourceIds.progress_dialog);
        // -1 is MATCH_PARENT, so both the width and the height fill the screen.
        getWindow().setLayout(-1, -1);
    }
}
