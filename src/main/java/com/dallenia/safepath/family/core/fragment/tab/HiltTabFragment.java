/*
 * Wires an abstract BaseFragment into Hilt. The component manager is created on first use under a
 * lock, and the fragment's context and layout inflater are wrapped so they reach that component.
 * ViewModels default to Hilt's fragment factory. Attaching calls initContext and then inject, and
 * inject runs once, filling three fields of the concrete AvatarListFragment from the application
 * component's providers. Unlike the other overrides here, onAttach(Context) is not final, so a
 * subclass may override it.
 */
package com.dallenia.safepath.family.core.fragment.tab;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltTabFragment extends BaseFragment implements GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public android.content.ContextWrapper hiltContext;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean contextAvailable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once a manager exists. The repeated check under
        // componentLock stops a second manager when two threads both saw null.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, a missing base context with contextAvailable false yields null rather
        // than an unusable wrapper.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContext();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapped context makes views inflated here resolve Hilt
        // dependencies through this fragment.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContext() {
        if (this.hiltContext == null) {
            // The first call fixes the wrapper and records contextAvailable. Later calls change
            // neither, even after the base context changes.
            this.hiltContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = NullChecks.isContextAvailable(super.getContext());
        }
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        // The flag is raised before any lookup, so the second onAttach path skips injection. The
        // casts require an AvatarListFragment and an ActivityFragmentComponent.
        this.injected = true;
        TabComponent tabComponent = (TabComponent) generatedComponent();
        AvatarListFragment avatarListFragment = (AvatarListFragment) this;
        ApplicationComponent applicationComponent = ((ActivityFragmentComponent) tabComponent).applicationComponent;
        // Each field comes from its own provider on the application component: the analytics
        // tracker, a Glide RequestManager, and the phone activity service stored as
        // localizationService.
        avatarListFragment.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
        avatarListFragment.requestManager = (com.bumptech.glide.RequestManager) applicationComponent.requestManagerProvider.get();
        avatarListFragment.localizationService = (PhoneActivityServiceContract) applicationComponent.phoneActivityServiceProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.hiltContext;
        // When reattaching, the existing wrapper must belong to this same activity, or
        // IllegalStateException is thrown.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
