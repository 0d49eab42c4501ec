/*
 * Hilt-style base for navigator activities that builds its activity component manager lazily,
 * fills the four BaseActivity dependency fields from the application component once, and supplies
 * a Hilt view-model factory. getComponentManager creates the manager on first use under a lock,
 * and generatedComponent, inject and onCreate all reach it through that method. inject casts the
 * component to BaseActivity_GeneratedInjector and then to ActivityModule, and casts this to
 * BaseActivity, so it relies on those types lining up. onCreate keeps the component's
 * SavedStateHandleHolder, and onDestroy clears it.
 */
package com.dallenia.safepath.family.core.activity.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.dorrira.MyDroidLib.orm.core.session.CarrierTableSetter;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Map;
import java.util.Objects;

public abstract class HiltNavigatorActivity extends BaseNavigatorActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile, so the unlocked null check in getComponentManager sees a manager fully published
     * by another thread.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Assigned in the constructor before the context listener is registered, so it exists before
     * any lazy creation.
     */
    private final Object componentManagerLock;
    /**
     * Makes inject perform its field writes at most once per instance.
     */
    private boolean injected;
    /**
     * Set only in onCreate when the application is a GeneratedComponentManager; otherwise it stays
     * null and onDestroy skips it.
     */
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public HiltNavigatorActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registers an OnboardingInjector with argument 22 to run when the activity's context
        // becomes available.
        addOnContextAvailableListener(new OnboardingInjector(this, 22));
    }

    /**
     * Not final, so subclasses can override it; getComponentManager calls it only while the field
     * is still null.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Looks up the ActivityModule entry point for this activity; its entries map and source
        // builder feed the Hilt factory.
        CarrierTableSetter createOrmSession = EntryPoints.get(this, ActivityModule.class).createOrmSession();

        // The default factory becomes the delegate and must be non-null, or requireNonNull throws.
        HiltViewModelFactory hiltViewModelFactory = new HiltViewModelFactory((Map) createOrmSession.entries, Objects.requireNonNull(defaultViewModelProviderFactory), (dagger.hilt.android.internal.builders.ViewModelComponentBuilder) createOrmSession.source);

        return hiltViewModelFactory;
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the writes, so the guard holds even if one of the writes
            // below throws.
            this.injected = true;
            BaseActivity_GeneratedInjector component = (BaseActivity_GeneratedInjector) this.generatedComponent();
            BaseActivity baseActivity = (BaseActivity) this;
            ApplicationComponent daggerApplicationComponent = ((ActivityModule) component).appComponent;
            // pinCodeValidationManager comes from createPreferencesManager() and the other three
            // fields from component providers; these are the same fields that BaseActivityInjector
            // writes.
            baseActivity.pinCodeValidationManager = daggerApplicationComponent.createPreferencesManager();
            baseActivity.analytics = (AnalyticsTracker) daggerApplicationComponent.switchingProvider.get();
            baseActivity.apptentiveRatingEngine = (ApptentiveRatingEngine) daggerApplicationComponent.apptentiveRatingEngineProvider.get();
            baseActivity.sharedBaseActivityService = (SharedService) daggerApplicationComponent.sharedServiceProvider.get();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips the holder when the application is not a Hilt GeneratedComponentManager, which
        // leaves savedStateHandleHolder null.
        if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.ActivityComponentManager componentManager = this.getComponentManager();
            this.savedStateHandleHolder = componentManager.getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, so a valid holder keeps
            // the extras it has.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
