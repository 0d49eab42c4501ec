/*
 * Hides the soft keyboard for whichever of three dropdown inputs had an item picked, with the
 * input chosen by the index fixed at construction. Index 0 is the API path, 1 the auth API path
 * and any other value the base URL. This numbering differs from RetrofitDebugClickListener, where
 * 0 applies settings and 1 opens the API path list.
 */
package com.dallenia.safepath.family.core.debug;

import android.view.View;
import android.widget.AdapterView;

public final class RetrofitDebugItemClickListener implements AdapterView.OnItemClickListener {
    public final int index;
    public final RetrofitDebugModule host;

    public RetrofitDebugItemClickListener(RetrofitDebugModule retrofitDebugModule, int i) {
        index = i;
        host = retrofitDebugModule;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = index;
        RetrofitDebugModule retrofitDebugModule = host;
        switch (i2) {
            case 0:
                com.google.firebase.b.hideKeyboard(retrofitDebugModule.apiPathInput);
                return;
            case 1:
                com.google.firebase.b.hideKeyboard(retrofitDebugModule.authApiPathInput);
                return;
            default:
                com.google.firebase.b.hideKeyboard(retrofitDebugModule.baseUrlInput);
                return;
        }
    }
}
