/*
 * Does the same Hilt attach and injection work as its sibling base class, but for
 * QuietModeDetailsFragment. It casts the generated component through QuietModeComponent and fills
 * sessionManager, analyticsTracker and resourceHelper. The context wrapper is created once on
 * attach and returned by getContext. The component manager is built lazily under a lock and reused
 * for every injection and lookup. Injection is guarded by a flag, so attaching through both
 * overloads, or attaching again, fills the fields only once.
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
import com.dallenia.safepath.family.core.helpers.TimeOfDayHelper;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

public abstract class HiltQuietModeFragmentExt extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Host context wrapped once for this fragment; returned by getContext in place of the base
     * context.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Captured together with the wrapper; a true value keeps getContext returning the wrapper
     * after the base context becomes null.
     */
    public boolean contextReady;
    /**
     * Guards injectMembers so a second attach leaves already injected fields untouched.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Filled at most once inside the componentLock block of generatedComponent; volatile so the
     * unlocked first check sees a complete object.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentCache;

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
        // An existing wrapper must belong to the activity now attaching; a mismatch fails with the
        // message shown, while a null wrapper always passes.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }

    public final void ensureComponentManager() {
        // Later calls see a non-null wrapper and keep it, even across a host change.
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = NullChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            // Marked injected up front, so a failure partway through leaves the remaining fields
            // unset for good.
            this.injected = true;
            // The generated component must implement QuietModeComponent and
            // ActivityFragmentComponent, and this object must be a QuietModeDetailsFragment, or a
            // ClassCastException is thrown.
            QuietModeComponent quietModeComponent = (QuietModeComponent) generatedComponent();
            QuietModeDetailsFragment quietModeDetailsFragment = (QuietModeDetailsFragment) this;
            ApplicationComponent applicationComponent = ((ActivityFragmentComponent) quietModeComponent).appComponent;
            quietModeDetailsFragment.sessionManager = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            quietModeDetailsFragment.analyticsTracker = (AnalyticsTracker) applicationComponent.switchingProvider.get();
            // Unlike the other two fields, this one gets a new TimeOfDayHelper built directly
            // rather than an object from the application component.
            quietModeDetailsFragment.resourceHelper = new TimeOfDayHelper();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer test avoids the lock on later calls, and the inner
        // test inside the lock keeps a single manager when threads race.
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Gives null only when there is no base context and contextReady is false; every other
        // call returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default view model factory in Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through the returned clone uses a context wrapper bound to this fragment.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
