/*
 * Hilt wiring for DriveRankingFragment. On attach it wraps the base context once, gets the
 * fragment component lazily, and injects the ranking adapter and scheduler provider into the
 * fragment. getContext, the layout inflater and the default ViewModel factory are all routed
 * through that wrapper or Hilt. Both onAttach overloads end in injectFragment, whose flag limits
 * injection to one run per instance.
 */
package com.dallenia.safepath.family.core.activity.drive;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.adapter.DriveRankingAdapter;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_DriveRankingFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Wrapper around the attached context, created once by ensureComponentManager and returned by
     * getContext.
     */
    public android.content.ContextWrapper componentManager;
    public boolean injected;
    public final Object componentLock;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully published manager.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public boolean disableGetContext;

    public Hilt_DriveRankingFragment() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentManager;
        // Re-attaching to an activity other than the one the wrapper was made for fails this check
        // and throws.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        injectFragment();
    }


    public final void ensureComponentManager() {
        if (componentManager == null) {
            // The wrapper is built only on the first call and later attaches keep it, which is why
            // onAttach(Activity) checks that the activity matches.
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = NullChecks.shouldDisableGetContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the holder is still null, so at
        // most one FragmentComponentManager is created.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context and disableGetContext false this returns null, as a detached
        // fragment would; otherwise it returns the wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectFragment() {
        if (injected)
            return;

        injected = true;
        DriveScreenComponent component = (DriveScreenComponent) generatedComponent();
        DriveRankingFragment driveFragment = (DriveRankingFragment) this;
        ApplicationComponent applicationComponent = ((ActivityFragmentComponent) component).applicationComponent;

        // Creates a fresh adapter for each fragment from the Glide request manager and device
        // service providers; DriveRankingConsumer depends on this field being set.
        driveFragment.driveRankingAdapter = new DriveRankingAdapter(
            (com.bumptech.glide.RequestManager) applicationComponent.glideRequestManagerProvider.get(),
            (DeviceService2) applicationComponent.deviceService2Provider.get()
        );
        driveFragment.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper gives views inflated by this fragment the Hilt
        // context.
        return original.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(original, this));
    }
}
