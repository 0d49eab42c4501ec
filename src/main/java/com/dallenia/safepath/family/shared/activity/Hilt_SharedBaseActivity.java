package com.dallenia.safepath.family.shared.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.p1;

import com.att.securefamilyplus.activities.ActivityModule;
import com.bumptech.glide.d;
import com.dallenia.safepath.family.core.activity.screentime.ActivityInjector;
import com.dallenia.safepath.family.shared.service.SharedService;

import dagger.hilt.android.internal.managers.i;
import dagger.hilt.internal.b;

import java.util.Map;
import java.util.Objects;

/**
 * Lazily creates its component manager once and injects the service once, before the first
 * onCreate through the context listener.
 */
public abstract class Hilt_SharedBaseActivity extends AppCompatActivity implements b {
    private i savedStateHandleHolder;
    private volatile dagger.hilt.android.internal.managers.b componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so repeated context-available callbacks assign the service only once.
     */
    private boolean injected = false;

    public Hilt_SharedBaseActivity() {
        _initHiltInternal();
    }

    public Hilt_SharedBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so injection runs as soon as a context is attached, before
        // subclass onCreate code uses the service.
        addOnContextAvailableListener(new ActivityInjector(this, 19));
    }

    public b componentManager() {
        return activityComponentManager();
    }

    /**
     * Double-checked locking: the volatile field plus the lock give exactly one manager even under
     * concurrent first calls.
     */
    public final dagger.hilt.android.internal.managers.b activityComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void initSavedStateHandleHolder() {
        // Only an application that is a component holder can supply the holder; otherwise the
        // holder stays null.
        if (getApplication() instanceof b) {
            i handleHolder = activityComponentManager().b();
            savedStateHandleHolder = handleHolder;
            // Keeps extras already set, so a second call does not overwrite them.
            if (handleHolder.a == null) {
                handleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    public dagger.hilt.android.internal.managers.b createComponentManager() {
        return new dagger.hilt.android.internal.managers.b(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public p1 getDefaultViewModelProviderFactory() {
        p1 defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so injected view models are created first and others fall back
        // to it; requireNonNull fails fast if the default is missing.
        ActivityModule activityModule = (ActivityModule) ((dagger.hilt.android.internal.lifecycle.a) d.U(dagger.hilt.android.internal.lifecycle.a.class, this));
        com.dorrira.MyDroidLib.orm.core.session.a factoryData = activityModule.createOrmSession();
        return new dagger.hilt.android.internal.lifecycle.f((Map) factoryData.a, Objects.requireNonNull(defaultViewModelProviderFactory), (dagger.hilt.android.internal.builders.a) factoryData.b);
    }

    public void inject() {
        if (!injected) {
            // Set before the lookup, so a failing lookup is not retried on the next call.
            injected = true;
            ((SharedBaseActivity) this).sharedBaseActivityService = (SharedService) ((ActivityModule) ((SharedActivityComponent) generatedComponent())).appComponent.sharedBaseActivityServiceProvider.get();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate so the default creation extras are available.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        i savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Clears the extras on destroy so the holder keeps no reference to this activity's
            // state.
            savedStateHandleHolder.a = null;
        }
    }
}
