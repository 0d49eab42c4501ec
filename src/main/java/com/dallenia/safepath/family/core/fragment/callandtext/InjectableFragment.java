/*
 * Hilt injection base for CallAndTextFragment. On attach it wraps the host context in a component
 * context wrapper, then injects the fragment's scheduler provider and analytics tracker from the
 * application component, once per instance. getContext and the layout inflater hand out that
 * wrapper, and the view-model factory comes from Hilt. The component is created lazily, once,
 * under a lock.
 */
package com.dallenia.safepath.family.core.fragment.callandtext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * This fragment base class provides the component accessor method that the fragment
 * uses to retrieve its injector.
 */
public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Guards injection so that the two onAttach overloads, or repeated attaches, inject only once
     * per instance.
     */
    public boolean injected = false;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully published
     * manager; the lock makes sure it is created only once.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();

    public InjectableFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        // BaseFragment's onAttach runs first, so the host is already bound as listener before
        // injection.
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Deprecated
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the same activity the wrapper was made for; otherwise
        // checkState throws, because the wrapper tied to the earlier activity would be reused.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null
                || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
              super.getContext(), this);
            contextAvailable = NullChecks.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // These casts assume this is a CallAndTextFragment whose component is an
            // ActivityFragmentComponent; any other subclass fails with ClassCastException.
            CallAndTextComponent component = (CallAndTextComponent) this.generatedComponent();
            CallAndTextFragment fragment = (CallAndTextFragment) this;
            ApplicationComponent applicationComponent = ((ActivityFragmentComponent) component).applicationComponent;
            fragment.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            fragment.analytics = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    public boolean contextAvailable;
    public android.content.ContextWrapper componentManager;

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and contextAvailable is false; otherwise
        // callers get the wrapper, created on demand, rather than the raw host context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
          this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Wraps the inflater's context so views inflated by this fragment can be injected.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater,
          this));
    }

}
