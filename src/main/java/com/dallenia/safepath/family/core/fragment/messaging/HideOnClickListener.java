package com.dallenia.safepath.family.core.fragment.messaging;

import android.view.View;

/**
 * When assigned to a view, the view instantly hides itself when clicked.
 */
public final class HideOnClickListener implements View.OnClickListener {

    /**
     * Uses GONE, not INVISIBLE, so the view also stops taking layout space.
     */
    @Override
    public void onClick(View v) {
        v.setVisibility(View.GONE);
    }
}
