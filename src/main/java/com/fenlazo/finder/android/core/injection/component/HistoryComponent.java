package com.fenlazo.finder.android.core.injection.component;

import com.fenlazo.finder.android.core.HistoryScreen;
import com.fenlazo.finder.android.core.injection.ActivityScope;
import com.fenlazo.finder.android.core.injection.module.FinderCommonApiModule;
import com.fenlazo.finder.android.core.injection.module.HistoryModule;

import dagger.Subcomponent;

/**
 * Component which provides injections into the HistoryScreen.
 */
@ActivityScope
@Subcomponent(modules = {HistoryModule.class, FinderCommonApiModule.class})
public interface HistoryComponent {

    /**
     * Injects the objects provided by the HistoryModule and FinderCommonApiModule.
     */
    HistoryScreen inject(HistoryScreen historyScreen);
}
