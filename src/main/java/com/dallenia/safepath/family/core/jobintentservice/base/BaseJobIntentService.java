/*
 * Base for this package's job services. Each subclass gets a log tag from its runtime class name
 * and a dependency-injection component that is built lazily and bound to the service. Creation and
 * destruction are logged under that tag.
 */
package com.dallenia.safepath.family.core.jobintentservice.base;

import androidx.core.app.JobIntentService;

import com.dallenia.safepath.family.core.AppHolder;
import com.dallenia.safepath.family.core.di.component.AppComponent;

public abstract class BaseJobIntentService extends JobIntentService {
    public final String tag = getClass().getSimpleName();
    public AppComponent component;

    /**
     * On the first call this builds the component from the application graph, bound to this
     * service, and stores it in the field. Later calls return that same instance.
     */
    public final AppComponent getComponent() {
        if (component == null) {
            component = AppHolder.Companion.graph.appComponentBuilder()
                .bindService(this)
                .build();
        }
        return component;
    }

    @Override
    public void onCreate() {
        timber.log.Timber.Tree logger = timber.log.Timber.tag(tag);
        logger.i("onCreate");
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        timber.log.Timber.Tree logger = timber.log.Timber.tag(tag);
        logger.i("onDestroy");
        super.onDestroy();
    }
}
