package com.att.halox.common.base;

import com.att.securefamilyplus.activities.ApplicationComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import android.content.Context;

/**
 * Supplies a generated component to the component manager that asks for it; the index says which
 * one. Index 20 builds the application's component around the Application it was made with.
 */
public final class IndexedSupplier implements ComponentSupplier {
    public final Object owner;
    public final int index;

    public IndexedSupplier(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 20:
                return new ApplicationComponent(new ApplicationContextModule((Context) owner),
                        new com.google.android.gms.iid.b(), new androidx.compose.foundation.q0());
            default:
                throw new AssertionError(index);
        }
    }
}
