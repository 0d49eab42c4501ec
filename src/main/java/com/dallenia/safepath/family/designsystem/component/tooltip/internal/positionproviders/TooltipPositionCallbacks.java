package com.dallenia.safepath.family.designsystem.component.tooltip.internal.positionproviders;

import android.view.View;

import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipOrientation;

/**
 * Where a tooltip is shown: the view it points at and the side it opens on. Once the tooltip is
 * dismissed (TooltipState.resetVisibility), the flag stays set for this position.
 */
public final class TooltipPositionCallbacks {
    public final View anchor;
    public final TooltipOrientation orientation;
    public boolean dismissed;

    public TooltipPositionCallbacks(View anchor, TooltipOrientation orientation) {
        this.anchor = anchor;
        this.orientation = orientation;
    }
}
