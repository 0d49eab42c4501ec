package com.dallenia.safepath.family.designsystem.component.banner;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer that sets a state value when the owner is paused.
 *
 * @property dismissedState which tracks whether a banner has been dismissed.
 */
public final class PauseFlagObserver implements DefaultLifecycleObserver {

    /**
     * Holds a Boolean; this observer only ever moves it from false to true.
     */
    public final MutableState dismissedState;

    public PauseFlagObserver(MutableState dismissedState) {
        this.dismissedState = dismissedState;
    }

    /**
     * when lifecycle is onDestroy remove the observer
     *
     * @param owner The source of the event.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Unregisters itself so the lifecycle no longer references this observer once the owner is
        // destroyed.
        owner.getLifecycle().removeObserver(this);
    }


    /**
     * when the owner is paused, set the dismiss state value to true.
     *
     * @param owner The source of the event.
     */
    @Override
    public final void onPause(LifecycleOwner owner) {
        // Writes only when the value is false, so a pause does not trigger a state write when the
        // banner is already dismissed.
        if (!(Boolean) this.dismissedState.getValue()) {
            this.dismissedState.setValue(true);
        }
    }
}
