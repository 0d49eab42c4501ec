/*
 * Base fragment that attaches a Hilt component to the history screen and fills the concrete
 * HistoryFragment's fields from it. Each onAttach overload calls super, wraps the host context
 * once in initHiltManager, then runs injectFragment once. generatedComponent lazily builds the
 * component manager that injection reads from. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so inflated views and context lookups can reach this fragment's component.
 */
package com.dallenia.safepath.family.core.fragment.tab.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.dallenia.safepath.family.core.activity.history.DaySelectorViewContainer;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HistoryBaseFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built lazily under componentLock. It is volatile so that the unlocked first read in
     * generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper hiltManager;
    /**
     * Recorded when the wrapper is built. getContext returns null only when this is false and the
     * base context is null.
     */
    public boolean hasContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initHiltManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.hiltManager;
        // Fails when the fragment is re-attached to a different activity from the one its wrapper
        // was built on, because the wrapper and the injected objects belong to the first activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltManager();
        injectFragment();
    }

    public final void initHiltManager() {
        if (this.hiltManager == null) {
            // Runs after super.onAttach, so super.getContext() is the host context being wrapped.
            // Later calls keep the first wrapper.
            this.hiltManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = NullChecks.hasContext(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // These casts throw ClassCastException unless the component implements both
            // HistoryCallbacks and ActivityFragmentComponent, and this instance is a
            // HistoryFragment.
            HistoryCallbacks historyCallbacks = (HistoryCallbacks) generatedComponent();
            HistoryFragment historyFragment = (HistoryFragment) this;
            ActivityFragmentComponent fragmentComponent = (ActivityFragmentComponent) historyCallbacks;
            ApplicationComponent appComponent = fragmentComponent.appComponent;
            // Application-level objects come from appComponent and activity-level ones from
            // activityComponent. The adapter comes from a factory method rather than a provider.
            historyFragment.analytics = (AnalyticsTracker) appComponent.switchingProvider.get();
            historyFragment.requestManager = (RequestManager) appComponent.requestManagerProvider.get();
            ActivityModule activityModule = fragmentComponent.activityComponent;
            historyFragment.daySelectorViewContainer = (DaySelectorViewContainer) activityModule.daySelectorViewContainerProvider.get();
            historyFragment.historyAdapter = activityModule.createSliderCardAdapter();
            historyFragment.gson = (Gson) appComponent.gsonProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller inside componentLock creates the manager,
        // and later callers reuse it.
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
        // When a base context exists or was seen earlier, this returns the wrapper and creates it
        // first if needed.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        initHiltManager();
        return this.hiltManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
