package androidx.navigation;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dallenia.safepath.family.core.fragment.tab.map.MapFragment;

/**
 * The app's lifecycle observers that the shrinker put under this name (not a part of Navigation);
 * kind 3 watches the map's grouped-marker sheet: once the sheet is gone, the map's markers take
 * taps again and may open a new sheet.
 */
public final class GroupedMarkerSheetObserver implements DefaultLifecycleObserver {
    public final Object owner;
    public final int kind;

    public GroupedMarkerSheetObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        if (kind != 3) {
            throw new IllegalStateException("No lifecycle observer of kind " + kind);
        }
        MapFragment mapFragment = (MapFragment) owner;
        mapFragment.annotationsLocked = false;
        mapFragment.groupedMarkerTracker = null;
        lifecycleOwner.getLifecycle().removeObserver(this);
    }
}
