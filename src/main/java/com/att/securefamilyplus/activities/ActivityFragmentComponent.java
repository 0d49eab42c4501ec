/*
 * A fragment-level dependency container that holds just three references: the application
 * component, the activity component and the fragment. The Builder takes the first two up front and
 * the fragment later, and build passes all three to the constructor. It implements a long list of
 * per-screen injection interfaces, so one object type serves every fragment of the activity. View
 * model factories come straight from the activity component. mapLayers assembles a fresh map
 * object graph on each call from application providers and helpers built by the activity
 * component.
 */
package com.att.securefamilyplus.activities;

import androidx.fragment.app.Fragment;

/**
 * A fragment's component: made by its activity's component ({@link ActivityModule}) for Hilt's
 * FragmentComponentManager. The fragments' Hilt bases cast it to their screen's marker and read
 * the application's component from it (as appComponent or applicationComponent) and the
 * activity's component as activityComponent.
 */
public final class ActivityFragmentComponent implements dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent,
        com.att.securefamilyplus.activities.onboarding.OnboardingContract,
        com.dallenia.safepath.family.core.fragment.quest.AnalyticsQuestComponent,
        com.dallenia.safepath.family.core.fragment.quest.ApptentiveQuestComponent,
        com.dallenia.safepath.family.core.fragment.profile.ProfileFragmentCallbacks,
        com.dallenia.safepath.family.core.fragment.quietmode.QuietModeFragmentComponent,
        com.dallenia.safepath.family.core.fragment.provision.ProvisionStep,
        com.dallenia.safepath.family.core.fragment.provision.ProvisionEntryPoint,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ContactListComponent,
        com.att.securefamilyplus.fragments.invite.InviteComponent,
        com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextComponent,
        com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts.FragmentComponent,
        com.dallenia.safepath.family.core.fragment.permission.FragmentComponent,
        com.dallenia.safepath.family.core.fragment.provision.usernamepassword.ComponentHolder,
        com.dallenia.safepath.family.core.fragment.quest.UtilAnalyticsQuestComponent,
        com.dallenia.safepath.family.core.fragment.reminder.ReminderFragmentComponent,
        com.dallenia.safepath.family.core.fragment.tab.invite.GeneratedInviteComponent,
        com.dallenia.safepath.family.core.fragment.alarm.AlarmFragmentComponent,
        com.dallenia.safepath.family.core.fragment.callhistory.CallHistoryComponent,
        com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.ContactEditComponent,
        com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.ContactTrustComponent,
        com.dallenia.safepath.family.core.fragment.contact.ContactsListListener,
        com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardComponent,
        com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts.DetailFragmentComponent,
        com.dallenia.safepath.family.core.fragment.device.DeviceCallbacks,
        com.dallenia.safepath.family.core.fragment.device.DeviceFragmentComponent,
        com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts.EditFragmentComponent,
        com.dallenia.safepath.family.core.fragment.tab.family.FamilyTabCallbacks,
        com.dallenia.safepath.family.core.fragment.tab.family.FamilyTabDelegate,
        com.dallenia.safepath.family.core.fragment.tab.map.GeneratedMapComponent,
        com.dallenia.safepath.family.core.fragment.groupedmarker.GroupedMarkerComponentEntryPoint,
        com.dallenia.safepath.family.core.fragment.groupedmarker.GroupedMarkerEntryPoint,
        com.dallenia.safepath.family.core.fragment.tab.history.HistoryCallbacks,
        com.dallenia.safepath.family.core.fragment.provision.usernamepassword.InjectableComponent,
        com.dallenia.safepath.family.core.fragment.tab.invite.InviteEventSink,
        com.dallenia.safepath.family.core.fragment.tab.invite.InviteMarker,
        com.dallenia.safepath.family.core.fragment.tab.map.MapFragmentInjector,
        com.dallenia.safepath.family.core.fragment.messaging.MessagingCallbacks,
        com.dallenia.safepath.family.core.fragment.phonenumber.PhoneNumberComponent,
        com.dallenia.safepath.family.core.fragment.presetmessage.PresetMessageComponent,
        com.dallenia.safepath.family.core.fragment.provision.usernamepassword.ProvisionFragmentComponent,
        com.dallenia.safepath.family.core.fragment.provision.ProvisionInfoComponent,
        com.dallenia.safepath.family.core.fragment.reminder.ReminderMarker,
        com.dallenia.safepath.family.core.fragment.ring.RingCallback,
        com.dallenia.safepath.family.core.fragment.tab.TabComponent,
        com.dallenia.safepath.family.core.fragment.tab.ActivityTabComponent,
        com.dallenia.safepath.family.core.fragment.tab.TabFragmentComponent,
        com.dallenia.safepath.family.core.fragment.provision.usernamepassword.UsernamePasswordCallbacks,
        com.dallenia.safepath.family.core.fragment.explanation.ExplanationMarker,
        com.dallenia.safepath.family.core.fragment.quietmode.QuietModeComponent,
        com.dallenia.safepath.family.core.fragment.device.EditWearableDeviceFragmentComponent,
        com.dallenia.safepath.family.core.fragment.device.DeviceFragmentMarker,
        com.dallenia.safepath.family.core.fragment.callandtext.contact.add.AddContactEffect,
        com.dallenia.safepath.family.core.activity.permission.tamper.TamperedPermissionsFragment_GeneratedInjector,
        com.dallenia.safepath.family.core.activity.permission.tamper.TamperComponent,
        com.dallenia.safepath.family.core.activity.drive.DriveScreenComponent,
        com.dallenia.safepath.family.core.activity.drive.DriveFragmentComponent {
    // Fragment code reads the application graph through this field or through
    // applicationComponent; the constructor sets both to the same object.
    public final ApplicationComponent appComponent;
    // Always the same reference as appComponent.
    public final ApplicationComponent applicationComponent;
    // The activity's component: the source of the activity instance, the view model factory and
    // the helpers made per activity.
    public final ActivityModule activityComponent;
    // The fragment this component was built for, required non-null by the Builder.
    public final Fragment fragment;

    // Takes one application component and stores it twice, so the two names can never diverge.
    public ActivityFragmentComponent(ApplicationComponent appComponent, ActivityModule activityComponent, Fragment fragment) {
        this.appComponent = appComponent;
        this.applicationComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    /** The fragments' view model factory: the same view models' keys and builder as their activity's. */
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates on every call and adds no fragment bindings, so fragment view models resolve
        // only against what the activity component provides.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * The map tab's layers over its activity: the user's location, the family's devices and the
     * safe zones, each a new controller for this fragment (MapFragment's mapPresenter).
     */
    public final com.dallenia.safepath.family.core.fragment.tab.map.DeviceMapLayers mapLayers() {
        // The activity, not the fragment, is the Context given to both annotation builders.
        android.app.Activity activity = activityComponent.activity;
        // Each provider result is cast to its concrete type; a binding of another type would throw
        // ClassCastException here, at call time.
        com.bumptech.glide.RequestManager requestManager = (com.bumptech.glide.RequestManager) appComponent.glideProvider.get();
        com.dallenia.safepath.family.core.util.SchedulerProvider schedulerProvider = (com.dallenia.safepath.family.core.util.SchedulerProvider) appComponent.schedulersProvider.get();
        com.dallenia.maps.api.MapProvider2 mapProvider = (com.dallenia.maps.api.MapProvider2) appComponent.mapProviderProvider.get();
        com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider settingsProvider = (com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider) appComponent.dataServiceProvider.get();
        // mapProvider, settingsProvider and locationCache are fetched once and passed to both the
        // layers and the annotation builders, so within one call they all see the same objects.
        com.dallenia.safepath.family.core.location.LocationCache locationCache = (com.dallenia.safepath.family.core.location.LocationCache) appComponent.locationCacheProvider.get();
        // Arguments are positional and must match each constructor's order. Each call builds a new
        // LocationAnnotationFactory and DeviceAnnotationAdapter, plus the helpers made by
        // activityComponent, so callers should keep the result rather than call again.
        return new com.dallenia.safepath.family.core.fragment.tab.map.DeviceMapLayers(mapProvider, settingsProvider, locationCache,
                new com.dallenia.safepath.family.core.map.LocationAnnotationFactory(activity, requestManager, schedulerProvider, mapProvider, settingsProvider, locationCache),
                new com.dallenia.safepath.family.core.map.DeviceAnnotationAdapter(activity, requestManager, mapProvider,
                        (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) appComponent.analyticsProvider.get(),
                        settingsProvider,
                        (com.dallenia.safepath.family.core.data.service.DeviceService2) appComponent.deviceService2Provider.get(),
                        (com.dallenia.safepath.family.core.data.service.PricePlanService) appComponent.pricePlanServiceProvider.get(),
                        (com.dallenia.safepath.family.core.helpers.DeviceInfoHelper) appComponent.deviceInfoHelperProvider.get(),
                        activityComponent.createAnalyticsHelper(),
                        activityComponent.createUserHelper(),
                        (com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper) appComponent.accessibilityPermissionHelperProvider.get(),
                        (com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper) appComponent.usageAccessHelperProvider.get(),
                        locationCache, schedulerProvider,
                        (com.dallenia.safepath.family.shared.data.service.ProfileService) appComponent.profileServiceProvider.get()),
                activityComponent.createMapLocator());
    }

    /** Builds a fragment's component; the fragment is required. */
    public static final class Builder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        /**
         * Fixed when the builder is created; only the fragment is set afterwards.
         */
        public final ApplicationComponent appComponent;
        public final ActivityModule activityComponent;
        /**
         * Null until fragment() is called; build checks it.
         */
        public Fragment fragment;

        public Builder(ApplicationComponent appComponent, ActivityModule activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public Builder fragment(Fragment fragment) {
            // Dagger's checkNotNull throws NullPointerException on null, so a null fragment fails
            // here rather than at build.
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public ActivityFragmentComponent build() {
            // If fragment() was never called, this throws IllegalStateException naming Fragment,
            // so build cannot return a component without its fragment.
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Each build makes a new component for the given fragment.
            return new ActivityFragmentComponent(appComponent, activityComponent, fragment);
        }
    }
}
