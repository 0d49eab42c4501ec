/*
 * Wires a Hilt fragment component into this fragment and injects FamilyHubFragment's dependencies:
 * analytics, event bus, rating engine, scheduler provider and a new profile pager adapter. Either
 * onAttach overload wraps the host context once with initContext and then calls inject. inject
 * reads the component lazily built by generatedComponent, which is guarded by a lock and a
 * volatile field. getContext, onGetLayoutInflater and the view-model factory route through the
 * same wrapper or component, so everything under this fragment resolves against it.
 */
package com.dallenia.safepath.family.core.fragment.tab.family;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.adapter.FamilyAdapter;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import org.greenrobot.eventbus.EventBus;

public abstract class FamilyFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so a thread that skips the lock still sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the result of NullChecks.isHiltContext for the base context. getContext uses it to
     * decide whether a null base context means returning null.
     */
    public boolean contextReady;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Guards inject so the second onAttach overload, which runs too, does not inject twice.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            // Made only while no wrapper exists. Later calls reuse it, so the context is bound to
            // the first host.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = NullChecks.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids locking once the manager exists. The second check stops a
        // racing thread from replacing it.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is raised before any provider runs, so a failure part-way is never retried
            // on a later attach.
            this.injected = true;
            FamilyTabDelegate familyTabDelegate = (FamilyTabDelegate) generatedComponent();
            // Works only when this instance is a FamilyHubFragment; any other subclass fails this
            // cast.
            FamilyHubFragment familyHubFragment = (FamilyHubFragment) this;
            ActivityFragmentComponent fragmentComponent = (ActivityFragmentComponent) familyTabDelegate;
            ApplicationComponent applicationComponent = fragmentComponent.applicationComponent;
            familyHubFragment.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
            familyHubFragment.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
            familyHubFragment.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
            // Unlike the other fields, the adapter is a fresh instance built over the component's
            // fragment, not taken from an application-level provider.
            familyHubFragment.profileViewPagerAdapter = new FamilyAdapter(fragmentComponent.fragment);
            familyHubFragment.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Fails when a wrapper exists for another activity, i.e. this fragment outlived its host
        // and was attached again.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A null here means the fragment was never attached. Otherwise it returns the wrapper,
        // creating it if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a wrapper of its own context and this fragment, so inflated
        // views can reach this fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory falls back to super's default factory for view models it doesn't provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
