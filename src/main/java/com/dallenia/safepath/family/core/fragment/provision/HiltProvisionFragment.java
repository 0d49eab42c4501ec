/*
 * Gives a provisioning fragment Hilt dependency injection. ensureComponentManager lazily wraps the
 * fragment's context in a Hilt context wrapper. getContext returns that wrapper in place of the
 * plain context, and onGetLayoutInflater inflates views through a wrapper. generatedComponent
 * builds the component once. Both onAttach overloads create the wrapper first and then run a
 * one-time injection step guarded by the injected flag.
 */
package com.dallenia.safepath.family.core.fragment.provision;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * Hilt injection base; ParentalConsentDeclineFragment must be the only concrete subclass, because
 * onAttach casts this to it.
 */
public abstract class HiltProvisionFragment extends ProvisionBaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Runs its body only once per instance. Later calls keep the first wrapper and the first
     * reading of the getContext fix flag.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = NullChecks.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a base context, null is returned unless the fix is disabled. Otherwise callers
        // get the Hilt wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The flag limits injection to one pass, even if both onAttach overloads run or the
        // fragment is attached again.
        if (!this.injected) {
            this.injected = true;
            // The cast to PairingStepListener throws if the generated component does not implement
            // it.
            PairingStepListener hiltProvisionFragment_GeneratedInjector = (PairingStepListener) generatedComponent();
            ParentalConsentDeclineFragment provisionFragment = (ParentalConsentDeclineFragment) this;
            hiltProvisionFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper lVar = this.componentManager;
        // Re-attaching is accepted only to the same Activity the existing wrapper was built for. A
        // different one fails the state check.
        dagger.hilt.internal.Preconditions.checkState(lVar == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(lVar) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            PairingStepListener hiltProvisionFragment_GeneratedInjector = (PairingStepListener) generatedComponent();
            ParentalConsentDeclineFragment provisionFragment = (ParentalConsentDeclineFragment) this;
            hiltProvisionFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapper context lets views inflated for this fragment
        // resolve the Hilt component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
