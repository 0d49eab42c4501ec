/*
 * Base activity that ties dependency injection into the activity lifecycle. At construction it
 * registers a listener for when the context becomes available. It creates one component manager
 * per activity on first use, and generatedComponent and inject read through that manager. onCreate
 * binds the saved-state holder that view models use, and onDestroy clears it. The view-model
 * factory wraps the default factory with entries and a component builder taken from an
 * ActivityModule entry point.
 */
package com.dallenia.safepath.family.shared.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityModule;
import com.dallenia.safepath.family.core.activity.screentime.ActivityInjector;
import com.dorrira.MyDroidLib.orm.core.session.CarrierTableSetter;
import com.dallenia.safepath.family.shared.service.SharedService;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Map;
import java.util.Objects;

public abstract class Hilt_SharedBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Stays null unless onCreate ran while the application was a GeneratedComponentManager, which
     * is why onDestroy checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Declared volatile so the double-checked creation in activityComponentManager publishes a
     * fully built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so that repeated calls keep the first assigned service instead of looking it
     * up again.
     */
    private boolean injected = false;

    public Hilt_SharedBaseActivity() {
        // Both constructors register the same listener, so setup does not depend on which
        // constructor a subclass calls.
        _initHiltInternal();
    }

    public Hilt_SharedBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ActivityInjector(this, 19));
    }

    public GeneratedComponentManager<?> componentManager() {
        return activityComponentManager();
    }

    /**
     * Creates the manager lazily. The unlocked check skips synchronization after the first call,
     * and the second check inside the lock stops two racing threads from each creating a manager.
     */
    public final ActivityComponentManager activityComponentManager() {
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
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder handleHolder = activityComponentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = handleHolder;
            // An invalid holder has no creation extras yet, so it is seeded with the activity's
            // default extras before any view model reads it.
            if (handleHolder.isInvalid()) {
                handleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Overridable factory for the manager. When reached through activityComponentManager it runs
     * at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ActivityModule activityModule = EntryPoints.get(this, ActivityModule.class);
        CarrierTableSetter factoryData = activityModule.createOrmSession();
        // requireNonNull makes a null default factory fail here with a NullPointerException. The
        // raw Map cast passes the entries through unchecked.
        return new HiltViewModelFactory((Map) factoryData.entries, Objects.requireNonNull(defaultViewModelProviderFactory), (ViewModelComponentBuilder) factoryData.source);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the lookup. The cast chain requires this object to be a
            // SharedBaseActivity and the component to implement both SharedActivityComponent and
            // ActivityModule, otherwise a ClassCastException is thrown.
            injected = true;
            ((SharedBaseActivity) this).sharedBaseActivityService = (SharedService) ((ActivityModule) ((SharedActivityComponent) generatedComponent())).appComponent.sharedServiceProvider.get();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is read into a local once; the holder is cleared only after super.onDestroy
        // has run.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
