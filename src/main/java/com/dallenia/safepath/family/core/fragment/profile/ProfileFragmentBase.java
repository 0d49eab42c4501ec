/*
 * Supplies dependency injection and a component-aware context for ProfileSettingsFragment, which
 * inject casts this object to. On attach it first wraps the host context so the fragment and its
 * inflated views resolve through the fragment component. It then fills the fragment's fields once
 * from the application and activity components. The component manager is created lazily with
 * double-checked locking and kept for the fragment's life. getContext, the default ViewModel
 * factory and the layout inflater all go through that wrapper and component. The wrapper must
 * exist before inject runs, which is why both onAttach overloads call ensureContextWrapper first.
 */
package com.dallenia.safepath.family.core.fragment.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService;
import com.dallenia.safepath.family.core.dialog.ProfileImageDialog;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.ResourceHelper;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ProfileFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once from the base context and reused after that; it stays null until the first
     * attach.
     */
    public android.content.ContextWrapper fragmentContextWrapper;
    /**
     * Records whether a base context was available when the wrapper was built; getContext uses it
     * to return null before any attach.
     */
    public boolean fragmentContextReady;
    /**
     * Declared volatile so the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();

    /**
     * Makes field injection run at most once, even though both onAttach overloads call inject.
     */
    public boolean injected = false;

    // Fragment lifecycle.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
 
    // Fragment lifecycle.
    @Override
    public final void onAttach(Activity activity) {
        // Rejects a second attach to a different activity than the one the existing wrapper
        // belongs to. A first attach, with the wrapper still null, always passes.
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = fragmentContextWrapper;
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (fragmentContextWrapper == null) {
            // Uses super.getContext() rather than this.getContext(), because the override below
            // calls this method and would recurse.
            fragmentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextReady = NullChecks.isContextAvailable( super.getContext());
        }
    }
    
    public final void inject() {
        // The flag is set before the component is resolved. If a step below throws, injected stays
        // true and a later attach will not retry.
        if (!injected) {
            injected = true;
            ProfileFragmentCallbacks callbacks = (ProfileFragmentCallbacks) generatedComponent();
            // The cast assumes the concrete fragment is ProfileSettingsFragment; any other
            // subclass throws ClassCastException here.
            ProfileSettingsFragment fragment = (ProfileSettingsFragment) this;
            ActivityFragmentComponent fragmentComponent = (ActivityFragmentComponent) callbacks;
            ApplicationComponent applicationComponent = fragmentComponent.applicationComponent;
            fragment.apptentiveSettingsProvider = (ApptentiveSettingsProvider) applicationComponent.apptentiveSettingsProviderProvider.get();
            ActivityModule activityComponent = fragmentComponent.activityComponent;
            fragment.viewModelFactory = activityComponent.viewModelFactory();
            fragment.profileManager = (ProfileService) applicationComponent.profileServiceProvider.get();
            fragment.requestManager = (com.bumptech.glide.RequestManager) applicationComponent.requestManagerProvider.get();
            fragment.analytics = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
            fragment.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            fragment.sessionManager = (SessionManager) applicationComponent.sessionManagerProvider.get();
            fragment.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
            fragment.selectAvatarHelper = activityComponent.selectAvatarHelper();
            fragment.runtimePermissionsManager = applicationComponent.createLocationManager();
            fragment.clientConfigurationService = (ClientConfigurationService) applicationComponent.clientConfigurationServiceProvider.get();
            fragmentComponent.applicationComponent.getClass();
            ResourceHelper resourceHelper = (ResourceHelper) com.google.android.material.shape.e.S(com.google.common.collect.ImmutableMap.of(0, new ResourceHelper()));
            dagger.internal.Preconditions.checkNotNullFromProvides(resourceHelper);
            // The dialog helper gets the activity from the activity component, so it is tied to
            // the activity this fragment attached to.
            FragmentActivity activity = (FragmentActivity) activityComponent.activityProvider.get();
            fragment.updateProfileImageDialogHelper = new ProfileImageDialog(resourceHelper, activity);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first, unsynchronized read skips the lock once the manager exists. The second read
        // inside the lock stops two threads from creating two managers.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }
 
    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and none was seen when the wrapper was
        // built. Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !fragmentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory, passed in as the delegate, so ViewModels
        // requested through this fragment can be created by the injected factories.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware wrapper, so views inflated for this fragment
        // see the fragment component through their context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
