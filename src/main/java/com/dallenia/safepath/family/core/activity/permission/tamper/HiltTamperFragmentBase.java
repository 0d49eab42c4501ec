/*
 * Fragment base that attaches a Hilt component to TamperedPermissionsHelpFragment. Either onAttach
 * overload first builds the wrapped context, then resolves and casts the component once per
 * instance. generatedComponent() creates its FragmentComponentManager lazily under a lock.
 * getContext(), onGetLayoutInflater() and the default ViewModel factory all route through Hilt's
 * wrappers.
 */
package com.dallenia.safepath.family.core.activity.permission.tamper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltTamperFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;
    /**
     * Set from isContextFixDisabled; when it is false and the superclass context is null,
     * getContext() returns null instead of the wrapper.
     */
    public boolean contextAvailable;
    /**
     * Volatile so that the unlocked null check in generatedComponent() sees a manager that another
     * thread has published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            TamperComponent tamperComponent = (TamperComponent) generatedComponent();
            TamperedPermissionsHelpFragment tamperFragment = (TamperedPermissionsHelpFragment) this;
            // No field is assigned here. The component is only resolved and cast, so a wrong type
            // fails with ClassCastException, and getClass() throws NullPointerException on a null
            // component.
            tamperComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper lVar = this.componentContext;
        // Rejects an attach to a different activity: once componentContext exists, the activity it
        // wraps must be the one passed in.
        dagger.hilt.internal.Preconditions.checkState(lVar == null || FragmentComponentManager.findActivity(lVar) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            TamperComponent tamperComponent = (TamperComponent) generatedComponent();
            TamperedPermissionsHelpFragment tamperFragment = (TamperedPermissionsHelpFragment) this;
            tamperComponent.getClass();
        }
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            // Built only once, so later attaches keep the first wrapper, which is what the check
            // in onAttach(Activity) compares against.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = NullChecks.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // Example: if super.getContext() is null and contextAvailable is true, the stored wrapper
        // is still returned.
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
        // Clones the inflater so that views inflated by this fragment get a context wrapped for
        // this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
