/*
 * Abstract Hilt base for a grouped-marker dialog fragment that wraps its context and injects
 * dependencies once on attach. Both onAttach overloads build the component context wrapper and
 * then call inject. inject casts this to DeviceGroupedMarkerFragment and fills its device service,
 * location helper and device info helper from the application component. The generated component
 * is created lazily and kept, and the layout inflater and view-model factory are routed through
 * Hilt.
 */
package com.dallenia.safepath.family.core.fragment.groupedmarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltGroupedMarkerFragment<T> extends GroupedMarkerDialogFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built once by initComponentManager; getContext returns this wrapper.
     */
    public android.content.ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Both onAttach overloads call inject; this flag lets only the first call do the work.
     */
    public boolean injected = false;
    /**
     * Set from NullChecks.isGetContextFixDisabled; when true, getContext keeps returning the
     * wrapper after the base context is gone.
     */
    public boolean shouldWrapContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentManager;
        // A wrapper from an earlier attach must map to this same activity, otherwise checkState
        // throws.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids the lock once the manager exists; the inner check stops a second
        // creation under contention.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when there is no base context and shouldWrapContext is false; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !shouldWrapContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this cloned inflater see a context wrapped for this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // super.getContext is used because this class's getContext calls back into this
            // method.
            Context context = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            shouldWrapContext = NullChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            GroupedMarkerEntryPoint groupedMarkerEntryPoint = (GroupedMarkerEntryPoint) generatedComponent();
            // The concrete instance must be a DeviceGroupedMarkerFragment; any other subclass
            // fails this cast with ClassCastException.
            DeviceGroupedMarkerFragment deviceGroupedMarkerFragment = (DeviceGroupedMarkerFragment) this;
            ApplicationComponent appComponent = ((ActivityFragmentComponent) groupedMarkerEntryPoint).appComponent;
            deviceGroupedMarkerFragment.deviceService = (DeviceService2) appComponent.createDeviceService.get();
            deviceGroupedMarkerFragment.deviceViewHelper = appComponent.getLocationHelper();
            deviceGroupedMarkerFragment.deviceHelper = ApplicationComponent.accessDeviceInfoHelperProvider(appComponent).get();
        }
    }
}
