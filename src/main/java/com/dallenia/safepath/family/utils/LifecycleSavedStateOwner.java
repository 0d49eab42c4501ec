/*
 * Adapts a LifecycleRegistry and a SavedStateRegistryController into one SavedStateRegistryOwner
 * by returning them from the interface getters. Both public fields must be assigned before use:
 * getLifecycle returns null if the registry is unset, and getSavedStateRegistry throws if the
 * controller is unset.
 */
package com.dallenia.safepath.family.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

public final class LifecycleSavedStateOwner implements SavedStateRegistryOwner {
    // Our state for implementing LifecycleOwner
    public LifecycleRegistry lifecycleRegistry;

    // Our state for implementing SavedStateRegistryOwner
    public SavedStateRegistryController savedStateController;
    
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.getSavedStateRegistry();
    }

}
