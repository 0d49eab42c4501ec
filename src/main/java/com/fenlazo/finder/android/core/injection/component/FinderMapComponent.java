package com.fenlazo.finder.android.core.injection.component;

import com.fenlazo.finder.android.core.FinderMapActivity;
import com.fenlazo.finder.android.core.injection.ActivityScope;
import com.fenlazo.finder.android.core.injection.module.FinderMapModule;

import dagger.Subcomponent;

/**
 * Component which provides injections into the FinderMapActivity.
 */
@ActivityScope
@Subcomponent(modules = {FinderMapModule.class})
public interface FinderMapComponent {

    /**
     * Injects the objects provided by the FinderMapModule.
     */
    FinderMapActivity inject(FinderMapActivity finderMapActivity);
}
