/*
 * Injection base for CallHistoryFragment. It wraps the fragment's context in a component context,
 * builds one FragmentComponentManager on demand, and on attach fills the fragment's
 * schedulerProvider from the application component. Each onAttach runs initComponentManager before
 * inject, so the context wrapper exists when injection asks for the generated component. The
 * componentManager field and the injectionDone flag make each of these steps run at most once per
 * instance. inject casts this to CallHistoryFragment, so only that subclass can use it.
 */
package com.dallenia.safepath.family.core.fragment.callhistory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CallHistoryFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked lock in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Wrapped context returned by getContext; it stays null until initComponentManager runs for
     * the first time.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Taken from isHiltContext on the base context; when true, getContext returns the wrapper even
     * after the base context is gone.
     */
    public boolean injected;
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // A second attach to a different activity than the one the existing wrapper was built on
        // fails this check; a first attach has no wrapper yet and always passes.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // super.getContext() is used on purpose: the overridden getContext calls back into
            // this method and would return the wrapper rather than the real context.
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = NullChecks.isHiltContext(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads can run for a single attach; this flag makes the second call a
        // no-op.
        if (!this.injectionDone) {
            this.injectionDone = true;
            CallHistoryFragment callHistoryFragment = (CallHistoryFragment) this;
            // The generated component is cast through CallHistoryComponent to
            // ActivityFragmentComponent; a component of any other type fails here with
            // ClassCastException.
            ApplicationComponent appComponent = ((ActivityFragmentComponent) ((CallHistoryComponent) generatedComponent())).appComponent;
            callHistoryFragment.schedulerProvider = (SchedulerProvider) appComponent.schedulerProviderProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach and without a Hilt context, null is returned just as a plain fragment
        // would return it; otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so that view models for this fragment are created through
        // Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a component context wrapper, so views inflated by this
        // fragment see that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
