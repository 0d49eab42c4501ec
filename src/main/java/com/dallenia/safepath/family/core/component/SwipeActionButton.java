package com.dallenia.safepath.family.core.component;

import android.content.Context;
import android.graphics.RectF;

/**
 * The action button that a swiped row reveals (SwipeActionCallback draws it): its icon, its
 * background colour, the area it was last drawn in, and the callback that a tap on it reaches.
 */
public final class SwipeActionButton {
    public final SwipeActionCallback owner;
    public final Context context;
    public final int iconRes;
    public final int backgroundColorRes;
    public final ComponentCallback callback;
    /** Set on each draw; null until the button has been drawn once. */
    public RectF bounds;

    public SwipeActionButton(SwipeActionCallback owner, Context context, int iconRes, int backgroundColorRes,
            ComponentCallback callback) {
        this.owner = owner;
        this.context = context;
        this.iconRes = iconRes;
        this.backgroundColorRes = backgroundColorRes;
        this.callback = callback;
    }

    /**
     * A tap inside the drawn button hands the open row's position to the callback; a tap elsewhere
     * does nothing here.
     */
    public boolean onTap(float x, float y) {
        if (bounds == null || !bounds.contains(x, y)) {
            return false;
        }
        callback.onSwipeActionClicked(owner.activePosition);
        return true;
    }
}
