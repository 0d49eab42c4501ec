/*
 * Hilt plumbing for ScheduledAlertEditFragment: it wraps the host context on attach, builds the
 * fragment component on first use, and injects the analytics tracker and scheduler provider from
 * the application component once per instance. View-model factories and layout inflaters are
 * routed through Hilt so they see the wrapped context.
 */
package com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ScheduledAlertEditFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built on first attach from the fragment's own context and kept afterwards;
     * ensureComponentManager does nothing once it is set.
     */
    public android.content.ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean componentManagerNeedsToBeSaved;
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
            // The generated component must also be an ActivityFragmentComponent, whose
            // appComponent supplies every injected value.
            EditFragmentComponent editFragmentComponent = (EditFragmentComponent) generatedComponent();
            ScheduledAlertEditFragment scheduledAlertEditFragment = (ScheduledAlertEditFragment) this;
            ApplicationComponent applicationComponent = ((ActivityFragmentComponent) editFragmentComponent).appComponent;
            scheduledAlertEditFragment.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
            TimeOfDayHelper timeOfDayHelper = (TimeOfDayHelper) applicationComponent.timeOfDayHelperProvider.get();
            scheduledAlertEditFragment.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
        }
    }

    /**
     * Unlike the Activity overload, this is not final, so a subclass may override it; an override
     * has to call super or injection does not happen.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stays true on the first attach, when no wrapper exists yet, and on a reattach to the
        // same activity; any other activity makes checkState fail.
        boolean sameActivity = true;
        android.content.ContextWrapper componentContext = this.componentContext;
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized test skips the lock once the manager exists,
        // and the second test inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and the flag from
        // ensureComponentManager is false. Otherwise it builds the wrapper if needed and returns
        // it.
        if (super.getContext() == null && !this.componentManagerNeedsToBeSaved) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so Hilt view models can be
        // created here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get an inflater cloned onto a wrapper context, which ties them to this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
