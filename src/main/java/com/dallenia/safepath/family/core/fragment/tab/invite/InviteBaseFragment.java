/*
 * Base fragment for the invite screens that attaches a Hilt component and reads a code from its
 * arguments. Each onAttach overload calls super, wraps the host context once, then runs
 * injectFragment once. generatedComponent builds the component manager lazily, and getContext and
 * onGetLayoutInflater return wrapped contexts. onCreate copies the EXTRA_OTP_CODE argument into
 * otpCode for subclasses to use.
 */
package com.dallenia.safepath.family.core.fragment.tab.invite;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InviteBaseFragment extends BaseFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper hiltManager;
    public boolean hasContext;
    /**
     * Null when the fragment has no arguments, and empty when arguments exist but lack the
     * EXTRA_OTP_CODE key.
     */
    public String otpCode;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initHiltManager();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.hiltManager;
        // Rejects re-attaching to a different activity from the one the existing wrapper was made
        // for.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltManager();
        injectFragment();
    }

    public final void initHiltManager() {
        if (this.hiltManager == null) {
            this.hiltManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured once, together with the wrapper. getContext returns null only when this is
            // false and the base context is null.
            this.hasContext = NullChecks.hasContext(super.getContext());
        }
    }

    public void injectFragment() {
        if (!this.injected) {
            // No fields are injected here. The cast that follows only requires the component to
            // implement InviteMarker.
            this.injected = true;
            ((InviteMarker) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read without the lock, and only the first
        // caller inside componentLock creates the manager.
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
    public Context getContext() {
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        initHiltManager();
        return this.hiltManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModel creation goes through Hilt's fragment factory, which is given the framework
        // default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onCreate follows onAttach, so injection has already run by the time the argument is
        // read.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.otpCode = arguments.getString("EXTRA_OTP_CODE", "");
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
