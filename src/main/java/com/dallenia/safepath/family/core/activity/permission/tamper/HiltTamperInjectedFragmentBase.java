/*
 * Fragment base that fills the dependencies of TamperedPermissionsFragment from its Hilt
 * component. Both onAttach overloads build the wrapped context first and then call injectFields().
 * injectFields() resolves the component and copies five values from the activity-level and
 * application-level components into the subclass. generatedComponent() creates its
 * FragmentComponentManager lazily with double-checked locking, and the context, inflater and
 * ViewModel factory overrides route through Hilt's wrappers.
 */
package com.dallenia.safepath.family.core.activity.permission.tamper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.att.halox.common.utils.CheckUtils;
import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import org.greenrobot.eventbus.EventBus;

public abstract class HiltTamperInjectedFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFields(). Both onAttach overloads may run for one attach, and this flag keeps
     * the five assignments from repeating.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFields();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper lVar = this.componentContext;
        // Fails through checkState when the fragment is attached to a different activity than the
        // one its stored wrapper came from.
        dagger.hilt.internal.Preconditions.checkState(lVar == null || FragmentComponentManager.findActivity(lVar) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectFields();
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When this is false and the superclass context is null, getContext() returns null
            // rather than the wrapper.
            this.contextAvailable = NullChecks.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (!this.injected) {
            this.injected = true;
            // Casting to TamperedPermissionsFragment_GeneratedInjector and then
            // ActivityFragmentComponent exposes the activityComponent and appComponent fields used
            // below; a component of another type fails with ClassCastException.
            TamperedPermissionsFragment_GeneratedInjector tamperedPermissionsFragment_GeneratedInjector = (TamperedPermissionsFragment_GeneratedInjector) generatedComponent();
            TamperedPermissionsFragment tamperedPermissionsFragment = (TamperedPermissionsFragment) this;
            ActivityFragmentComponent activityFragmentComponent = (ActivityFragmentComponent) tamperedPermissionsFragment_GeneratedInjector;
            ActivityModule activityModule = activityFragmentComponent.activityComponent;
            ApplicationComponent applicationComponent = activityFragmentComponent.appComponent;
            // notificationHelper and ignoreBatteryOptimizationsHelper come from factory methods on
            // the activity module. analytics and eventBus come from provider get() calls on the
            // application component, and runtimePermissionsManager comes from its
            // createLocationManager().
            tamperedPermissionsFragment.notificationHelper = activityModule.createUserHelper();
            tamperedPermissionsFragment.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
            tamperedPermissionsFragment.runtimePermissionsManager = applicationComponent.createLocationManager();
            tamperedPermissionsFragment.ignoreBatteryOptimizationsHelper = activityModule.createBatteryOptimizationHelper();
            tamperedPermissionsFragment.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the second check, inside the
        // lock, keeps two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: if super.getContext() is null and contextAvailable is false, this returns null;
        // otherwise the wrapper from ensureContext() is returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a context wrapped for this fragment, so views inflated here see
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
