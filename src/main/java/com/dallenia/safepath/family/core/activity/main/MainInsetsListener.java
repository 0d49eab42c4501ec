/*
 * Applies window insets through static MainActivity helpers: top insets for index 0, bottom insets
 * for any other index. It holds no activity reference because both helpers are static.
 */
package com.dallenia.safepath.family.core.activity.main;

import android.view.View;
import android.view.WindowInsets;

public final class MainInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int index;

    public MainInsetsListener(int i) {
        this.index = i;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (this.index) {
            case 0:
                return MainActivity.applyTopInsets(view, windowInsets);
            default:
                return MainActivity.applyBottomInsets(view, windowInsets);
        }
    }
}
