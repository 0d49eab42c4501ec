/*
 * Wires a Hilt fragment component into this fragment and fills FamilyProfilesFragment's
 * dependencies from the application component. Either onAttach overload first wraps the host
 * context once through initContext and then runs inject, which reads the event bus, scheduler
 * provider, Glide RequestManager and device selector into the subclass's fields. The component
 * manager is created lazily under a lock and shared by inject and the view-model factory.
 * getContext and onGetLayoutInflater hand out wrappers tied to this fragment, so views and view
 * models see its component.
 */
package com.dallenia.safepath.family.core.fragment.tab.family;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import org.greenrobot.eventbus.EventBus;

public abstract class FamilyDialogFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lets getContext keep returning the wrapper even when the base context is null.
     */
    public boolean contextReady;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, and this flag limits the injection to the first call.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    public final void initContext() {
        // The wrapper is built once and kept across later attaches, which is why
        // onAttach(Activity) checks that the activity is the same one.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = NullChecks.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while no manager exists, so two threads can't
        // both create one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before the work, so a provider that throws leaves the fields unset
            // and the injection is not tried again.
            this.injected = true;
            FamilyTabCallbacks familyTabCallbacks = (FamilyTabCallbacks) generatedComponent();
            // The cast requires the concrete instance to be a FamilyProfilesFragment, since its
            // fields are written directly.
            FamilyProfilesFragment familyProfilesFragment = (FamilyProfilesFragment) this;
            ApplicationComponent applicationComponent = ((ActivityFragmentComponent) familyTabCallbacks).applicationComponent;
            familyProfilesFragment.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
            familyProfilesFragment.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            familyProfilesFragment.imageLoader = (com.bumptech.glide.RequestManager) applicationComponent.imageLoaderProvider.get();
            familyProfilesFragment.helper = applicationComponent.deviceSelector();
            String appKey = (String) applicationComponent.appKeyProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Throws when a wrapper already exists but belongs to a different activity, meaning the
        // fragment was reattached to a new host.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before the first attach. After that, it returns the wrapper instead of the
        // raw host context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gives inflated views a context that wraps the inflater's own context
        // together with this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be built, with super's factory used
        // for the others.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
