/*
 * A DialogFragment base that wires Hilt injection for two subclasses, chosen by mode: 0 casts to
 * LocationPermissionDialogFragment, and any other value casts to RingFragment. On attach, it wraps
 * the host context once in a Hilt ContextWrapper and then injects fields once from the generated
 * component. getContext returns that wrapper, inflaters are cloned with a wrapper, and the default
 * ViewModel factory goes through Hilt's fragment factory. The FragmentComponentManager is created
 * lazily under double-checked locking. Every method behaves the same for both modes except
 * injectFragment.
 */
package com.dallenia.safepath.family.core.fragment.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider.Factory;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.drive.DriveService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.ring.RingCallback;
import com.dallenia.safepath.family.core.fragment.ring.RingFragment;
import com.dallenia.safepath.family.core.util.CoreUtils;


public abstract class BaseHiltFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * volatile lets the unlocked null check in getGeneratedComponentManager see a fully built
     * manager that another thread created.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public final Object lock = new Object();

    /**
     * Makes injection run at most once, even when both onAttach overloads or repeated attaches
     * call injectFragment.
     */
    public boolean componentsInjected = false;

    /**
     * Set when the wrapper is built, from NullChecks.isContextFixDisabled on the base context.
     * When it is true, getContext keeps returning the wrapper after the base context becomes null.
     */
    public boolean injected;


    /**
     * Built once from the first non-wrapped context and kept afterwards. It stays null until the
     * first attach or getContext call.
     */
    public android.content.ContextWrapper componentManager;

    public final int mode;

    public BaseHiltFragment(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onAttach(Context context) {

        // super.onAttach runs first so that super.getContext() is non-null when the wrapper is
        // built from it.
        switch (mode) {
            case  0:
                super.onAttach(context);
                initContextIfNeeded();
                injectFragment();
                break;

            default:
                super.onAttach(context);
                initContext();
                injectFragment();
                break;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (mode) {
            case  0:
                super.onAttach(activity);
                // A wrapper already built for one activity must not be reused for another.
                // Attaching to a different activity fails this check.
                dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContextIfNeeded();
                injectFragment();
                break;
            default:
                super.onAttach(activity);
                dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                initContext();
                injectFragment();
                break;
        }
    }


    @Override
    public final Context getContext() {

        switch (mode) {
            case 0:
                // Before attachment, null is returned unless the injected flag is set. In that
                // case a wrapper is built or returned instead.
                if (super.getContext() == null && !injected) {
                    return null;
                }
                initContextIfNeeded();
                return componentManager;

            default:
                if (super.getContext() == null && !injected) {
                    return null;
                }
                initContext();
                return componentManager;
        }
    }

    public final void initContextIfNeeded() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = NullChecks.isContextFixDisabled(super.getContext());
        }
    }


    public final void initContext() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = NullChecks.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * The cast target depends on mode, so a subclass whose type does not match its mode fails with
     * ClassCastException here.
     */
    public final void injectFragment() {

        switch (mode) {
            case  0:
                if (!componentsInjected) {
                    componentsInjected = true;
                    FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
                    LocationPermissionDialogFragment fragment = (LocationPermissionDialogFragment) this;
                    ApplicationComponent app = ((ActivityFragmentComponent) fragmentComponent).appComponent;

                    fragment.runtimePermissionsManager = app.createLocationManager();
                    fragment.driveManager = (DriveService) app.driveServiceProvider.get();
                    fragment.analytics = (AnalyticsTracker) app.analyticsProvider.get();
                    // A new CoreUtils instance is created for each injection, not taken from a
                    // provider.
                    CoreUtils utils = dagger.internal.Preconditions.checkNotNullFromProvides(new CoreUtils());
                    dagger.internal.Preconditions.checkNotNull(utils);
                    fragment.utils = utils;
                    return;
                }
                break;

            default:
                if (!componentsInjected) {
                    componentsInjected = true;
                    RingCallback ringCallback = (RingCallback) generatedComponent();
                    ((RingFragment) this).analytics = (AnalyticsTracker) ((ActivityFragmentComponent) ringCallback).appComponent.analyticsProvider.get();
                    break;
                }
        }
    }


    @Override
    public final Object generatedComponent() {

        switch (mode) {
            case 0:
                return getGeneratedComponentManager().generatedComponent();

            default:
                return getGeneratedComponentManager().generatedComponent();
        }
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getGeneratedComponentManager() {

        switch (mode) {
            case 0:
                // The second null check inside the lock stops two threads from each creating a
                // manager.
                if (generatedComponentManager == null) {
                    synchronized (lock) {
                        if (generatedComponentManager == null) {
                            generatedComponentManager = createGeneratedComponentManager();
                        }
                    }
                }
                return generatedComponentManager;
            default:
                if (generatedComponentManager == null) {
                    synchronized (lock) {
                        if (generatedComponentManager == null) {
                            generatedComponentManager = createGeneratedComponentManager();
                        }
                    }
                }
                return generatedComponentManager;
        }
    }

    private dagger.hilt.android.internal.managers.FragmentComponentManager createGeneratedComponentManager() {

        switch (mode) {
            case 0:
                return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            default:
                return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
    }


    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        switch (this.mode) {
            case 0:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (this.mode) {
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // Cloning with a Hilt wrapper gives views inflated by this fragment a context tied
                // to its component.
                return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
    }
}
