/*
 * Conductor change handler that stacks views without animation: a push adds the new view over the
 * old one, and a pop removes only the leaving view.
 */
package com.fenlazo.ring.commons.ui;

import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.ControllerChangeHandler;

/**
 * A change handler for overlaying one view on top of another.
 */
public class OverlayChangeHandler extends ControllerChangeHandler {

    @Override
    public void performChange(ViewGroup container,
                  View from,
                  View to,
                  boolean isPush,
                  ControllerChangeCompletedListener changeListener) {
        if (isPush && to != null) {
            container.addView(to);
        }
        if (!isPush && from != null) {
            container.removeView(from);
        }
        // Completion is reported at once because nothing is animated.
        changeListener.onChangeCompleted();
    }

    /**
     * False keeps the old view in the container on push, so it stays visible beneath the new one.
     */
    @Override
    public boolean removesFromViewOnPush() {
        return false;
    }

}
