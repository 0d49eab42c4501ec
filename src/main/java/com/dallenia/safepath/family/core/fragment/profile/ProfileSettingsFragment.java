/*
 * Shows one profile's settings and sends its edits back to the server. onCreate registers the
 * result launchers, hooks this fragment to the avatar helper and reads the profile id;
 * onCreateView wraps the inflated layout in one binding per section, wires the click listeners and
 * hides the sections; onStart loads ProfilePricePlanViewModel's settings and binds them. A new
 * photo goes from the avatar helper to onImageChangedListener, which uploads it and saves the
 * returned URL, and a new name comes back through onActivityResult. Every subscription is kept in
 * one CompositeDisposable that is cleared when the view is destroyed.
 */
package com.dallenia.safepath.family.core.fragment.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.databinding.DriveSectionBinding;
import com.att.securefamilyplus.databinding.LayoutBinding;
import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.att.securefamilyplus.databinding.TimeLimitsItemBinding;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.activity.phonenumber.ChangeProfilePhoneNumberActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileNameUpdater;
import com.dallenia.safepath.family.core.activity.profile.ProfilePricePlanViewModel;
import com.dallenia.safepath.family.core.activity.profile.ProfileUrlUpdater;
import com.dallenia.safepath.family.core.activity.profile.ProfileViewModel2;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService;
import com.dallenia.safepath.family.core.databinding.ConfigurableBinding;
import com.dallenia.safepath.family.core.databinding.ContactEditableBinding;
import com.dallenia.safepath.family.core.databinding.MultiLayoutBinding;
import com.dallenia.safepath.family.core.databinding.UsageItemBinding;
import com.dallenia.safepath.family.core.dialog.ProfileImageDialog;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.helpers.AvatarImagePicker;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.core.helpers.ImageChangeListener;
import com.dallenia.safepath.family.core.helpers.PhoneNumberInputHelper;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.MonitoringPeriod;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.mikhaellopez.circularimageview.CircularImageView;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.format.TextStyle;
import java.util.Locale;

/**
 * A profile's settings (EXTRA_PROFILE_ID, a long or a boxed Long): its name, photo, phone number and
 * type, the notification and location switches, drive, the child dashboard, monitoring hours, the
 * email updates and removing the profile. The sections are bound by ProfileSettingsConsumer (3) from
 * the view model's ProfileSettingsData each time the screen starts, so returning from an editor
 * (photo, phone number, monitoring hours, email updates) shows the saved values. Members are injected
 * by ProfileFragmentBase. A new photo (an avatar chosen, or a photo taken or picked and cropped) is
 * uploaded and saved on the profile.
 */
public class ProfileSettingsFragment extends ProfileFragmentBase implements ImageChangeListener {
    /** The launch flags that leave an intent's flags unset (BaseFragment.launchActivity). */
    public static final int NO_FLAGS = -1;

    /**
     * Passed to PhoneNumberInputHelper in onCreate, together with the host activity.
     */
    public ApptentiveSettingsProvider apptentiveSettingsProvider;
    /**
     * Builds both ProfilePricePlanViewModel and ProfileViewModel2; the providers are scoped to
     * this fragment, so repeated lookups return the same instances.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public ProfileService profileManager;
    /**
     * The Glide request manager, used both to show the avatar (loadAvatarImage) and to load the
     * chosen avatar before its upload (onImageChangedListener).
     */
    public RequestManager requestManager;
    /**
     * Each tracked event is broadcast by name through trackEvent.
     */
    public AnalyticsTracker analytics;
    public SchedulerProvider schedulerProvider;
    public SessionManager sessionManager;
    public ApptentiveRatingEngine apptentiveRatingEngine;
    public ProfileImageDialog updateProfileImageDialogHelper;
    /**
     * This fragment registers itself as the helper's listener in onCreate, and its avatar field is
     * what onImageChangedListener uploads.
     */
    public AvatarImagePicker selectAvatarHelper;
    public PermissionManager runtimePermissionsManager;
    public ClientConfigurationService clientConfigurationService;

    /**
     * Holds every subscription of the screen; it is cleared, not disposed, in onDestroyView, so it
     * can still take new subscriptions when the view is created again.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Stays 0 when the arguments are missing or hold no Long under EXTRA_PROFILE_ID; every load
     * and save uses it as given.
     */
    public long profileId;
    /** Whether the shown profile has an image of its own (set as the profile is bound). */
    public boolean isPendingUpdate;
    /** Whether the shown profile is the viewer's own (ProfileSettingsData.isOwnProfile). */
    public boolean isDarkTheme;
    /** Whether the shown profile has a smartphone, which the remove dialog's text depends on. */
    public boolean hasSmartPhone;
    public ProfileType profileType;
    /**
     * Created on first use by getProfileDetailsViewModel, so read it only through that getter; the
     * field is null until then.
     */
    private ProfilePricePlanViewModel profileDetailsViewModel;

    /** The whole screen (layout type 2); its name text and photo are the header. */
    public MultiLayoutBinding profileHeaderBinding;
    /**
     * These section bindings are the same objects nested in profileHeaderBinding; onCreateView
     * sets both, so either path reaches the same views.
     */
    public PhoneNumberBinding profileTypeBinding;
    /**
     * Created in onCreate and given its views in onCreateView, so it exists before the layout is
     * bound.
     */
    public PhoneNumberInputHelper phoneNumberViewHelper;
    public TimeLimitsItemBinding profileSettingsBinding;
    public DriveSectionBinding driveSettingsBinding;
    public LayoutBinding emailSettingsBinding;
    public ContactEditableBinding childDashboardBinding;
    public ConfigurableBinding monitoringHoursBinding;
    public UsageItemBinding profileManagementBinding;
    /** The system media picker for the photo dialog's library option. */
    public ActivityResultLauncher<PickVisualMediaRequest> activityResultLauncher2;

    /**
     * The launchers are registered here because AndroidX accepts registerForActivityResult only
     * before the fragment reaches STARTED.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One callbacks object serves both as the media picker's result callback and as the
        // back-press listener below.
        ProfileResultCallbacks callbacks = new ProfileResultCallbacks(this);
        activityResultLauncher2 = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), callbacks);
        // The camera's picture goes to the avatar helper, which crops it and hands the new avatar on.
        selectAvatarHelper.pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> selectAvatarHelper.handleActivityResult(result));
        // Makes the helper call onImageChangedListener on this fragment when it has a new avatar.
        selectAvatarHelper.addListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // ProfileFragmentNavigationHandler puts the id as a boxed Long, the activity as a long.
            Object id = arguments.get("EXTRA_PROFILE_ID");
            // A long stored with putLong also comes back from Bundle.get as a Long, so both kinds
            // of caller pass this test; any other type leaves the id at 0.
            if (id instanceof Long) {
                profileId = (Long) id;
            }
        }
        // requireActivity throws when the fragment is not attached; onCreate runs after
        // attachment.
        phoneNumberViewHelper = new PhoneNumberInputHelper(requireActivity(), apptentiveSettingsProvider, null);
        // Back presses are forwarded only when the base class has a listener.
        if (listener != null) {
            listener.setOnBackPressedListener(callbacks);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called for the base class's own setup; the view it returns is not used.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_profile_settings, container, false);
        ConstraintLayout root = (ConstraintLayout) view;

        // Each section binding wraps views looked up by id in the inflated layout; findViewById
        // returns null for an absent id, so the layout must carry every id used here.
        ContactEditableBinding dashboard = new ContactEditableBinding(
                view.findViewById(R.id.profile_settings_dashboard_section),
                (ImageView) view.findViewById(R.id.profile_settings_dashboard_chevron),
                (TextView) view.findViewById(R.id.profile_settings_dashboard_title),
                view.findViewById(R.id.profile_settings_dashboard_divider),
                (ConstraintLayout) view.findViewById(R.id.profile_settings_dashboard_header),
                (TextView) view.findViewById(R.id.profile_settings_dashboard_info),
                (ConstraintLayout) view.findViewById(R.id.profile_settings_dashboard_map_row),
                (SwitchCompat) view.findViewById(R.id.profile_settings_dashboard_map_switch),
                (TextView) view.findViewById(R.id.profile_settings_dashboard_map_label));
        DriveSectionBinding drive = new DriveSectionBinding(
                (ConstraintLayout) view.findViewById(R.id.profile_settings_drive_section),
                (SwitchCompat) view.findViewById(R.id.profile_settings_drive_switch),
                (SwitchCompat) view.findViewById(R.id.profile_settings_trip_end_switch),
                view.findViewById(R.id.profile_settings_drive_notification_divider),
                (SwitchCompat) view.findViewById(R.id.profile_settings_collision_switch),
                view.findViewById(R.id.profile_settings_collision_divider),
                (ConstraintLayout) view.findViewById(R.id.profile_settings_occupant_type_row),
                (TextView) view.findViewById(R.id.profile_settings_occupant_type_value));
        LayoutBinding email = new LayoutBinding(
                (ViewGroup) view.findViewById(R.id.profile_settings_email_section),
                (Object) view.findViewById(R.id.profile_settings_email_chevron),
                (Object) view.findViewById(R.id.profile_settings_email_subtitle),
                (Object) view.findViewById(R.id.profile_settings_email_title),
                (Object) view.findViewById(R.id.profile_settings_email_row), 0);
        ConfigurableBinding hours = new ConfigurableBinding(
                (ConstraintLayout) view.findViewById(R.id.profile_settings_hours_section),
                (TextView) view.findViewById(R.id.profile_settings_hours_title),
                (ConstraintLayout) view.findViewById(R.id.profile_settings_night_hours_row),
                (TextView) view.findViewById(R.id.profile_settings_night_hours_label),
                (TextView) view.findViewById(R.id.profile_settings_night_hours_value),
                (ImageView) view.findViewById(R.id.profile_settings_hours_chevron),
                (ConstraintLayout) view.findViewById(R.id.profile_settings_school_hours_row),
                (TextView) view.findViewById(R.id.profile_settings_school_hours_value),
                (Group) view.findViewById(R.id.profile_settings_push_hours_group),
                view.findViewById(R.id.profile_settings_hours_divider),
                view.findViewById(R.id.profile_settings_push_hours_divider),
                (SwitchCompat) view.findViewById(R.id.profile_settings_night_push_switch),
                (SwitchCompat) view.findViewById(R.id.profile_settings_school_push_switch));
        UsageItemBinding management = new UsageItemBinding(
                (ConstraintLayout) view.findViewById(R.id.profile_settings_management_section),
                (View) view.findViewById(R.id.profile_settings_management_title),
                (View) view.findViewById(R.id.profile_settings_management_divider),
                (TextView) view.findViewById(R.id.profile_settings_remove_profile), 0);
        TimeLimitsItemBinding settings = new TimeLimitsItemBinding(
                (ConstraintLayout) view.findViewById(R.id.profile_settings_main_section),
                view.findViewById(R.id.profile_settings_own_push_divider),
                (TextView) view.findViewById(R.id.profile_settings_main_title),
                (SwitchCompat) view.findViewById(R.id.profile_settings_own_push_switch),
                view.findViewById(R.id.profile_settings_other_push_divider),
                (SwitchCompat) view.findViewById(R.id.profile_settings_other_push_switch),
                view.findViewById(R.id.profile_settings_share_location_divider),
                (SwitchCompat) view.findViewById(R.id.profile_settings_share_location_switch));
        PhoneNumberBinding type = new PhoneNumberBinding(
                (ConstraintLayout) view.findViewById(R.id.profile_settings_type_section),
                view.findViewById(R.id.profile_settings_type_row),
                (TextView) view.findViewById(R.id.profile_settings_type_label),
                (ImageView) view.findViewById(R.id.profile_settings_type_arrow),
                view.findViewById(R.id.profile_settings_type_divider),
                (Object) view.findViewById(R.id.profile_settings_type_value), 0);
        View phoneRow = view.findViewById(R.id.profile_settings_phone_row);
        // The phone row gets its binding from the static factory rather than a constructor, and
        // the same binding is handed to the phone helper below.
        PhoneNumberBinding phone = PhoneNumberBinding.bindPhoneNumber(phoneRow);

        // Gathers the root, the header views and every section binding, so setNameText and
        // loadAvatarImage reach the header through this one object.
        profileHeaderBinding = new MultiLayoutBinding(root,
                (CircularImageView) view.findViewById(R.id.profile_settings_avatar), dashboard, drive,
                (ImageView) view.findViewById(R.id.profile_settings_avatar_edit), email,
                (Barrier) view.findViewById(R.id.profile_settings_header_barrier), hours,
                (ImageView) view.findViewById(R.id.profile_settings_name_edit),
                (TextView) view.findViewById(R.id.profile_settings_name),
                (FrameLayout) view.findViewById(R.id.profile_settings_avatar_frame), management, settings, type,
                (ScrollView) view.findViewById(R.id.profile_settings_scroll), phone);
        // Keep these assignments in step with the sections passed to the header binding above.
        childDashboardBinding = dashboard;
        driveSettingsBinding = drive;
        emailSettingsBinding = email;
        monitoringHoursBinding = hours;
        profileManagementBinding = management;
        profileSettingsBinding = settings;
        profileTypeBinding = type;

        // Gives the helper the phone row and its binding, so getPhoneNumber in
        // openChangePhoneNumber reads from these views.
        phoneNumberViewHelper.bindViews((ViewGroup) phoneRow, phone);
        // The number is changed on its own screen; here it is only shown.
        phoneNumberViewHelper.setFieldsEnabled(false);
        // The number passed to ProfileClickListener picks which action a click runs; each
        // clickable view gets its own number.
        phoneRow.setOnClickListener(new ProfileClickListener(this, 0));
        view.findViewById(R.id.profile_settings_phone_edit).setOnClickListener(new ProfileClickListener(this, 4));
        view.findViewById(R.id.profile_settings_name_row).setOnClickListener(new ProfileClickListener(this, 3));
        ((FrameLayout) view.findViewById(R.id.profile_settings_avatar_frame)).setOnClickListener(new ProfileClickListener(this, 5));
        management.totalUsage.setOnClickListener(new ProfileClickListener(this, 6));
        dashboard.contactLayout.setOnClickListener(new ProfileClickListener(this, 7));
        hours.contentRow.setOnClickListener(new ProfileClickListener(this, 8));
        hours.footerRow.setOnClickListener(new ProfileClickListener(this, 9));
        // Every section stays hidden until the profile's settings are bound.
        drive.getRoot().setVisibility(View.GONE);
        email.getRoot().setVisibility(View.GONE);
        dashboard.getRoot().setVisibility(View.GONE);
        hours.getRoot().setVisibility(View.GONE);
        // The management section's root is reached through getConstraintRoot instead of getRoot.
        management.getConstraintRoot().setVisibility(View.GONE);
        return view;
    }

    /**
     * Nothing to set up here; the content is bound by loadSettings from onStart.
     */
    @Override
    public void setUpContent() {
    }

    /**
     * onStart runs on every return to the screen, so each return subscribes a fresh load into the
     * same disposables.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadSettings();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so no request still running calls back into views that are being
        // torn down.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Loads the profile's settings (and whether it has a smartphone) and binds every section
     * through ProfileSettingsConsumer (3); a failure is shown as the request's error.
     */
    public final void loadSettings() {
        ProfilePricePlanViewModel viewModel = getProfileDetailsViewModel();
        long id = profileId;
        // doOnSuccess sits upstream of the subscriber, so hasSmartPhone is already set when
        // consumer 3 binds the data and the remove dialog reads it.
        Single settings = viewModel.loadProfileSettings(id)
                .doOnSuccess(data -> hasSmartPhone = viewModel.hasSmartPhone(id));
        // doFinally runs after success, error or disposal, so the step it runs is reached on every
        // outcome.
        disposables.add(RxSchedulers.applySingleSchedulers(settings, getSchedulerProvider())
                .doOnSubscribe(new ProfileSettingsConsumer(this, 0))
                .doFinally(new ProfileActionRunnable(this, 0))
                .subscribe(new ProfileSettingsConsumer(this, 3), new ProfileSettingsConsumer(this, 10)));
    }

    public final ProfilePricePlanViewModel getProfileDetailsViewModel() {
        if (profileDetailsViewModel == null) {
            // The factory is needed because the view model is built with injected dependencies;
            // the provider keeps it across configuration changes.
            profileDetailsViewModel = new ViewModelProvider(this, viewModelFactory).get(ProfilePricePlanViewModel.class);
        }
        return profileDetailsViewModel;
    }

    public final SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    public final AvatarImagePicker getSelectAvatarHelper() {
        return selectAvatarHelper;
    }

    /** The camera option of the photo dialog goes through the same avatar helper. */
    public final AvatarImagePicker getImagePicker() {
        return selectAvatarHelper;
    }

    public final void trackEvent(String event) {
        analytics.broadcastEvent(event);
    }

    /** Both monitoring hours switches report their saved change the same way. */
    public final void trackMonitoringHoursSuccess() {
        trackEvent("EditProfileSuccess");
    }

    public final void setNameText(String name) {
        profileHeaderBinding.titleView.setText(name);
    }

    /** The child dashboard section's title names the profile. */
    public final void updateChildDashboardText(String name) {
        // The name is inserted into the localized section title as its format argument.
        childDashboardBinding.nameText.setText(getString(R.string.profile_settings_child_or_teen_dashboard_section, name));
    }

    /** Shows the profile's photo, or its initial on a tile of the avatar colours (resource ids) when it has none. */
    public final void loadAvatarImage(String name, String imageUrl) {
        // Without a context, requireContext would throw, so a late call after detachment just
        // returns.
        if (getContext() == null) {
            return;
        }
        // The colour and dimension resource ids style the initial tile that is shown when imageUrl
        // gives no photo.
        AvatarUtils.loadImageInto(requireContext(), requestManager, null, (CircularImageView) profileHeaderBinding.imageView, name, imageUrl,
                R.color.profile_settings_avatar_background, R.color.profile_settings_avatar_text,
                getResources().getDimension(R.dimen.profile_settings_avatar_size), getResources().getDimension(R.dimen.profile_settings_avatar_icon_size), null);
    }

    /** Drive's notification switches and role can be changed only while drive is on. */
    public final void setDriveSectionEnabled(boolean enabled) {
        DriveSectionBinding drive = driveSettingsBinding;
        drive.tripEndSwitch.setEnabled(enabled);
        drive.collisionSwitch.setEnabled(enabled);
        drive.occupantTypeLayout.setEnabled(enabled);
        // setEnabled on the row's layout does not grey out its children, so the alpha of 0.5 shows
        // the disabled state.
        drive.occupantTypeLayout.setAlpha(enabled ? 1f : 0.5f);
    }

    public final void openChangePhoneNumber() {
        trackEvent("EditProfilePhoneNumberBtn");
        Bundle extras = new Bundle();
        extras.putLong("EXTRA_PROFILE_ID", profileId);
        // putSerializable requires the helper's phone number object to be Serializable.
        extras.putSerializable("EXTRA_PHONE_NUMBER", phoneNumberViewHelper.getPhoneNumber());
        launchActivity(ChangeProfilePhoneNumberActivity.class, extras, NO_FLAGS);
    }

    /**
     * A monitoring period as the settings list shows it: its days and hours ("Mon, Tue 8:00 AM -
     * 3:00 PM"), or "Off" while it is not set or not enabled.
     */
    public final String formatMonitoringPeriod(MonitoringPeriod period) {
        // The null check on period comes first so getEnabled is never called on null; start and
        // end are checked before they are formatted.
        if (period == null || !period.getEnabled() || period.getStart() == null || period.getEnd() == null) {
            return getString(R.string.profile_settings_monitoring_off);
        }
        StringBuilder days = new StringBuilder();
        // Days are joined in the order getDays gives them; with MONDAY and TUESDAY in an English
        // locale the loop builds "Mon, Tue", and an empty list leaves the days part empty.
        for (java.time.DayOfWeek day : period.getDays()) {
            if (days.length() > 0) {
                days.append(", ");
            }
            days.append(day.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
        }
        // The short localized style follows the device locale; for example 08:00 and 15:00 format
        // as "8:00 AM" and "3:00 PM" in a US locale.
        DateTimeFormatter time = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
        return getString(R.string.profile_settings_monitoring_period, days.toString(), time.format(period.getStart()), time.format(period.getEnd()));
    }

    /** The avatar chooser's result (ChooseAvatarLauncher): the chosen avatar goes to the avatar helper, as a cropped photo does. */
    @Override
    public void logActivityResult(ActivityResult activityResult) {
        super.logActivityResult(activityResult);
        // A result without data, or without an EXTRA_AVATAR extra, leaves avatar null, and nothing
        // is changed.
        Avatar avatar = activityResult.getData() == null ? null : activityResult.getData().getParcelableExtra("EXTRA_AVATAR");
        if (avatar != null) {
            selectAvatarHelper.setAvatar(avatar);
        }
    }

    /** The avatar helper's new avatar: its image is uploaded, the upload saved as the profile's image, and the profile shown. */
    @Override
    public void onImageChangedListener() {
        // Scoped to this fragment, like the settings view model, and built through the same
        // factory.
        ProfileViewModel2 files = new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel2.class);
        // loadAvatar emits the uploaded image's URL; observeOn moves the save onto the io
        // scheduler, flatMapCompletable stores the URL through ProfileUrlUpdater, and andThen
        // reads the profile again only after that save completes, so the subscriber gets the
        // updated profile.
        Single<Profile> saved = files.loadAvatar(requestManager, selectAvatarHelper.avatar)
                .observeOn(getSchedulerProvider().io())
                .flatMapCompletable(url -> getProfileDetailsViewModel().fetchProfileAndNotify(profileId, new ProfileUrlUpdater((String) url)))
                .andThen(getProfileDetailsViewModel().getProfile(profileId));
        // The numbers choose the consumers' actions: 11 when the upload starts, 9 with the saved
        // profile, 6 on failure; runnable 4 runs on every outcome.
        disposables.add(RxSchedulers.applySingleSchedulers(saved, getSchedulerProvider())
                .doOnSubscribe(new ProfileSettingsConsumer(this, 11))
                .doFinally(new ProfileActionRunnable(this, 4))
                .subscribe(new ProfileSettingsConsumer(this, 9), new ProfileSettingsConsumer(this, 6)));
    }

    /** The name dialog's result (request 14): the new name is saved, then shown. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 14 with RESULT_OK and an intent is handled; a cancelled dialog changes
        // nothing.
        if (requestCode == 14 && resultCode == Activity.RESULT_OK && data != null) {
            String newName = data.getStringExtra("EXTRA_PROFILE_NAME");
            // A null or empty name starts no request.
            if (newName != null && !newName.isEmpty()) {
                // The name is written through ProfileNameUpdater, and ProfileUpdateRunnable
                // receives newName to show once the save completes; consumer 12 handles a failure.
                disposables.add(RxSchedulers.applyCompletableSchedulers(
                                getProfileDetailsViewModel().fetchProfileAndNotify(profileId, new ProfileNameUpdater(newName)), getSchedulerProvider())
                        .doOnSubscribe(new ProfileSettingsConsumer(this, 8))
                        .doFinally(new ProfileActionRunnable(this, 1))
                        .subscribe(new ProfileUpdateRunnable(this, newName, 0), new ProfileSettingsConsumer(this, 12)));
            }
        }
    }

    /** A failed request of the screen: its error dialog. */
    public static void onRequestError(ProfileSettingsFragment fragment, Throwable throwable) {
        // The throwable is logged first, then mapped to an error type that picks the dialog shown.
        timber.log.Timber.e(throwable);
        fragment.showErrorDialogFor(kotlin.reflect.f0.errorType(throwable));
    }

    /** A failed switch change: its error dialog (the caller puts the switch back). */
    public static void handleError(ProfileSettingsFragment fragment, Throwable throwable) {
        // Goes through the same logging and dialog as onRequestError.
        onRequestError(fragment, throwable);
    }
}
