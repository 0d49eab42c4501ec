/*
 * Holds the shared observable state that TooltipRenderer reads to decide whether a tooltip shows.
 * visibilityMap keys tooltip ids to Booleans, placement and isVisible are snapshot states, and
 * positionProviderState carries an optional TooltipPositionCallbacks. resetVisibility sets every
 * entry to false at once and marks the current provider dismissed.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.component.tooltip.internal.positionproviders.TooltipPositionCallbacks;

import java.util.Iterator;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TooltipState {
    public final MutableStateFlow positionProviderState;
    public final SnapshotStateMap visibilityMap;
    public final MutableState placement;
    public final MutableState isVisible;

    /**
     * A new state already holds one entry, a random UUID string mapped to false. The map is
     * therefore not empty at construction, and a renderer without an id stays hidden until some
     * value turns true.
     */
    public TooltipState() {
        Pair[] entries = new Pair[1];
        String id = UUID.randomUUID().toString();
        NullChecks.checkNotNullExpressionValue(id, "randomUUID().toString()");
        this.positionProviderState = StateFlowKt.MutableStateFlow(null);
        Boolean hidden = Boolean.FALSE;
        entries[0] = new Pair(id, hidden);
        SnapshotStateMap visibilityMap = new SnapshotStateMap();
        visibilityMap.putAll(MapsKt.mapOf(entries[0]));
        this.visibilityMap = visibilityMap;
        TooltipOrientation top = TooltipOrientation.TOP;
        // Both states share structural equality, so writing a value equal to the current one does
        // not count as a change.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        placement = SnapshotStateKt.mutableStateOf(top, policy);
        isVisible = SnapshotStateKt.mutableStateOf(hidden, policy);
    }

    /**
     * Any value that is not a TooltipPositionCallbacks, including the initial null, reads as no
     * provider.
     */
    public final TooltipPositionCallbacks getPositionProvider() {
        Object value = this.positionProviderState.getValue();
        if (value instanceof TooltipPositionCallbacks) {
            return (TooltipPositionCallbacks) value;
        }
        return null;
    }

    /**
     * Keys are kept and only their values set to false, so renderers with an id still find their
     * entry. The provider's dismissed flag is set only if a provider is present.
     */
    public final void resetVisibility() {
        SnapshotStateMap visibilityMap = this.visibilityMap;
        Iterator iterator = visibilityMap.keySet().iterator();
        while (iterator.hasNext()) {
            visibilityMap.put((String) iterator.next(), Boolean.FALSE);
        }
        TooltipPositionCallbacks positionProvider = getPositionProvider();
        if (positionProvider != null) {
            positionProvider.dismissed = true;
        }
    }
}
