package com.google.firebase.inappmessaging.internal;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The app's small functions that the shrinker gathered into one class of this package (not a part
 * of Firebase); kind picks the one. Kinds 20 (the grouped map markers' pages) and 21 (the family
 * hub's profile pages) link a tab layout used as page dots: a tab is a dot and gets no text.
 */
public final class PageDotsTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public PageDotsTabStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        switch (kind) {
            case 20:
            case 21:
                return;
            default:
                throw new IllegalStateException("No tab configuration for kind " + kind);
        }
    }
}
