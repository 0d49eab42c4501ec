/*
 * Base fragment that injects the invite screen's dependencies by hand. On attach it creates a
 * component-aware context wrapper once, then fills the fields of the concrete
 * InviteSmartphoneFragment from the component once. Both onAttach overloads call
 * initComponentManager before injectFragment, so the wrapper exists before injection. getContext
 * and onGetLayoutInflater both hand out the wrapped context, so callers and inflated views see it
 * rather than the raw host.
 */
package com.att.securefamilyplus.fragments.invite;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.att.halox.common.utils.CheckUtils;
import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.tab.invite.InviteBaseFragment;
import com.dallenia.safepath.family.core.helpers.InviteMessageBuilder;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public abstract class HiltInviteFragment extends InviteBaseFragment {

    public android.content.ContextWrapper componentManager2;
    public boolean contextCreated;
    /**
     * Guards injectFragment so the fields are assigned only on the first attach, even when both
     * onAttach overloads run.
     */
    public boolean injected2 = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager2;
        // Fails when the fragment is attached to a different activity from the one its cached
        // wrapper was made for, because that wrapper would still point at the old activity.
        boolean checkNull = componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity;
        dagger.hilt.internal.Preconditions.checkState(checkNull, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void injectFragment() {
        if (!injected2) {
            injected2 = true;
            InviteComponent inviteComponent = (InviteComponent) generatedComponent();
            // This cast requires the concrete instance to be an InviteSmartphoneFragment; any
            // other subclass throws ClassCastException here.
            InviteSmartphoneFragment fragment = (InviteSmartphoneFragment) this;
            ActivityFragmentComponent fragmentComponent = (ActivityFragmentComponent) inviteComponent;
            // The view-model factory and the invite presenter come from the activity component;
            // every other field is pulled from an application-level provider.
            fragment.viewModelFactory = fragmentComponent.activityComponent.viewModelFactory();
            ApplicationComponent applicationComponent = fragmentComponent.applicationComponent;
            fragment.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProvider.get();
            fragment.localizationService = (PhoneActivityServiceContract) applicationComponent.phoneActivityServiceProvider.get();
            fragment.inviteSmsBuilder = (InviteMessageBuilder) applicationComponent.inviteMessageBuilderProvider.get();
            fragment.inviteSmartphoneHelper = fragmentComponent.activityComponent.createInvitePresenter();
            fragment.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
            fragment.profileService = (ProfileService) applicationComponent.profileServiceProvider.get();
        }
    }

    public final void initComponentManager() {
        if (componentManager2 == null) {
            // Built only once, so later calls keep the first wrapper. contextCreated stores what
            // NullChecks.isHiltContext returned for the host context at that moment.
            componentManager2 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = NullChecks.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach there is no host context, and unless contextCreated was set, null is
        // returned rather than a wrapper around a null base.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initComponentManager();
        return componentManager2;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper, so views inflated by this fragment receive the
        // wrapped context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
