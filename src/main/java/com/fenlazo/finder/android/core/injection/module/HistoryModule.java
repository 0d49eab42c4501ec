/*
 * Dagger module binding the HistoryScreen passed to its constructor at activity scope, so injected
 * code receives that one screen.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.HistoryScreen;
import com.fenlazo.finder.android.core.injection.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class HistoryModule {
    private HistoryScreen screen;

    public HistoryModule(final HistoryScreen screen) {
        this.screen = screen;
    }

    @ActivityScope
    @Provides
    HistoryScreen provideView() {
        return screen;
    }
}
