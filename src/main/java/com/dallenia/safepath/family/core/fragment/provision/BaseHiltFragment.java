/*
 * Supplies Hilt-style injection by hand for a provision fragment. On attach it wraps the host
 * context once and lazily builds a FragmentComponentManager. It then copies a DeviceService2 and
 * an AnalyticsTracker out of the application component into the fields of the
 * ParentalConsentFragment it casts itself to. getContext, the layout inflater and the default
 * view-model factory all go through the same wrapper or component, so subclasses see injected
 * state from onAttach onward.
 */
package com.dallenia.safepath.family.core.fragment.provision;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltFragment extends ProvisionBaseFragment
        implements GeneratedComponentManager<Object> {

    public BaseHiltFragment() {
        // Required empty public constructor
    }

    /**
     * Guards the single creation of componentManager. Together with the volatile field this is
     * double-checked locking, so concurrent callers of generatedComponent share one manager.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper fragmentContextWrapper;
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The androidx Fragment calls onAttach(Activity) from onAttach(Context) when the host is
        // an activity, so both overloads run. The null check in initContextWrapper and the
        // injected flag keep each step to one pass.
        initContextWrapper();
        injectDependencies();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.fragmentContextWrapper;
        // A wrapper left from an earlier attach must resolve to the same activity. Attaching this
        // instance to a different activity fails here with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectDependencies();
    }
    public final void initContextWrapper() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set only together with the wrapper, so when this is true the wrapper already exists
            // and getContext keeps returning it even after the base context is gone.
            hasContextWrapper = NullChecks.isContextFixDisabled(super.getContext());
        }
    }
    public boolean injected = false;
    public final void injectDependencies() {
        if (!injected) {
            // Raised before the lookups so a re-entrant call skips them. A provider that throws is
            // not retried on a later attach.
            injected = true;
            // The component must implement both ProvisionStep and ActivityFragmentComponent, and
            // this instance must be a ParentalConsentFragment, or these casts throw
            // ClassCastException.
            ProvisionStep entryPoint = (ProvisionStep) generatedComponent();
            ParentalConsentFragment fragment = (ParentalConsentFragment) this;
            ApplicationComponent component = ((ActivityFragmentComponent) entryPoint).appComponent;
            fragment.provisionService = (DeviceService2) component.deviceServiceProvider.get();
            fragment.analytics = (AnalyticsTracker) component.switchingProvider.get();
        }
    }
    @Override
    public final Object generatedComponent()  {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    public boolean hasContextWrapper;
    @Override
    public final Context getContext() {
        // Returns null only when detached and hasContextWrapper is false. Otherwise it returns the
        // one wrapper, creating it on first use.
        if (super.getContext() == null && !hasContextWrapper) {
            return null;
        }
        initContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment, so view-level lookups resolve
        // against the fragment's component.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

}
