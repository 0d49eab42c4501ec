/*
 * Attaches a QuietModesFragment to a Hilt component and fills its fields from that component. On
 * either attach callback, ensureComponentManager wraps the host context once and injectMembers
 * runs once, taking a SchedulerProvider and an AnalyticsTracker from the application component
 * that the generated component exposes. generatedComponent lazily builds one
 * FragmentComponentManager under a lock. getContext, the view model factory and the layout
 * inflater then hand out the wrapped context or Hilt's factory, so later lookups go through the
 * same component.
 */
package com.dallenia.safepath.family.core.fragment.quietmode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

public abstract class HiltQuietModeFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Wrapper built once from the host context; getContext returns it instead of the raw context,
     * and no method here resets it.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Holds NullChecks.isGetContextFixDisabled for the base context when the wrapper was made;
     * when true, getContext still returns the wrapper while the base context is null.
     */
    public boolean contextReady;
    /**
     * Lets the two onAttach overloads, or a repeated attach, inject only once.
     */
    public boolean injected = false;
    /**
     * componentLock and the volatile cache below support double-checked creation in
     * generatedComponent; volatile makes a fully built manager visible to threads that skip the
     * lock.
     */
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentCache;

    /**
     * Both attach overloads run the same wrap-then-inject pair, and the guards inside each make
     * repeat calls no-ops.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager;
        // Passes on a first attach, when the wrapper is still null, and fails with the given
        // message when an existing wrapper points to a different activity, as when one fragment
        // instance is attached to a new activity.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper, and later calls keep it even if the host
        // changes, which is why onAttach(Activity) checks the activity before calling this.
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = NullChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            // Set before any lookup, so if a cast or provider call below throws, a later attach
            // does not retry injection.
            this.injected = true;
            // These casts need the generated component to implement QuietModeFragmentComponent and
            // ActivityFragmentComponent, and need this object to be a QuietModesFragment;
            // otherwise they throw ClassCastException.
            QuietModeFragmentComponent quietModeComponent = (QuietModeFragmentComponent) generatedComponent();
            QuietModesFragment quietModesFragment = (QuietModesFragment) this;
            ApplicationComponent applicationComponent = ((ActivityFragmentComponent) quietModeComponent).appComponent;
            quietModesFragment.settingsManager = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            quietModesFragment.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips locking after the first call; the locked re-read stops two
        // threads from each creating a manager.
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // Only the manager is cached here; the manager itself supplies the component.
        return this.generatedComponentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and contextReady is false; otherwise
        // makes sure a wrapper exists and returns it.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the framework default as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a wrapper tied to this fragment, so views inflated through this
        // inflater see that context instead of the plain one.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
