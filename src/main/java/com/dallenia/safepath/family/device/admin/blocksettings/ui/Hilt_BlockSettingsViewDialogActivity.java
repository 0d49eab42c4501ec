/*
 * Sets up dependency injection for the block-settings dialog activity: construction registers a
 * context listener that injects the activity, the component manager is created lazily under
 * double-checked locking, and onCreate and onDestroy tie the SavedStateHandleHolder to the
 * activity's lifecycle. View models get a HiltViewModelFactory built from an entry point on the
 * activity component, wrapping the platform's default factory.
 */
package com.dallenia.safepath.family.device.admin.blocksettings.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityModule;
import com.dorrira.MyDroidLib.orm.core.session.CarrierTableSetter;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Map;
import java.util.Objects;

/**
 * Hilt's base of BlockSettingsViewDialogActivity: creates the activity's component manager once,
 * injects the activity once a context is available and hands its view models the Hilt factory.
 */
public abstract class Hilt_BlockSettingsViewDialogActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * volatile so the unlocked first check in activityComponentManager sees a fully built manager
     * written by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_BlockSettingsViewDialogActivity() {
        // Injection runs once the context is available, during ComponentActivity's onCreate, so
        // injected fields are set before the subclass's onCreate goes on past super.onCreate.
        addOnContextAvailableListener(context -> inject());
    }

    public GeneratedComponentManager<?> componentManager() {
        return activityComponentManager();
    }

    public final ActivityComponentManager activityComponentManager() {
        // The lock is taken only while componentManager is still null; the second check stops two
        // threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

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
        CarrierTableSetter factoryData = EntryPoints.get(this, ActivityModule.class).createOrmSession();
        // The entry point's entries become the factory's map of view-model keys and its source the
        // builder of the view-model component; the default factory handles any view model Hilt
        // does not know.
        return new HiltViewModelFactory((Map) factoryData.entries, Objects.requireNonNull(defaultViewModelProviderFactory), (ViewModelComponentBuilder) factoryData.source);
    }

    protected void inject() {
        // The flag keeps a repeated listener call from injecting twice.
        if (!injected) {
            injected = true;
            ((ActivityModule) generatedComponent()).injectBlockSettingsViewDialogActivity((BlockSettingsViewDialogActivity) this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application holding a Hilt component has a holder to fill; otherwise the step is
        // skipped and onDestroy finds the field null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default creation extras so
            // SavedStateHandles for its view models can be created.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate skipped setting up the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
