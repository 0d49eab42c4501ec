/*
 * Abstract fragment base that does Hilt-style injection by hand. On attach it wraps the host
 * context in a component-manager ContextWrapper. It then fills the device service, a Glide
 * RequestManager and an analytics tracker from the application component, which it reaches through
 * generatedComponent(). getContext() and onGetLayoutInflater() hand out wrapped contexts, so views
 * and ViewModels created here resolve through the fragment's component. Rx subscriptions in
 * disposables are cleared with the view and disposed with the fragment, and subclasses supply
 * submitForm().
 */
package com.dallenia.safepath.family.core.fragment.device;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class DeviceBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked locking in generatedComponent() never hands another thread a
     * half-built manager.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public ApptentiveSettingsProvider deviceService;
    public RequestManager imageLoader;
    public AnalyticsTracker analytics;
    public final Object componentLock = new Object();
    /**
     * Set before the providers are read, so the two onAttach overloads and any reattach inject at
     * most once per instance.
     */
    public boolean injected = false;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager;
        // A second attach is allowed only to the activity the existing wrapper already belongs to;
        // any other activity fails this check with the given message.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    public void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the context was usable when the wrapper was made; getContext()
            // consults this once the real context is gone.
            this.disableGetContextFix = NullChecks.isContextUsable(super.getContext());
        }
    }

    public void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The generated component must be both a DeviceFragmentComponent and an
            // ActivityFragmentComponent, or these casts throw ClassCastException; its
            // applicationComponent supplies all three providers.
            ApplicationComponent applicationComponent = ((ActivityFragmentComponent) (DeviceFragmentComponent) generatedComponent()).applicationComponent;
            this.deviceService = (ApptentiveSettingsProvider) applicationComponent.deviceServiceProvider.get();
            this.imageLoader = (RequestManager) applicationComponent.imageLoaderProvider.get();
            this.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
        }
    }

    public abstract void submitForm();

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists, and the second read under
        // componentLock stops two threads from each creating one.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null; unless the flag was set at creation, null is
        // returned instead of the stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory so ViewModelProvider lookups on
        // this fragment can build injected ViewModels.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            getArguments().getString("EXTRA_DEVICE_UDID");
        }
        NullChecks.checkNotNull(new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this).get(DeviceViewModelBase.class));
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // dispose() is final for the container: anything added to it afterwards is disposed at
        // once.
        this.disposables.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes the subscriptions made for this view but keeps the container usable for
        // the next view.
        this.disposables.clear();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context so views inflated for this fragment see its
        // component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
