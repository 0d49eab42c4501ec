package com.google.android.material.textfield;

import android.view.View;

import com.dallenia.safepath.family.core.databinding.TextPairBinding;
import com.dallenia.safepath.family.core.fragment.tab.map.MapFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The app's own runnables that the shrinker moved into this package (not a part of Material);
 * kind picks the job.
 */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 29: {
                // The map's polling countdown ran out: the polling stops, and a later zoom-out may
                // start a new countdown.
                MapFragment fragment = (MapFragment) target;
                fragment.pollingCancelTask = null;
                fragment.stopDevicesPolling();
                return;
            }
            case 26: {
                // The photo sheet (ProfileImageDialog) once laid out: it opens as tall as its
                // options, so that all of them show.
                TextPairBinding binding = (TextPairBinding) target;
                BottomSheetBehavior.from((View) binding.root.getParent()).setPeekHeight(binding.root.getHeight());
                return;
            }
            default:
                throw new IllegalArgumentException("DeferredTask kind " + kind);
        }
    }
}
