package com.att.securefamilyplus.activities;

/** Dagger provider returning a new Hilt lifecycle object. */
public final class LifecycleViewModelProvider implements dagger.internal.Provider<dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl> {

    @Override
    public dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl get() {
        // Returns a new instance on each call and caches nothing.
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
