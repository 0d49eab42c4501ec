/*
 * Adds Hilt injection to the phone-number fragment. On attach, initComponentManager wraps the host
 * context once, and inject copies two services from the application component into the
 * PhoneNumberFragment subclass. The wrapper, the lazily built component manager and the injected
 * flag are shared state. getContext returns the wrapper instead of the raw context. Inflaters and
 * the default ViewModel factory are routed through Hilt, so views and ViewModels see this
 * fragment's component.
 */
package com.dallenia.safepath.family.core.fragment.phonenumber;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;


public abstract class HiltPhoneNumberFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    public android.content.ContextWrapper componentManager;
    /**
     * Records that a valid context was seen, so getContext keeps returning the wrapper after the
     * host context is gone.
     */
    public boolean hasContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run during one attach; this flag keeps injection to a single
     * pass.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Re-attaching to an activity other than the one the wrapper was built for fails here with
        // the given message.
        dagger.hilt.internal.Preconditions.checkState(this.componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = NullChecks.isValidContext(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The casts need the component to implement both component types and this instance to
            // be a PhoneNumberFragment; otherwise attach throws ClassCastException.
            PhoneNumberComponent component = (PhoneNumberComponent) generatedComponent();
            PhoneNumberFragment uncastedThis = (PhoneNumberFragment) this;
            ApplicationComponent applicationComponent = ((ActivityFragmentComponent) component).appComponent;
            uncastedThis.clientConfigurationService = (ApptentiveSettingsProvider) applicationComponent.dataServiceProvider.get();
            uncastedThis.analyticsService = (AnalyticsTracker) applicationComponent.switchingProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds the manager only once, even when
        // calls run concurrently.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only before any valid context has been seen.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
