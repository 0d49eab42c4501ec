/*
 * Base for the add-contact screen that wires the fragment into Hilt dependency injection. On
 * attach it builds a context wrapper tied to this fragment, then fills the service fields of the
 * concrete AddContactFragment from the application component exactly once. That wrapper is what
 * getContext returns and what the layout inflater is cloned with, so inflated views and context
 * lookups see the injection-aware context. The component manager is created lazily under a lock.
 * View models get their factory through Hilt's fragment factory, which wraps the default one.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.add;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class AddContactBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Wrapper around the host context; stays null until the first attach or getContext call
     * creates it.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Captured together with the wrapper; decides whether getContext still returns the wrapper
     * when no base context is present.
     */
    public boolean hiltContextEnabled;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment so a repeated attach does not inject the fields again.
     */
    public boolean injected = false;

    /**
     * Only the first call does any work; later calls keep the first wrapper even if the base
     * context changed, which is why onAttach(Activity) checks for that case.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextEnabled = NullChecks.isHiltContextEnabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper lVar = this.componentManager;
        // Rejects a second attach to a different activity, because the existing wrapper and the
        // injected fields belong to the first one.
        dagger.hilt.internal.Preconditions.checkState(lVar == null || FragmentComponentManager.findActivity(lVar) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null when detached unless the Hilt context flag was set when the wrapper was
        // built; otherwise it makes sure the wrapper exists and returns it in place of the raw
        // context.
        if (super.getContext() == null && !this.hiltContextEnabled) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read avoids synchronizing on every call, and the
        // re-check under the lock stops two threads from each creating a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void injectFragment() {
        if (!this.injected) {
            // Set before any lookup so that an attach re-entered during injection does not inject
            // twice.
            this.injected = true;
            AddContactEffect addContactEffect = (AddContactEffect) generatedComponent();
            // Only AddContactFragment may extend this base, because injection casts this to it and
            // writes its fields directly.
            AddContactFragment addContactFragment = (AddContactFragment) this;
            ApplicationComponent applicationComponent = ((ActivityFragmentComponent) addContactEffect).appComponent;
            addContactFragment.clientConfigurationService = (ApptentiveSettingsProvider) applicationComponent.dataServiceProvider.get();
            addContactFragment.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProvider.get();
            addContactFragment.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
            addContactFragment.apptentiveAnalytics = (ApptentiveRatingEngine) applicationComponent.apptentiveAnalyticsProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper so that views inflated from it get a context tied to
        // this fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
