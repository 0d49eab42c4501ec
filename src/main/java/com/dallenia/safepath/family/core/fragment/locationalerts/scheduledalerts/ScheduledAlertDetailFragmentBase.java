/*
 * Hilt plumbing for RecurrenceFragment: on attach it wraps the host context, lazily creates the
 * fragment's component and injects the analytics tracker once per instance. It also routes
 * view-model creation and layout inflation through Hilt, so both see the component's context.
 */
package com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ScheduledAlertDetailFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;
    /**
     * Created lazily under componentManagerLock; volatile makes the double-checked null test in
     * generatedComponent see a fully built manager from any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set once, when the wrapper is built. While it is true, getContext keeps returning the
     * wrapper even after the fragment's own context is gone.
     */
    public boolean componentManagerNeedsToBeSaved;
    /**
     * Guards injectMembers so fields are set only once, even when both onAttach overloads run.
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
            // The generated component must implement both DetailFragmentComponent and
            // ActivityFragmentComponent, or one of the casts throws. The tracker comes from the
            // application component's switchingProvider.
            DetailFragmentComponent detailFragmentComponent = (DetailFragmentComponent) generatedComponent();
            ((RecurrenceFragment) this).analytics = (AnalyticsTracker) ((ActivityFragmentComponent) detailFragmentComponent).appComponent.switchingProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // ensureComponentManager runs before injection, so by the time fields are set, getContext
        // already returns the wrapper.
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // A first attach passes. A later attach passes only when the activity behind the saved
        // wrapper is the same one; otherwise checkState fails.
        boolean sameActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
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
        if (super.getContext() == null && !this.componentManagerNeedsToBeSaved) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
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
