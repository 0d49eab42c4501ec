package com.dallenia.safepath.family.core.jobintentservice.base;

import androidx.core.app.JobIntentService;

import com.google.android.gms.internal.measurement.n5;
import com.dallenia.safepath.family.core.AppHolder;
import com.dallenia.safepath.family.core.di.component.AppComponent;

public abstract class BaseJobIntentService extends JobIntentService {
    public final String tag = n5.N(getClass());
    public AppComponent component;

    /**
     * Built once per service instance and cached, so repeated calls reuse the same component; the
     * first call must happen after AppHolder's graph exists.
     */
    public final AppComponent getComponent() {
        if (component == null) {
            component = AppHolder.Companion.graph.appComponentBuilder()
                .bindService(this)
                .build();
        }
        return component;
    }

    /**
     * Logs the lifecycle under this class's tag before delegating to the framework.
     */
    @Override
    public void onCreate() {
        timber.log.a.b logger = timber.log.a.a_4;
        logger.r(tag);
        logger.i("onCreate");
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        timber.log.a.b logger = timber.log.a.a_4;
        logger.r(tag);
        logger.i("onDestroy");
        super.onDestroy();
    }
}
