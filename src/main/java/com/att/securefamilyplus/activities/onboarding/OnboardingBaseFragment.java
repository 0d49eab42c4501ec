/*
 * Gives onboarding fragments a Hilt component: it wraps the fragment's context, lazily builds a
 * FragmentComponentManager and fills the injected fields of ProfileCreateFragment from the
 * application and activity components. Both onAttach overloads call initHiltContext and then
 * injectFields, so the wrapper exists before injection runs. The componentContext null check and
 * the injected flag make any later call do nothing. getContext and onGetLayoutInflater hand out
 * the wrapped context so views and lookups see the component, and the view-model factory is routed
 * through Hilt.
 */
package com.att.securefamilyplus.activities.onboarding;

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
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.dialog.ProfileImageDialog;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.ResourceHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class OnboardingBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper bound to this fragment's component; it is created once, on first attach, and
     * returned by getContext.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Holds the flag read when the wrapper is created. When it is false and the base context is
     * null, getContext returns null instead of the wrapper.
     */
    public boolean contextReady;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the field assignments start, so fields are injected at most once per instance.
     */
    public boolean injected = false;

    public OnboardingBaseFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        injectFields();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        boolean z = false;
        // The check passes on first attach, or when the stored wrapper belongs to the same
        // activity. Attaching to a different activity fails the state check with
        // IllegalStateException.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            z = true;
        }
        com.google.common.base.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        injectFields();
    }

    public final void initHiltContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (!this.injected) {
            this.injected = true;
            // Casting this to ProfileCreateFragment means injection requires the instance to be
            // one. The component is read as an ActivityFragmentComponent to reach both the
            // application and the activity components.
            OnboardingContract component = (OnboardingContract) generatedComponent();
            ProfileCreateFragment profileCreateFragment = (ProfileCreateFragment) this;
            ActivityFragmentComponent activityFragmentComponentImpl = (ActivityFragmentComponent) component;
            ApplicationComponent applicationComponentImpl = activityFragmentComponentImpl.applicationComponent;
            profileCreateFragment.requestManager = (com.bumptech.glide.RequestManager) applicationComponentImpl.glideProvider.get();
            profileCreateFragment.clientConfigurationService = (ApptentiveSettingsProvider) applicationComponentImpl.dataServiceProvider.get();
            applicationComponentImpl.createLocationManager();
            ActivityModule activityModule = activityFragmentComponentImpl.activityComponent;
            profileCreateFragment.selectAvatarHelper = activityModule.selectAvatarHelper();
            profileCreateFragment.runtimePermissionsManager = applicationComponentImpl.createLocationManager();
            profileCreateFragment.analytics = (AnalyticsTracker) applicationComponentImpl.analyticsProvider.get();
            // A ResourceHelper is built here and checked for null, then paired with the host
            // FragmentActivity to create the profile image dialog.
            ResourceHelper resourceHelper = (ResourceHelper) com.google.android.material.shape.e.S(com.google.common.collect.ImmutableMap.of(0, new ResourceHelper()));
            dagger.internal.Preconditions.checkNotNullFromProvides(resourceHelper);
            FragmentActivity fragmentActivity = (FragmentActivity) activityModule.activityProvider.get();
            profileCreateFragment.dialogManager = new ProfileImageDialog(resourceHelper, fragmentActivity);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips componentLock once the manager exists,
        // and the second read inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and unless the flag is set this returns null.
        // Otherwise initHiltContext ensures the wrapper exists before it is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initHiltContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models are created through the Hilt fragment
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component-bound wrapper, so inflated views receive a
        // context that carries this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
