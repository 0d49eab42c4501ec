package com.fenlazo.ring.commons.ui;

import android.view.View;
import android.view.ViewGroup;

import e.i.a.e_2;

/**
 * A change handler for overlaying one view on top of another.
 */
public class OverlayChangeHandler extends e_2 {

    @Override
    public void a(ViewGroup container,
                  View from,
                  View to,
                  boolean isPush,
                  e_2.c_2 changeListener) {
        // A push adds the new view on top and leaves the old one in place. A pop only removes the
        // top view. Completion is reported at once, without animation.
        if (isPush && to != null) {
            container.addView(to);
        }
        if (!isPush && from != null) {
            container.removeView(from);
        }
        ((e.i.a.d_2) changeListener).a();
    }

}
