package com.dallenia.safepath.family.designsystem.component.tooltip;

import androidx.compose.runtime.d5;
import androidx.compose.runtime.snapshots.f0;
import androidx.compose.runtime.snapshots.p0;
import androidx.compose.runtime.snapshots.q0;
import androidx.compose.runtime.v2;

import com.android.billingclient.api.x;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.component.tooltip.internal.positionproviders.TooltipPositionCallbacks;

import java.util.Iterator;
import java.util.UUID;

import kotlinx.coroutines.flow.h1;
import kotlinx.coroutines.flow.i1;

/**
 * Holds the visibility state per tooltip id, the current position provider, the placement and a
 * visible flag.
 */
public final class TooltipState {
    public final h1 positionProviderState;
    public final f0 visibilityMap;
    public final v2 placement;
    public final v2 isVisible;

    public TooltipState() {
        kotlin.h[] entries = new kotlin.h[1];
        // A random id ensures the map always starts with one entry, so the state is never empty
        // when created.
        String id = UUID.randomUUID().toString();
        NullChecks.checkNotNullExpressionValue(id, "randomUUID().toString()");
        // No position provider is set until one is published into this flow.
        this.positionProviderState = i1.a(null);
        Boolean hidden = Boolean.FALSE;
        entries[0] = new kotlin.h(id, hidden);
        f0 visibilityMap = new f0();
        visibilityMap.putAll(x.V(entries[0]));
        this.visibilityMap = visibilityMap;
        TooltipOrientation top = TooltipOrientation.TOP;
        d5 policy = d5.a;
        // Placement starts at TOP and the visible flag starts false.
        placement = com.bumptech.glide.d.y0(top, policy);
        isVisible = com.bumptech.glide.d.y0(hidden, policy);
    }

    public final TooltipPositionCallbacks getPositionProvider() {
        Object value = this.positionProviderState.getValue();
        // Returns null for anything that is not a TooltipPositionCallbacks, including the initial
        // null.
        if (value instanceof TooltipPositionCallbacks) {
            return (TooltipPositionCallbacks) value;
        }
        return null;
    }

    /**
     * Hides every known id while keeping the keys, then marks the current provider as dismissed if
     * one exists.
     */
    public final void resetVisibility() {
        f0 visibilityMap = this.visibilityMap;
        Iterator iterator = visibilityMap.c_2.iterator();
        while (((q0) iterator).hasNext()) {
            visibilityMap.put((String) ((p0) iterator).next(), Boolean.FALSE);
        }
        TooltipPositionCallbacks positionProvider = getPositionProvider();
        if (positionProvider != null) {
            positionProvider.dismissed = true;
        }
    }
}
