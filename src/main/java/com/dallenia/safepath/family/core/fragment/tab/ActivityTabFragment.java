/*
 * Lets an abstract slide fragment take part in Hilt injection: it builds a
 * FragmentComponentManager on first use, wraps its context and layout inflater so they reach that
 * component, and sends default ViewModel creation through Hilt's fragment factory. Both onAttach
 * overloads run initContext and then inject, in that order. Inject fills the analytics tracker of
 * the concrete ChildDeviceSlideFragment from the component's provider. The injected flag and
 * componentLock keep repeated attach calls and racing lookups to one injection and one manager.
 */
package com.dallenia.safepath.family.core.fragment.tab;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.dallenia.safepath.family.core.activity.base.SlideFragment;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ActivityTabFragment extends SlideFragment implements GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public android.content.ContextWrapper hiltContext;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean contextAvailable;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second null check inside it stops two threads that both saw null from each building a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and contextAvailable false, callers get null instead of a wrapper
        // around a missing context.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContext();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the Hilt-wrapped context, so they can reach
        // this fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContext() {
        if (this.hiltContext == null) {
            this.hiltContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = NullChecks.isContextAvailable(super.getContext());
        }
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the lookup, so the second onAttach path returns early. The casts
        // require this object to be a ChildDeviceSlideFragment and the component an
        // ActivityFragmentComponent, or a ClassCastException is thrown.
        this.injected = true;
        ((ChildDeviceSlideFragment) this).analytics = (AnalyticsTracker) ((ActivityFragmentComponent) ((ActivityTabComponent) generatedComponent())).applicationComponent.switchingProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.hiltContext;
        // Once a wrapper exists, attaching to a different activity fails this check with
        // IllegalStateException, because the wrapper still points at the first activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
