/*
 * Turns Rx events from the profile settings screen into changes on its ProfileSettingsFragment,
 * with one Consumer class whose behaviour is fixed by a numeric case id given at construction.
 * accept casts each incoming value to the type its case expects and hands it to onSubscribe,
 * onToggled, onProfile or onError, so each instance must only be subscribed to a stream that emits
 * that type. Case 3 is handled inline: it writes several fragment fields from a
 * ProfileSettingsData, fills and wires every settings section, and starts two async checks whose
 * subscriptions go into the fragment's shared disposables. Errors from one of those checks come
 * back through a new instance built with case 17.
 */
package com.dallenia.safepath.family.core.fragment.profile;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.activity.profile.ProfilePricePlanViewModel;
import com.dallenia.safepath.family.core.activity.profile.ProfileSettingsData;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.databinding.ConfigurableBinding;
import com.dallenia.safepath.family.core.databinding.ContactEditableBinding;
import com.dallenia.safepath.family.core.databinding.UsageItemBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.helpers.PhoneNumberInputHelper;
import com.dallenia.safepath.family.shared.data.model.OccupantType;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.MonitoringConfiguration;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import kotlin.NoWhenBranchMatchedException;

/**
 * Rx consumer for {@link ProfileSettingsFragment}; the case id selects which callback runs.
 */
public final class ProfileSettingsConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Fixed for the instance's lifetime; every method switches on it, so one id decides the
     * handler and the branch inside it.
     */
    public final int caseId;
    /**
     * The screen whose fields, bindings and helpers each handler reads and writes; all UI changes
     * go through it.
     */
    public final ProfileSettingsFragment fragment;

    /**
     * The id must match the stream this consumer is subscribed to, because accept casts the value
     * based on the id alone.
     */
    public ProfileSettingsConsumer(ProfileSettingsFragment profileSettingsFragment, int i) {
        this.caseId = i;
        this.fragment = profileSettingsFragment;
    }

    /**
     * Reached from accept for ids 2 and 9. Id 2 asks whether to remove the given profile. Every
     * other id reaching here treats the profile as a saved edit: it tracks the success event,
     * marks an update as pending and reloads the avatar from the profile's name and image URL.
     */
    public final void onProfile(Profile it) {
        int caseId = this.caseId;
        ProfileSettingsFragment fragment = this.fragment;
        switch (caseId) {
            case 2:
                NullChecks.checkNotNullParameter(it, "profile");
                int NO_FLAGS = ProfileSettingsFragment.NO_FLAGS;
                // getContext returns null while the fragment is not attached, so the removal
                // dialog is only shown when there is a context to host it; otherwise the event is
                // dropped.
                if (fragment.getContext() != null) {
                    fragment.showFragmentDialog(new RemoveProfileDialogSetup(fragment, it));
                }
                return;
            default:
                NullChecks.checkNotNullParameter(it, "it");
                // Runs for id 9 through accept and for any other non-2 id that reaches onProfile
                // directly.
                fragment.trackEvent("EditProfileSuccess");
                fragment.isPendingUpdate = true;
                fragment.loadAvatarImage(it.getName(), it.getImageUrl());
                return;
        }
    }

    /**
     * Routes by id: 0, 4, 5, 8, 11, 13, 15, 18, 20, 21, 22 and any unlisted id go to onSubscribe;
     * 1, 7, 14, 16 and 19 to onToggled; 2 and 9 to onProfile; 6, 10, 12 and 17 to onError; 3 binds
     * settings data inline. A value of the wrong type throws ClassCastException, and a null
     * Boolean throws when unboxed for onToggled.
     */
    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object it) {
        switch (this.caseId) {
            case 0:
                onSubscribe((io.reactivex.rxjava3.disposables.Disposable) it);
                return;
            case 1:
                onToggled((Boolean) it);
                return;
            case 2:
                onProfile((Profile) it);
                return;
            case 3: {
                // Case 3 fills the whole settings screen from one ProfileSettingsData snapshot.
                // Every binding it touches is checked first and throws if unset, so this must only
                // run after the fragment has created its views and helpers.
                ProfileSettingsData p0 = (ProfileSettingsData) it;
                NullChecks.checkNotNullParameter(p0, "p0");
                ProfileSettingsFragment fragment = this.fragment;
                fragment.getClass();
                Profile profile = p0.profile;
                ProfileData profileData = profile.getData();
                // The flag is read again further down, where it decides whether the notification
                // settings section is shown; it holds isOwnProfile, not a theme choice.
                fragment.isDarkTheme = p0.isOwnProfile;
                // Pending update is true only when the profile already has an image URL, and false
                // when it has none.
                fragment.isPendingUpdate = profile.getImageUrl() != null;
                ProfileType type = profile.getType();
                NullChecks.checkNotNullParameter(type, "<set-?>");
                fragment.profileType = type;
                fragment.setNameText(profile.getName());
                PhoneNumberInputHelper phoneNumberInputHelper = fragment.phoneNumberViewHelper;
                // The phone number helper must be set before the data arrives; if it is null this
                // throws instead of leaving the number field empty.
                if (phoneNumberInputHelper == null) {
                    NullChecks.throwUninitializedPropertyAccessException("phoneNumberViewHelper");
                    throw null;
                }
                com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber = profile.getPhoneNumber();
                phoneNumberInputHelper.displayPhoneNumber(phoneNumber);
                ProfileType type2 = profile.getType();
                io.reactivex.rxjava3.disposables.CompositeDisposable disposables = fragment.disposables;
                boolean isAdminAccess = p0.isAdminAccess;
                if (type2 != null) {
                    com.att.securefamilyplus.databinding.PhoneNumberBinding typeBinding = fragment.profileTypeBinding;
                    if (typeBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("profileTypeBinding");
                        throw null;
                    }
                    TextView typeText = (TextView) typeBinding.phoneNumberEditText;
                    int typeNameRes;
                    // Each profile type maps to its own label resource. A type with no branch
                    // throws NoWhenBranchMatchedException, so adding a new ProfileType needs a new
                    // label here.
                    switch (type2) {
                        case Admin:
                            typeNameRes = R.string.profile_settings_admin_type_name;
                            break;
                        case Child:
                            typeNameRes = R.string.profile_settings_child_type_name;
                            break;
                        case Thing:
                            typeNameRes = R.string.profile_settings_thing_type_name;
                            break;
                        case Viewer:
                            typeNameRes = R.string.profile_settings_viewer_type_name;
                            break;
                        case Home:
                            typeNameRes = R.string.profile_settings_home_type_name;
                            break;
                        case Unmanaged:
                            typeNameRes = R.string.profile_settings_unmanaged_type_name;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    typeText.setText(fragment.getString(typeNameRes));
                    ProfilePricePlanViewModel profileDetailsViewModel = fragment.getProfileDetailsViewModel();
                    ProfileType adultType = profile.getType();
                    io.reactivex.rxjava3.core.Single adultCheck;
                    // Non-adult types skip the network lookup and resolve to false at once. For
                    // adult types, all profiles are fetched and ProfileFunction turns them into a
                    // Boolean using the type, the admin flag and this profile. Any error in that
                    // chain also becomes false, so the visibility consumer always gets a value.
                    if (!adultType.isAdult()) {
                        adultCheck = io.reactivex.rxjava3.core.Single.just(Boolean.FALSE);
                    } else {
                        io.reactivex.rxjava3.core.Single allProfilesFlow = ((ProfileServiceImpl) profileDetailsViewModel.profileService).getAllProfilesFlow();
                        com.dallenia.safepath.family.core.activity.detail.contactlist.ProfileFunction profileFunction = new com.dallenia.safepath.family.core.activity.detail.contactlist.ProfileFunction(adultType, isAdminAccess, profileDetailsViewModel, profile);
                        adultCheck = allProfilesFlow.flatMap(profileFunction).onErrorReturnItem(Boolean.FALSE);
                    }
                    // Schedulers come from the fragment's provider before subscribing. Adding the
                    // subscription to the shared disposables lets the fragment dispose it together
                    // with the others.
                    io.reactivex.rxjava3.core.Single applySchedulers = RxSchedulers.applySchedulers(adultCheck, fragment.getSchedulerProvider());
                    ProfileVisibilityConsumer profileVisibilityConsumer = new ProfileVisibilityConsumer(fragment, profile, isAdminAccess);
                    ErrorLogConsumer throwableHandler = ErrorLogConsumer.throwableHandler;
                    disposables.add(applySchedulers.subscribe(profileVisibilityConsumer, throwableHandler));
                }
                fragment.loadAvatarImage(profile.getName(), profile.getImageUrl());
                // Each switch gets its checked state before its new listener is attached, so
                // setting the initial value is not reported to that new listener. The stored
                // initial value and a small id go to the listener along with the switch.
                boolean otherEnabled = profileData.getNotificationConfiguration().getOtherEnabled();
                com.att.securefamilyplus.databinding.TimeLimitsItemBinding settingsBinding = fragment.profileSettingsBinding;
                if (settingsBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("profileSettingsBinding");
                    throw null;
                }
                SwitchCompat otherPushSwitch = (SwitchCompat) settingsBinding.limitValue;
                otherPushSwitch.setChecked(otherEnabled);
                otherPushSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(fragment, otherPushSwitch, otherEnabled, 2));
                String name = profile.getName();
                boolean ownEnabled = profileData.getNotificationConfiguration().getOwnEnabled();
                com.att.securefamilyplus.databinding.TimeLimitsItemBinding settingsBinding2 = fragment.profileSettingsBinding;
                if (settingsBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("profileSettingsBinding");
                    throw null;
                }
                ((SwitchCompat) settingsBinding2.container).setText(fragment.getString(R.string.profile_settings_receive_own_push_notifications, name));
                com.att.securefamilyplus.databinding.TimeLimitsItemBinding settingsBinding3 = fragment.profileSettingsBinding;
                if (settingsBinding3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("profileSettingsBinding");
                    throw null;
                }
                SwitchCompat ownPushSwitch = (SwitchCompat) settingsBinding3.container;
                ownPushSwitch.setChecked(ownEnabled);
                ownPushSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(fragment, ownPushSwitch, ownEnabled, 3));
                com.att.securefamilyplus.databinding.DriveSectionBinding driveBinding = fragment.driveSettingsBinding;
                if (driveBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("driveSectionBinding");
                    throw null;
                }
                ConstraintLayout root = (ConstraintLayout) driveBinding.root;
                NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
                // The drive section follows isDriveAllowed.
                root.setVisibility(p0.isDriveAllowed ? View.VISIBLE : View.GONE);
                com.att.securefamilyplus.databinding.DriveSectionBinding driveBinding2 = fragment.driveSettingsBinding;
                if (driveBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("driveSectionBinding");
                    throw null;
                }
                ConstraintLayout root2 = (ConstraintLayout) driveBinding2.root;
                NullChecks.checkNotNullExpressionValue(root2, "getRoot(...)");
                // Visibility was just set from isDriveAllowed, so reading it back means the whole
                // drive block is skipped when driving is not allowed. In that case the drive
                // switches keep whatever state and listeners they had before.
                if (root2.getVisibility() == View.VISIBLE) {
                    boolean isDriveEnabled = profile.getData().isDriveEnabled();
                    com.att.securefamilyplus.databinding.DriveSectionBinding driveBinding3 = fragment.driveSettingsBinding;
                    if (driveBinding3 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("driveSectionBinding");
                        throw null;
                    }
                    SwitchCompat driveSwitch = driveBinding3.driveSwitch;
                    driveSwitch.setChecked(isDriveEnabled);
                    driveSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(fragment, driveSwitch, isDriveEnabled, 0));
                    boolean sendTripEndEnabled = profile.getData().getNotificationConfiguration().getSendTripEndEnabled();
                    ProfileType type3 = profile.getType();
                    ProfileType profileType = ProfileType.Child;
                    // Child profiles only: the trip-end switch and its divider are shown for a
                    // Child and hidden for every other type.
                    boolean isChild = type3 == profileType;
                    com.att.securefamilyplus.databinding.DriveSectionBinding driveBinding4 = fragment.driveSettingsBinding;
                    if (driveBinding4 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("driveSectionBinding");
                        throw null;
                    }
                    View driveNotificationSwitchDividerView = driveBinding4.driveNotificationSwitchDividerView;
                    NullChecks.checkNotNullExpressionValue(driveNotificationSwitchDividerView, "driveNotificationSwitchDividerView");
                    driveNotificationSwitchDividerView.setVisibility(isChild ? View.VISIBLE : View.GONE);
                    com.att.securefamilyplus.databinding.DriveSectionBinding driveBinding5 = fragment.driveSettingsBinding;
                    if (driveBinding5 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("driveSectionBinding");
                        throw null;
                    }
                    SwitchCompat tripEndSwitch = driveBinding5.tripEndSwitch;
                    tripEndSwitch.setText(fragment.getString(R.string.profile_settings_trip_end_notification, profile.getName()));
                    tripEndSwitch.setChecked(sendTripEndEnabled);
                    // The trip-end switch gets its state before its listener, and the listener
                    // receives the fragment and this switch.
                    tripEndSwitch.setOnCheckedChangeListener(new apptentive.com.android.feedback.survey.viewmodel.CheckedChangeDispatcher(3, fragment, tripEndSwitch));
                    tripEndSwitch.setVisibility(isChild ? View.VISIBLE : View.GONE);
                    // Collision alerts need both a Child profile and the canShowCollision flag.
                    // For example, an Admin profile with canShowCollision true still hides both
                    // the divider and the switch.
                    boolean showCollision = profile.getType() == profileType && p0.canShowCollision;
                    com.att.securefamilyplus.databinding.DriveSectionBinding driveBinding6 = fragment.driveSettingsBinding;
                    if (driveBinding6 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("driveSectionBinding");
                        throw null;
                    }
                    View collisionDividerView = driveBinding6.collisionDividerView;
                    NullChecks.checkNotNullExpressionValue(collisionDividerView, "collisionDividerView");
                    collisionDividerView.setVisibility(showCollision ? View.VISIBLE : View.GONE);
                    com.att.securefamilyplus.databinding.DriveSectionBinding driveBinding7 = fragment.driveSettingsBinding;
                    if (driveBinding7 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("driveSectionBinding");
                        throw null;
                    }
                    SwitchCompat collisionSwitch = driveBinding7.collisionSwitch;
                    collisionSwitch.setChecked(profile.getData().getNotificationConfiguration().getSendCollisionEnabled());
                    collisionSwitch.setVisibility(showCollision ? View.VISIBLE : View.GONE);
                    collisionSwitch.setText(fragment.getString(R.string.profile_settings_collision_notification, profile.getName()));
                    // The collision switch's listener receives the fragment and the profile rather
                    // than the switch.
                    collisionSwitch.setOnCheckedChangeListener(new apptentive.com.android.feedback.survey.viewmodel.CheckedChangeDispatcher(2, fragment, profile));
                    boolean isDriveEnabled2 = profile.getData().isDriveEnabled();
                    OccupantType occupantType = profile.getData().getOccupantType();
                    com.att.securefamilyplus.databinding.DriveSectionBinding driveBinding8 = fragment.driveSettingsBinding;
                    if (driveBinding8 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("driveSectionBinding");
                        throw null;
                    }
                    // A null occupant type becomes -1 and shows the automatic label. Otherwise the
                    // enum ordinal is mapped through the switch table: 1 shows the driver label, 2
                    // the passenger label, and any other result throws
                    // NoWhenBranchMatchedException.
                    int ordinal = occupantType == null ? -1 : EnumSwitchMaps.$SwitchMap$com$dallenia$safepath$family$shared$data$model$OccupantType[occupantType.ordinal()];
                    int occupantTypeRes;
                    if (ordinal != -1) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            occupantTypeRes = R.string.profile_settings_passenger_type_name;
                        } else {
                            occupantTypeRes = R.string.profile_settings_driver_type_name;
                        }
                    } else {
                        occupantTypeRes = R.string.profile_settings_automatic_type_name;
                    }
                    String occupantTypeName = fragment.getString(occupantTypeRes);
                    TextView textView = driveBinding8.occupantTypeText;
                    textView.setText(occupantTypeName);
                    com.att.securefamilyplus.databinding.DriveSectionBinding driveBinding9 = fragment.driveSettingsBinding;
                    if (driveBinding9 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("driveSectionBinding");
                        throw null;
                    }
                    // Tapping the occupant type row is handled by a click listener with id 1 on
                    // the fragment.
                    driveBinding9.occupantTypeLayout.setOnClickListener(new ProfileClickListener(fragment, 1));
                    // The drive section's enabled state follows the profile's current drive flag,
                    // the same value the drive switch was just checked with.
                    fragment.setDriveSectionEnabled(isDriveEnabled2);
                }
                ProfileType devicesProfileType = profile.getType();
                // Device observation runs for every profile type. The result is mapped and goes to
                // a visibility consumer with the type and admin flag, and errors go to a case 17
                // consumer. The subscription joins the shared disposables.
                io.reactivex.rxjava3.core.Single devicesFlow = ((DeviceService3) fragment.getProfileDetailsViewModel().pricePlanService).observeDevices();
                com.dallenia.safepath.family.core.activity.profile.ProfileFunctions genericErrorLogger = com.dallenia.safepath.family.core.activity.profile.ProfileFunctions.genericErrorLogger;
                io.reactivex.rxjava3.core.Single devicesCheck = devicesFlow.map(genericErrorLogger);
                ProfileVisibilityConsumer profileVisibilityConsumer2 = new ProfileVisibilityConsumer(devicesProfileType, fragment, isAdminAccess, 0);
                ProfileSettingsConsumer profileSettingsConsumer = new ProfileSettingsConsumer(fragment, 17);
                disposables.add(devicesCheck.subscribe(profileVisibilityConsumer2, profileSettingsConsumer));
                String name2 = profile.getName();
                boolean isShareLocationEnabled = profileData.isShareLocationEnabled();
                NullChecks.checkNotNullParameter(name2, "name");
                com.att.securefamilyplus.databinding.TimeLimitsItemBinding settingsBinding4 = fragment.profileSettingsBinding;
                if (settingsBinding4 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("profileSettingsBinding");
                    throw null;
                }
                ProfilePricePlanViewModel profileDetailsViewModel2 = fragment.getProfileDetailsViewModel();
                // The share-location check looks the profile up again by the fragment's stored id,
                // and compares it with the signed-in current profile from the same service.
                long profileId = fragment.profileId;
                ProfileServiceImpl profileServiceImpl = (ProfileServiceImpl) profileDetailsViewModel2.profileService;
                Profile currentProfile = profileServiceImpl.getCurrentProfile();
                Profile profile2 = profileServiceImpl.getProfile(profileId);
                // blockingGet holds the thread that delivers this data until the pairing check
                // emits, and this check must finish before any of the following views are set.
                Object obj = ((DeviceService3) profileDetailsViewModel2.pricePlanService).isDeviceTypePaired(DeviceType.SmartPhone).blockingGet();
                NullChecks.checkNotNullExpressionValue(obj, "blockingGet(...)");
                boolean isSmartPhoneAllowed = (Boolean) obj;
                View shareView = settingsBinding4.topDivider;
                // The labelled block either wires the share-location switch and breaks out, or
                // falls through to hide it. It is wired only when a smartphone is paired, both
                // profiles exist, the viewed profile is Admin, Child or Viewer, and the viewer is
                // that same profile or an Admin viewing a Child. For example, an Admin viewing
                // another Admin falls through and both the switch and its divider are hidden.
                shareLocation: {
                    if (isSmartPhoneAllowed && currentProfile != null && profile2 != null) {
                        ProfileType type4 = profile2.getType();
                        ProfileType profileType2 = ProfileType.Admin;
                        if ((type4 == profileType2 || type4 == ProfileType.Child || type4 == ProfileType.Viewer)
                                && (NullChecks.areEqual(currentProfile, profile2)
                                || currentProfile.getType() == profileType2 && profile2.getType() == ProfileType.Child)) {
                            com.att.securefamilyplus.databinding.TimeLimitsItemBinding settingsBinding5 = fragment.profileSettingsBinding;
                            if (settingsBinding5 == null) {
                                NullChecks.throwUninitializedPropertyAccessException("profileSettingsBinding");
                                throw null;
                            }
                            ((SwitchCompat) settingsBinding5.topDivider).setText(fragment.getString(R.string.profile_settings_share_my_location_switch_description, name2));
                            SwitchCompat shareMyLocationSwitch = (SwitchCompat) shareView;
                            shareMyLocationSwitch.setChecked(isShareLocationEnabled);
                            // A click listener is used here rather than a checked-change listener,
                            // so it responds to taps on the switch and not to state changes made
                            // in code.
                            shareMyLocationSwitch.setOnClickListener(new ProfileClickListener(fragment, 2));
                            break shareLocation;
                        }
                    }
                    // Fall-through path: the switch and its divider are both set to GONE.
                    View view = (SwitchCompat) shareView;
                    NullChecks.checkNotNullExpressionValue(view, "shareMyLocationSwitch");
                    view.setVisibility(View.GONE);
                    View shareMyLocationDividerView = settingsBinding4.timePicker;
                    NullChecks.checkNotNullExpressionValue(shareMyLocationDividerView, "shareMyLocationDividerView");
                    shareMyLocationDividerView.setVisibility(View.GONE);
                }
                fragment.getProfileDetailsViewModel();
                ProfileType profileTypeNow = profile.getType();
                boolean isDarkTheme = fragment.isDarkTheme;
                NullChecks.checkNotNullParameter(profileTypeNow, "profileType");
                // The notification settings section is shown when the viewer owns the profile, or
                // when the profile is a Child viewed with admin access. Example: a Viewer profile
                // that is not the viewer's own gives hideSettings true and hides the section; a
                // Child with admin access gives false and shows it.
                boolean hideSettings = !isDarkTheme && (profileTypeNow != ProfileType.Child || !isAdminAccess);
                com.att.securefamilyplus.databinding.TimeLimitsItemBinding settingsBinding6 = fragment.profileSettingsBinding;
                if (settingsBinding6 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("profileSettingsBinding");
                    throw null;
                }
                View root3 = settingsBinding6.getRootLayout();
                NullChecks.checkNotNullExpressionValue(root3, "getRoot(...)");
                root3.setVisibility(hideSettings ^ true ? View.VISIBLE : View.GONE);
                ProfileType type5 = profile.getType();
                boolean isFamilyMapEnabled = profileData.isFamilyMapEnabled();
                String name3 = profile.getName();
                ProfileType profileType3 = ProfileType.Child;
                boolean showChildDashboard;
                // The child dashboard is shown only for a Child, when client configuration enables
                // it, a current device is found, and either the family map or the child dashboard
                // is allowed for that device's type. Any other case sets it to false without
                // making the blocking device calls.
                if (type5 == profileType3) {
                    com.dallenia.safepath.family.core.data.service.ClientConfigurationService clientConfigurationService = fragment.clientConfigurationService;
                    if (clientConfigurationService == null) {
                        NullChecks.throwUninitializedPropertyAccessException("clientConfigurationService");
                        throw null;
                    }
                    if (((com.dallenia.safepath.family.core.data.service.ClientConfigAccessor) clientConfigurationService).isChildDashboardEnabled()) {
                        ProfilePricePlanViewModel profileDetailsViewModel3 = fragment.getProfileDetailsViewModel();
                        // This phone's stored device, or null when it is not stored yet.
                        Device device = ((DeviceServiceImpl) profileDetailsViewModel3.deviceService).getCurrentDevice().onErrorComplete().blockingGet();
                        DeviceType deviceType = device != null ? device.getType() : null;
                        DeviceService3 pricePlanService = (DeviceService3) profileDetailsViewModel3.pricePlanService;
                        // Two more blocking calls follow; each waits for its plan check. The
                        // device type may be null, and it is passed through as is.
                        Object familyMapAllowed = pricePlanService.isFamilyMapAllowed(deviceType).blockingGet();
                        NullChecks.checkNotNullExpressionValue(familyMapAllowed, "blockingGet(...)");
                        boolean isFamilyMapAllowed = (Boolean) familyMapAllowed;
                        Object childDashboardAllowed = pricePlanService.isChildDashboardAllowed(device != null ? device.getType() : null).blockingGet();
                        NullChecks.checkNotNullExpressionValue(childDashboardAllowed, "blockingGet(...)");
                        boolean isChildDashboardAllowed = (Boolean) childDashboardAllowed;
                        // A missing device hides the dashboard even when both plan checks return
                        // true.
                        showChildDashboard = device != null && (isFamilyMapAllowed || isChildDashboardAllowed);
                    } else {
                        showChildDashboard = false;
                    }
                } else {
                    showChildDashboard = false;
                }
                ContactEditableBinding dashboardBinding = fragment.childDashboardBinding;
                if (dashboardBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("childDashboardBinding");
                    throw null;
                }
                View root4 = dashboardBinding.rootLayout;
                NullChecks.checkNotNullExpressionValue(root4, "getRoot(...)");
                root4.setVisibility(showChildDashboard ? View.VISIBLE : View.GONE);
                // The dashboard text uses the profile name and is only updated while the dashboard
                // is visible.
                if (showChildDashboard) {
                    fragment.updateChildDashboardText(name3);
                }
                ContactEditableBinding dashboardBinding2 = fragment.childDashboardBinding;
                if (dashboardBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("childDashboardBinding");
                    throw null;
                }
                // The family map switch gets its state and listener even when the dashboard is
                // hidden.
                SwitchCompat familyMapSwitch = (SwitchCompat) dashboardBinding2.editButton;
                familyMapSwitch.setChecked(isFamilyMapEnabled);
                familyMapSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(fragment, familyMapSwitch, isFamilyMapEnabled, 1));
                ConfigurableBinding hoursBinding = fragment.monitoringHoursBinding;
                if (hoursBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("monitoringHoursBinding");
                    throw null;
                }
                View root5 = hoursBinding.rootView;
                NullChecks.checkNotNullExpressionValue(root5, "getRoot(...)");
                // The monitoring hours section needs a Child profile and either noteworthy events
                // or carrier activity. The inner push group needs carrier activity specifically.
                // For example, a Child with only noteworthy events shows the section but hides the
                // group.
                root5.setVisibility(((p0.allowsNoteworthyEvents || p0.allowsCarrierActivity) && profile.getType() == profileType3) ? View.VISIBLE : View.GONE);
                Group pushMonitoringHoursGroup = (Group) hoursBinding.dividerView;
                NullChecks.checkNotNullExpressionValue(pushMonitoringHoursGroup, "pushMonitoringHoursGroup");
                pushMonitoringHoursGroup.setVisibility(p0.allowsCarrierActivity && profile.getType() == profileType3 ? View.VISIBLE : View.GONE);
                NullChecks.checkNotNullExpressionValue(root5, "getRoot(...)");
                // Period texts are filled only while the section is visible. A null monitoring
                // configuration passes null to formatMonitoringPeriod for both night and school
                // hours.
                if (root5.getVisibility() == View.VISIBLE) {
                    MonitoringConfiguration monitoringConfiguration = profile.getData().getMonitoringConfiguration();
                    String nightHours = fragment.formatMonitoringPeriod(monitoringConfiguration != null ? monitoringConfiguration.getNightHoursMonitoringPeriod() : null);
                    hoursBinding.captionText.setText(nightHours);
                    MonitoringConfiguration monitoringConfiguration2 = profile.getData().getMonitoringConfiguration();
                    String schoolHours = fragment.formatMonitoringPeriod(monitoringConfiguration2 != null ? monitoringConfiguration2.getSchoolHoursMonitoringPeriod() : null);
                    hoursBinding.labelText.setText(schoolHours);
                }
                boolean sendSchoolTimeCarrierActivityEnabled = profileData.getNotificationConfiguration().getSendSchoolTimeCarrierActivityEnabled();
                ConfigurableBinding hoursBinding2 = fragment.monitoringHoursBinding;
                if (hoursBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("monitoringHoursBinding");
                    throw null;
                }
                SwitchCompat schoolDayCarriersActivitySwitch = (SwitchCompat) hoursBinding2.footerBinding;
                schoolDayCarriersActivitySwitch.setChecked(sendSchoolTimeCarrierActivityEnabled);
                // The school-day and night-time carrier switches follow the same pattern: state
                // first, then a listener whose id (0 or 1) tells them apart.
                schoolDayCarriersActivitySwitch.setOnCheckedChangeListener(new ToggleCheckedListener(fragment, 0));
                boolean sendNightTimeCarrierActivityEnabled = profileData.getNotificationConfiguration().getSendNightTimeCarrierActivityEnabled();
                ConfigurableBinding hoursBinding3 = fragment.monitoringHoursBinding;
                if (hoursBinding3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("monitoringHoursBinding");
                    throw null;
                }
                SwitchCompat nightTimeCarriersActivitySwitch = (SwitchCompat) hoursBinding3.anchorView;
                nightTimeCarriersActivitySwitch.setChecked(sendNightTimeCarrierActivityEnabled);
                nightTimeCarriersActivitySwitch.setOnCheckedChangeListener(new ToggleCheckedListener(fragment, 1));
                UsageItemBinding managementBinding = fragment.profileManagementBinding;
                if (managementBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("profileManagementBinding");
                    throw null;
                }
                View root6 = managementBinding.getConstraintRoot();
                NullChecks.checkNotNullExpressionValue(root6, "getRoot(...)");
                // The remove-profile section is visible exactly when canShowRemoveProfileSection
                // is true.
                root6.setVisibility(p0.canShowRemoveProfileSection ^ true ? View.GONE : View.VISIBLE);
                return;
            }
            case 4:
                onSubscribe((io.reactivex.rxjava3.disposables.Disposable) it);
                return;
            case 5:
                onSubscribe((io.reactivex.rxjava3.disposables.Disposable) it);
                return;
            case 6:
                onError((Throwable) it);
                return;
            case 7:
                onToggled((Boolean) it);
                return;
            case 8:
                onSubscribe((io.reactivex.rxjava3.disposables.Disposable) it);
                return;
            case 9:
                onProfile((Profile) it);
                return;
            case 10:
                onError((Throwable) it);
                return;
            case 11:
                onSubscribe((io.reactivex.rxjava3.disposables.Disposable) it);
                return;
            case 12:
                onError((Throwable) it);
                return;
            case 13:
                onSubscribe((io.reactivex.rxjava3.disposables.Disposable) it);
                return;
            case 14:
                onToggled((Boolean) it);
                return;
            case 15:
                onSubscribe((io.reactivex.rxjava3.disposables.Disposable) it);
                return;
            case 16:
                onToggled((Boolean) it);
                return;
            case 17:
                onError((Throwable) it);
                return;
            case 18:
                onSubscribe((io.reactivex.rxjava3.disposables.Disposable) it);
                return;
            case 19:
                onToggled((Boolean) it);
                return;
            case 20:
                onSubscribe((io.reactivex.rxjava3.disposables.Disposable) it);
                return;
            case 21:
                onSubscribe((io.reactivex.rxjava3.disposables.Disposable) it);
                return;
            case 22:
                onSubscribe((io.reactivex.rxjava3.disposables.Disposable) it);
                return;
            default:
                onSubscribe((io.reactivex.rxjava3.disposables.Disposable) it);
                return;
        }
    }

    /**
     * Every id that reaches here takes the same path: it checks the disposable and turns on the
     * fragment's progress indicator. The separate branches only repeat that for each
     * subscribe-stage id. Hiding the indicator is left to whatever handles the stream's result.
     */
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable it) {
        int caseId = this.caseId;
        com.dallenia.safepath.family.core.fragment.base.BaseFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                NullChecks.checkNotNullParameter(it, "it");
                fragment.setProgressVisible(true);
                return;
            case 4:
                NullChecks.checkNotNullParameter(it, "it");
                fragment.setProgressVisible(true);
                return;
            case 5:
                NullChecks.checkNotNullParameter(it, "it");
                fragment.setProgressVisible(true);
                return;
            case 8:
                NullChecks.checkNotNullParameter(it, "it");
                fragment.setProgressVisible(true);
                return;
            case 11:
                NullChecks.checkNotNullParameter(it, "it");
                fragment.setProgressVisible(true);
                return;
            case 13:
                NullChecks.checkNotNullParameter(it, "it");
                fragment.setProgressVisible(true);
                return;
            case 15:
                NullChecks.checkNotNullParameter(it, "it");
                fragment.setProgressVisible(true);
                return;
            case 18:
                NullChecks.checkNotNullParameter(it, "it");
                fragment.setProgressVisible(true);
                return;
            case 20:
                NullChecks.checkNotNullParameter(it, "it");
                fragment.setProgressVisible(true);
                return;
            case 21:
                NullChecks.checkNotNullParameter(it, "it");
                fragment.setProgressVisible(true);
                return;
            case 22:
                NullChecks.checkNotNullParameter(it, "it");
                fragment.setProgressVisible(true);
                return;
            default:
                NullChecks.checkNotNullParameter(it, "it");
                fragment.setProgressVisible(true);
                return;
        }
    }

    /**
     * Ids 6, 10 and 12 pass the error to the fragment's shared request-error handler. Every other
     * id, including 17, which case 3 uses for device-check errors, takes the default branch: it
     * hides the email settings section and logs a debug message.
     */
    public final void onError(Throwable it) {
        int caseId = this.caseId;
        ProfileSettingsFragment fragment = this.fragment;
        switch (caseId) {
            case 6:
                NullChecks.checkNotNullParameter(it, "t");
                ProfileSettingsFragment.onRequestError(fragment, it);
                return;
            case 10:
                NullChecks.checkNotNullParameter(it, "t");
                ProfileSettingsFragment.onRequestError(fragment, it);
                return;
            case 12:
                NullChecks.checkNotNullParameter(it, "t");
                ProfileSettingsFragment.onRequestError(fragment, it);
                return;
            default: {
                NullChecks.checkNotNullParameter(it, "it");
                // The email binding must already exist, or the default branch throws before hiding
                // anything.
                com.att.securefamilyplus.databinding.LayoutBinding emailBinding = fragment.emailSettingsBinding;
                if (emailBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("emailSettingsBinding");
                    throw null;
                }
                View view = emailBinding.getRootLayout();
                NullChecks.checkNotNullExpressionValue(view, "getRoot(...)");
                view.setVisibility(View.GONE);
                timber.log.Timber.d("Failed to get daily/weekly email data.");
                return;
            }
        }
    }

    /**
     * Each branch records an analytics event named for the new state, enabled or disabled. Some
     * branches also record an edit success or change the UI. Ids 1 and 16 only track events.
     */
    public final void onToggled(boolean enabled) {
        int caseId = this.caseId;
        ProfileSettingsFragment fragment = this.fragment;
        switch (caseId) {
            case 1:
                fragment.trackEvent(enabled ? "DriveAlertNotificationEnabled" : "DriveAlertNotificationDisabled");
                return;
            case 7:
                // True starts a photo through the fragment's image picker. False replaces the
                // screen with an explanation fragment built from the camera-denied layout under
                // the settings title.
                if (enabled) {
                    fragment.getImagePicker().takePhoto();
                } else {
                    int NO_FLAGS = ProfileSettingsFragment.NO_FLAGS;
                    FragmentActivity activity = fragment.getActivity();
                    com.dallenia.safepath.family.core.helpers.FragmentReplacer navigator;
                    // Without an attached activity there is no navigator, so a false value then
                    // does nothing.
                    if (activity != null) {
                        navigator = new com.dallenia.safepath.family.core.helpers.FragmentReplacer(activity, R.id.fragment_container);
                    } else {
                        navigator = null;
                    }
                    if (navigator != null) {
                        int cameraDeniedLayout = R.layout.fragment_camera_denied_explanation;
                        navigator.replaceFragmentAnimated(com.dallenia.safepath.family.core.fragment.explanation.ExplanationFragment.newInstance(fragment.getString(R.string.profile_settings_toolbar_title),
                                cameraDeniedLayout, true),
                                com.dallenia.safepath.family.core.helpers.TransitionType.SLIDE_HORIZONTAL);
                    }
                }
                return;
            case 14:
                fragment.trackEvent(enabled ? "CollectTripsAndDriveScoreInfoEnabled" : "CollectTripsAndDriveScoreInfoDisabled");
                fragment.trackEvent("EditProfileSuccess");
                // The collect-trips toggle also enables or disables the rest of the drive section
                // to match the new value.
                fragment.setDriveSectionEnabled(enabled);
                return;
            case 16:
                fragment.trackEvent(enabled ? "DriveTripEndedNotificationEnabled" : "DriveTripEndedNotificationDisabled");
                return;
            // Reached through accept by id 19 and by any other unlisted id: it records the family
            // map toggle and an edit success.
            default:
                fragment.trackEvent(enabled ? "FamilyMapOnChildDashboardEnabled" : "FamilyMapOnChildDashboardDisabled");
                fragment.trackEvent("EditProfileSuccess");
                return;
        }
    }
}
