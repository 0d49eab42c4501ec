/*
 * Hilt wiring for DriveScoreFragment, with the same attach flow as the ranking fragment's base. It
 * wraps the base context once, gets the fragment component lazily, and injects a scheduler
 * provider, Gson and an analytics tracker. getContext, the inflater and the default ViewModel
 * factory go through the wrapper or Hilt, and the injected flag keeps injection to one run.
 */
package com.dallenia.safepath.family.core.activity.drive;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.gson.Gson;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_DriveScoreFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper componentManager;
    /**
     * Recorded together with the wrapper; when true, getContext returns the wrapper even if the
     * base context is null.
     */
    public boolean disableGetContext;
    public boolean injected;
    public final Object componentLock;
    /**
     * Volatile, so the unlocked check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentHolder;

    public Hilt_DriveScoreFragment() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentManager;
        // True on the first attach, when no wrapper exists yet, or when the wrapper's activity is
        // the one being attached; otherwise the check throws.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Only the first call builds the wrapper, and every later call keeps it.
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = NullChecks.shouldDisableGetContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the holder is null, so at most one FragmentComponentManager
        // is ever created.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context and disableGetContext false the fragment reports no context;
        // otherwise it returns the wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            DriveFragmentComponent component = (DriveFragmentComponent) generatedComponent();
            DriveScoreFragment driveDetailFragment = (DriveScoreFragment) this;
            ApplicationComponent applicationComponent = ((ActivityFragmentComponent) component).applicationComponent;

            // All three come from application-level providers; analytics is read from
            // switchingProvider and cast, so that provider must yield an AnalyticsTracker.
            driveDetailFragment.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            driveDetailFragment.gson = (Gson) applicationComponent.gsonProvider.get();
            driveDetailFragment.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so views inflated by this fragment get the Hilt
        // context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
