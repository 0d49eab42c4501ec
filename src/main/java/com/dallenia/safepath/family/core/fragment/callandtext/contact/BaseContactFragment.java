/*
 * Attaches Hilt's fragment component manager to a fragment and injects it once. On either onAttach
 * overload it builds a context wrapper bound to this fragment, then injects from a component that
 * is created lazily. getContext and the layout inflater hand out contexts wrapped for this
 * fragment, so views and view models created through them resolve against it. The component
 * manager is created once using double-checked locking on componentManagerLock, and the volatile
 * field lets other threads see the finished instance.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

/**
 * Handles Hilt injection for ContactFragment; injectOnce casts this to that type, so any other
 * subclass fails on first attach.
 */
public abstract class BaseContactFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Wrapper around the host context. It stays null until the first attach and is then reused by
     * getContext.
     */
    public android.content.ContextWrapper fragmentComponentManager;
    /**
     * Read once, when the wrapper is created. When true, getContext still returns the wrapper
     * after the base context has gone.
     */
    public boolean getContextFixDisabled;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a second onAttach call skips injection.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.fragmentComponentManager;
        // A retained fragment reattached to a different activity would keep a wrapper bound to the
        // old one, so this fails fast instead.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    public final void ensureComponentManager() {
        if (fragmentComponentManager == null) {
            // super.getContext is used here because the overridden getContext calls back into this
            // method.
            fragmentComponentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = NullChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the scheduler provider into the contact fragment only on the first attach.
    public final void injectOnce() {
        if (!injectionDone) {
            injectionDone = true;
            // The fragment component is the app's one fragment component, which holds the
            // application component the scheduler provider comes from.
            ActivityFragmentComponent component = (ActivityFragmentComponent) generatedComponent();
            ((ContactFragment) this).schedulerProvider = (SchedulerProvider) component.appComponent.schedulerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Once detached, the base context is null; unless the fix is disabled, this returns null
        // rather than a stale wrapper.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureComponentManager();
        return fragmentComponentManager;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory gets the superclass factory as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context lets inflated views reach this fragment's
        // component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
