/*
 * Hilt plumbing for SelectProfilesFragment: on attach it wraps the host context, lazily builds the
 * fragment component and injects three dependencies from the application component a single time.
 * Context lookups, view-model factories and layout inflation all go through the wrapper, so each
 * sees this fragment's component.
 */
package com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ScheduledAlertSettingsFragmentBase extends com.dallenia.safepath.family.core.fragment.base.BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean componentManagerNeedsToBeSaved;
    /**
     * Flips to true before the component is fetched, so a second onAttach call within the same
     * attach skips the injection.
     */
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentManagerNeedsToBeSaved = NullChecks.checkHiltContext(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            // Both casts must hold for the generated component: FragmentComponent, then
            // ActivityFragmentComponent for its appComponent.
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            SelectProfilesFragment selectProfilesFragment = (SelectProfilesFragment) this;
            com.att.securefamilyplus.activities.ApplicationComponent applicationComponent = ((ActivityFragmentComponent) fragmentComponent).appComponent;
            // Each field comes from its own provider on the application component: the profile
            // service, the Glide request manager and the scheduler provider.
            selectProfilesFragment.profileService = (ProfileService) applicationComponent.profileServiceProvider.get();
            selectProfilesFragment.requestManager = (com.bumptech.glide.RequestManager) applicationComponent.glideProvider.get();
            selectProfilesFragment.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // After super.onAttach the fragment has a context, so ensureComponentManager can build the
        // wrapper from it before injection runs.
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        android.content.ContextWrapper componentContext = this.componentContext;
        // A saved wrapper pointing at another activity means the instance was kept across
        // activities, which checkState rejects with the message below.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked inside the lock so that only one manager is ever created.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null, the same as an unattached
        // fragment.
        if (super.getContext() == null && !this.componentManagerNeedsToBeSaved) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory sits in front of the default one, which stays as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a component wrapper around the original inflater's context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
