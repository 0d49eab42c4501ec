/*
 * Displays one profile as a cell: a circular avatar, a name, a status line, four corner badges and
 * a border ring that can pulse. setProfile binds the data: it stores the helper services the alert
 * checks need, picks avatar colours, reloads the avatar only when shown details changed, sets the
 * status and accessibility texts, fills badgePriorities for the badge helper, and then starts or
 * stops the ring animation. hasRecentCollision, hasEmergencyCall and hasSosActive read the stored
 * profile and helpers, so setProfile must run first. While shouldAnimate stays true,
 * onAnimationEnd keeps the ring alternating between its in and out animations.
 */
package com.dallenia.safepath.family.core.component.familyhubprofile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.model.f;

import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.RequestManager;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.AnimationResources;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.DimenRes;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.adapter.ViewClickDispatcher;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.databinding.ParentSettingsBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.AlertType;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.core.helpers.BadgeIconHelper;
import com.dallenia.safepath.family.core.helpers.CollisionWindowChecker;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.core.helpers.DeviceSelector;
import com.dallenia.safepath.family.core.helpers.DeviceStateResolver;
import com.dallenia.safepath.family.shared.SharedApplicationComponent;
import com.dallenia.safepath.family.shared.SharedComponent;
import com.dallenia.safepath.family.shared.data.model.DeviceState;
import com.dallenia.safepath.family.shared.data.model.InternetMode;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStateType;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStatus;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileWithDevices;
import com.dallenia.safepath.family.shared.helpers.date.DateHelper;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

/**
 * Acts as its own AnimationListener, so the end of each ring animation can schedule the next one.
 */
public final class ProfileCellView extends ConstraintLayout implements Animation.AnimationListener {
    public static final int INITIAL_VALUE = 0;
    public final ParentSettingsBinding binding;
    /**
     * Alert priorities for the current bind; each setProfile call clears and refills this list
     * before passing it to the badge helper.
     */
    public final ArrayList<Integer> badgePriorities = new ArrayList<>();
    /**
     * Set by setProfile; hasEmergencyCall throws an uninitialized-property exception if this is
     * still null when a profile with a default device is stored.
     */
    public DeviceInfoHelper deviceHelper;
    /**
     * Set by setProfile; hasSosActive throws an uninitialized-property exception if this is still
     * null while a profile is stored.
     */
    public SharedComponent deviceHelperService;
    public ProfileInteractionListener profileInteractionListener;
    /**
     * Read through getBadgesPriorityHelper, which casts its value to BadgeIconHelper.
     */
    public final Lazy badgesPriorityHelperLazy = f.e0(FamilyHubProfileLambda.INSTANCE);
    /**
     * Created on the first setProfile call from the configuration service passed in, and kept by
     * later calls; while it is null, hasRecentCollision returns false.
     */
    public CollisionWindowChecker clientConfigurationHelper;
    public SharedApplicationComponent profileLocationDeviceHelperService;
    /**
     * Last known location request state; setProfile overwrites it only when given a non-null
     * state, so a null argument keeps the previous value.
     */
    public UpdateState locationUpdateState = UpdateState.UPDATED;
    /**
     * Chooses the next ring animation: true loads the in animation, false the out one; it is
     * flipped after each finished animation.
     */
    public boolean isCircleIn = true;
    /**
     * Whether the ring should keep animating; onAnimationEnd checks it to decide whether to chain
     * another animation.
     */
    public boolean shouldAnimate;
    /**
     * Profile and selected device last used to draw the avatar; setProfile compares new input
     * against them to skip avatar reloads.
     */
    public ProfileWithDevices profileWithDevices;
    public Device device;

    /**
     * Inflates the cell layout into this view, then looks up each required child in turn; the
     * first missing child aborts construction with a NullPointerException that names its resource,
     * because id holds the ID looked up last.
     */
    public ProfileCellView(android.content.ContextWrapper context) {
        super(context, null, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(LayoutResourceIds.cell_profile, this, true);
        int id = ViewIdHolder.avatar_image_view;
        CircularImageView imageOne = (CircularImageView) ViewBindings.findChildViewById(view, id);
        if (imageOne != null) {
            id = ViewIdHolder.avatar_layout;
            ConstraintLayout layoutOne = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (layoutOne != null) {
                id = ViewIdHolder.border_image_view;
                ImageView iconOne = (ImageView) ViewBindings.findChildViewById(view, id);
                if (iconOne != null) {
                    id = ViewIdHolder.bottom_left_badge;
                    ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (iconTwo != null) {
                        id = ViewIdHolder.bottom_right_badge;
                        ImageView iconThree = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (iconThree != null) {
                            id = ViewIdHolder.name_text_view;
                            TextView textOne = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textOne != null) {
                                id = ViewIdHolder.profile;
                                ConstraintLayout guide = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (guide != null) {
                                    id = ViewIdHolder.status_text_view;
                                    TextView textTwo = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textTwo != null) {
                                        id = ViewIdHolder.top_left_badge;
                                        ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageTwo != null) {
                                            id = ViewIdHolder.top_right_badge;
                                            ImageView iconFour = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (iconFour != null) {
                                                ConstraintLayout layoutOne2 = (ConstraintLayout) view;
                                                // With attachToRoot true, inflate returns this view
                                                // itself, so the binding's root is the cell.
                                                ParentSettingsBinding parentSettingsBinding = new ParentSettingsBinding(layoutOne2, imageOne, layoutOne, iconOne, iconTwo, iconThree, textOne, guide, textTwo, imageTwo, iconFour);
                                                this.binding = parentSettingsBinding;
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    private BadgeIconHelper getBadgesPriorityHelper() {
        Object value;
        value = this.badgesPriorityHelperLazy.getValue();
        return (BadgeIconHelper) value;
    }

    /**
     * Sets the ring's look and motion from the default device's driving state and the three alert
     * checks. Any active alert switches the ring image to the solid_l drawable, replacing the one
     * setProfile chose, while driving alone only animates it. With nothing to show, the running
     * animation is cleared and isCircleIn is reset, so the next start begins with the in
     * animation.
     */
    private void setUpCircleAnimation(ProfileWithDevices profileWithDevices) {
        DeviceStateType state = null;
        Device device = profileWithDevices.getDefaultDevice();
        if (device != null && device.getDeviceState() != null) {
            DeviceState deviceState = device.getDeviceState();
            state = deviceState.getState();
        }
        boolean status = state == DeviceStateType.Driving;
        boolean hasEmergency = hasEmergencyCall();
        ParentSettingsBinding binding = this.binding;
        if (hasEmergency || hasSosActive() || hasRecentCollision()) {
            ((ImageView) binding.iconOne).setImageResource(DrawableIds.shape_circle_solid_l);
        }

        // The alert checks read the stored profileWithDevices, while the driving state comes from
        // the argument; the two differ when setProfile skipped storing the new profile.
        this.shouldAnimate = status || hasSosActive() || hasRecentCollision() || hasEmergencyCall();

        if (this.shouldAnimate) {
            startCircleAnimation();
        } else {
            ((ImageView) binding.iconOne).clearAnimation();
            this.isCircleIn = true;
        }
    }

    /**
     * Returns the binding's guide view and fails fast if the binding holds null there.
     */
    public final ConstraintLayout getAvatarView() {
        ParentSettingsBinding binding = this.binding;
        ConstraintLayout layoutOne = (ConstraintLayout) binding.guide;
        NullChecks.checkNotNullExpressionValue(layoutOne, "avatarLayout");
        return layoutOne;
    }

    public final ProfileWithDevices getProfileWithDevices() {
        return this.profileWithDevices;
    }

    /**
     * Reports whether the stored profile's last collision falls inside the configured alert
     * window. The remaining time is the timeout in milliseconds minus the time since the
     * collision: for a 300 s timeout and a collision 120 s ago, 300000 - 120000 = 180000 > 0, so
     * the result is true. With no collision date the value is -1 and the result false, and a
     * window that has just run out (0) also gives false.
     */
    public final boolean hasRecentCollision() {
        Instant lastCollision = null;
        CollisionWindowChecker clientConf = this.clientConfigurationHelper;
        if (clientConf != null) {
            ProfileWithDevices profileWithDevices = this.profileWithDevices;
            Profile profile = profileWithDevices != null ? profileWithDevices.getProfile() : null;

            // The configured window is in seconds and is converted to milliseconds below.
            int seconds = ((ClientConfigAccessor) clientConf.clientConfigurationService).getCollisionAlertTimeout2();
            if (profile != null) {
                ProfileData data = profile.getData();
                if (data != null) {
                    Date date = data.getLastCollisionAt();
                    if (date != null) {
                        lastCollision = Instant.ofEpochMilli(date.getTime());
                    }
                }
            }

            long timeoutMillis = lastCollision != null ? TimeUnit.SECONDS.toMillis(seconds) - DateHelper.millisSince(lastCollision) : -1L;
            if (timeoutMillis > 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * True when the stored profile has a default device with a last emergency call date. It
     * returns false without checking when there is no profile or no default device; otherwise
     * deviceHelper must already have been set by setProfile.
     */
    public final boolean hasEmergencyCall() {
        ProfileWithDevices profile = this.profileWithDevices;
        boolean res = false;
        if (profile != null) {
            Device device = profile.getDefaultDevice();
            if (device != null) {
                if (this.deviceHelper == null) {
                    NullChecks.throwUninitializedPropertyAccessException("deviceHelper");
                    throw null;
                }

                res = (DeviceInfoHelper.lastEmergencyCallDate(device) != null) ? true : false;
            }
        }
        return res;
    }

    /**
     * Delegates to the profile's own SOS validity check, casting the stored SharedComponent to
     * DeviceHelperService, a cast that throws ClassCastException for any other implementation. It
     * returns false when no profile is stored.
     */
    public final boolean hasSosActive() {
        ProfileWithDevices profile = this.profileWithDevices;
        boolean res = false;
        if (profile != null) {
            SharedComponent sharedComp = this.deviceHelperService;
            if (sharedComp == null) {
                NullChecks.throwUninitializedPropertyAccessException("deviceHelperService");
                throw null;
            }
            res = profile.isProfileSosValid((com.dallenia.safepath.family.shared.DeviceHelperService) sharedComp);
        }

        return res;
    }

    /**
     * Binds a profile to the cell. The order matters: helpers are stored first because the alert
     * checks read them from fields, the status text is set before the content description reads
     * it, and the badge list is built before the ring is set up.
     */
    public final void setProfile(
            ProfileWithDevices profileWithDevices,
            Device device,
            DeviceStateResolver deviceState,
            RequestManager glide,
            boolean showPermissionLayout,
            boolean isOnBoarded,
            boolean isInternetPaused,
            boolean hubOnline,
            boolean isLowBattery,
            boolean isLocationPermissionMissing,
            DeviceInfoHelper deviceHelper,
            SharedComponent deviceHelperService,
            DeviceSelector profileLocationDeviceHelper,
            SharedApplicationComponent profileLocationDeviceHelperService,
            ApptentiveSettingsProvider clientConfigurationService,
            UpdateState locationUpdateState
    ) {
        NullChecks.checkNotNullParameter(profileWithDevices, "profileWithDevices");
        NullChecks.checkNotNullParameter(deviceHelper, "deviceHelper");
        NullChecks.checkNotNullParameter(deviceHelperService, "deviceHelperService");
        NullChecks.checkNotNullParameter(profileLocationDeviceHelper, "profileLocationDeviceHelper");
        NullChecks.checkNotNullParameter(profileLocationDeviceHelperService, "profileLocationDeviceHelperService");
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");

        this.deviceHelper = deviceHelper;
        this.deviceHelperService = deviceHelperService;
        this.profileLocationDeviceHelperService = profileLocationDeviceHelperService;

        // Only the first call's configuration service is used; later calls keep the existing
        // helper.
        if (this.clientConfigurationHelper == null) {
            this.clientConfigurationHelper = new CollisionWindowChecker(clientConfigurationService);
        }

        ParentSettingsBinding binding = this.binding;
        // Starts with the profile name; the home profile overwrites it below with the upper-cased
        // home label.
        binding.textOne.setText(profileWithDevices.getProfile().getName());

        int colorId, backgroundColorId;

        boolean isFamilyHubProf = profileWithDevices.getProfile().getType().isHome();
        ProfileData profData = profileWithDevices.getProfile().getData();
        // Holds 1 when the profile's internet mode is anything other than None and 0 when it is
        // None; the home profile uses it for both its avatar colour and its status text.
        int isDataPaused = profData.getMode() != InternetMode.None ? 1 : 0;

        TextView textOne = binding.textOne;
        ImageView imageOne = (ImageView) binding.iconOne;
        // Colour pairs by branch: the home profile uses background F with foreground C only when
        // the hub is online and the mode isn't None, and E otherwise; the profile owning the
        // selected device gets background A with foreground H; any other profile gets the same
        // pair swapped.
        if (isFamilyHubProf) {
            String upperCaseNetworkSecurity = getContext().getString(StringResourceIds.home_base_profile_name);
            NullChecks.checkNotNullExpressionValue(upperCaseNetworkSecurity, "getString(...)");
            Locale currentLocale = Locale.getDefault();
            NullChecks.checkNotNullExpressionValue(currentLocale, "getDefault(...)");
            upperCaseNetworkSecurity = upperCaseNetworkSecurity.toUpperCase(currentLocale);
            NullChecks.checkNotNullExpressionValue(upperCaseNetworkSecurity, "toUpperCase(...)");
            textOne.setText(upperCaseNetworkSecurity);
            imageOne.setImageResource(DrawableIds.shape_circle_solid_f_50);
            backgroundColorId = ColorResourceIds.F;
            int colorId2 = ColorResourceIds.E;

            colorId = (hubOnline && isDataPaused != 0) ? ColorResourceIds.C : colorId2;
        } else if (device != null && device.getProfile() == profileWithDevices.getProfile().getId()) {
            imageOne.setImageResource(DrawableIds.shape_circle_solid_c);
            backgroundColorId = ColorResourceIds.A;
            colorId = ColorResourceIds.H;

        } else {
            imageOne.setImageResource(DrawableIds.shape_circle_solid_a);
            backgroundColorId = ColorResourceIds.H;
            colorId = ColorResourceIds.A;
        }

        Device defaultDevice = profileWithDevices.getDefaultDevice();
        DeviceState state = null;

        if (defaultDevice != null && defaultDevice.getDeviceState() != null) {
            state = defaultDevice.getDeviceState();
        }
        DeviceStateType defaultDeviceState = state != null ? state.getState() : null;

        // A driving default device is kept for the status text; otherwise the profile's location
        // device is used instead, and that can be null.
        if (defaultDeviceState != DeviceStateType.Driving) {
            defaultDevice = profileWithDevices.getLocationDevice((com.dallenia.safepath.family.shared.ProfileLocationDeviceHelperService) this.profileLocationDeviceHelperService);
        }

        // The avatar is reloaded only when something it shows has changed
        boolean isDeviceState = false;

        // Runs only for non-home profiles that already have a stored profile and device, so the
        // home profile and a first bind always reload the avatar.
        if (!isFamilyHubProf && this.profileWithDevices != null && this.device != null) {
            ProfileWithDevices profDeviceState = this.profileWithDevices;
            Profile profData2 = profDeviceState.getProfile();

            ProfileWithDevices newProfileDevice = profileWithDevices;
            Profile newProfile = newProfileDevice.getProfile();

            SharedApplicationComponent locationHelperService = this.profileLocationDeviceHelperService;
            if (locationHelperService == null) {
                NullChecks.throwUninitializedPropertyAccessException("profileLocationDeviceHelperService");
                throw null;
            }
            // Location devices of the new and the stored profile, compared below by device state.
            Device device2 = newProfileDevice.getLocationDevice((com.dallenia.safepath.family.shared.ProfileLocationDeviceHelperService) locationHelperService);
            Device oldLocationDevice = profDeviceState.getLocationDevice((com.dallenia.safepath.family.shared.ProfileLocationDeviceHelperService) locationHelperService);

            Instant instant = null;

            ProfileWithDevices oldProfileDevice = this.profileWithDevices;
            if (oldProfileDevice != null) {
                SharedComponent sharedComp = this.deviceHelperService;
                if (sharedComp == null) {
                    NullChecks.throwUninitializedPropertyAccessException("deviceHelperService");
                    throw null;
                }
                // Last SOS instant of the stored profile, paired below with the new profile's, so
                // a new SOS forces a reload.
                instant = oldProfileDevice.getLastSosAtProfile((com.dallenia.safepath.family.shared.DeviceHelperService) sharedComp);
            }

            Instant instant2 = null;

            SharedComponent sharedComp2 = this.deviceHelperService;
            if (sharedComp2 == null) {
                NullChecks.throwUninitializedPropertyAccessException("deviceHelperService");
                throw null;
            }
            instant2 = newProfileDevice.getLastSosAtProfile((com.dallenia.safepath.family.shared.DeviceHelperService) sharedComp2);

            Device device3 = null;

            ProfileWithDevices oldProfileDevice2 = this.profileWithDevices;
            if (oldProfileDevice2 != null) {
                device3 = oldProfileDevice2.getDefaultDevice();
            }

            Device deviceState2 = newProfileDevice.getDefaultDevice();

            if (this.deviceHelper == null) {
                NullChecks.throwUninitializedPropertyAccessException("deviceHelper");
                throw null;
            }
            // Last emergency call dates of the stored and the new default devices.
            Date date = DeviceInfoHelper.lastEmergencyCallDate(device3);
            if (this.deviceHelper == null) {
                NullChecks.throwUninitializedPropertyAccessException("deviceHelper");
                throw null;
            }
            Date date3 = DeviceInfoHelper.lastEmergencyCallDate(deviceState2);

            Date collisionDate = null;

            ProfileData pd = null;

            // Last collision dates of the stored and the new profile.
            if (profData2 != null) {
                pd = profData2.getData();
            }
            if (pd != null) {
                collisionDate = pd.getLastCollisionAt();
            }

            ProfileData profData3 = newProfile.getData();
            Date newData = profData3.getLastCollisionAt();

            String name = null;

            if (profData2 != null) {
                name = profData2.getName();
            }
            // Names of both profiles, the first pair in the equality chain below.
            String name2 = newProfile.getName();

            // The avatar is reloaded unless name, image URL, device state, internet mode, selected
            // device'RequestManager profile, last emergency call, last SOS and last collision all match what
            // was shown before. Any difference, or a first bind with no stored profile or device,
            // forces a reload.
            isDeviceState = (NullChecks.areEqual(name, name2)
                    && NullChecks.areEqual(profData2.getImageUrl(), newProfile.getImageUrl())
                    && NullChecks.areEqual(oldLocationDevice != null ? oldLocationDevice.getDeviceState() : null,
                                        device2 != null ? device2.getDeviceState() : null)
                    && profData2.getData().getMode() == newProfile.getData().getMode()
                    && NullChecks.areEqual(this.device != null ? Long.valueOf(this.device.getProfile()) : null, device != null ? Long.valueOf(device.getProfile()) : null)
                    && NullChecks.areEqual(date, date3)
                    && NullChecks.areEqual(instant, instant2)
                    && NullChecks.areEqual(collisionDate, newData));
        }

        // Only a reload stores the new profile and device, so when nothing changed the fields keep
        // the earlier object and the alert checks below run against it.
        if (!isDeviceState) {
            this.profileWithDevices = profileWithDevices;
            this.device = device;
            Context context = getContext();
            NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
            CircularImageView avatarImageView = (CircularImageView) binding.imageView;
            NullChecks.checkNotNullExpressionValue(avatarImageView, "avatarImageView");
            Profile profileData = profileWithDevices.getProfile();
            float avatarSize = getContext().getResources().getDimension(DimenRes.avatar_circle_letter_image_size);
            float headlineSize = getContext().getResources().getDimension(DimenRes.text_headline_large);
            // The fallback icon depends on the profile type, the internet mode (null when the
            // profile has no data) and whether the hub is online; the loader also gets the image
            // URL, the two sizes and the colour pair chosen above.
            Integer avatarRes = AvatarUtils.getProfileIconRes(profileData.getType(), profileData.getData() != null ? profileData.getData().getMode() : null, hubOnline);
            AvatarUtils.loadImageInto(context, glide, null, avatarImageView, profileData.getName(), profileData.getImageUrl(), backgroundColorId, colorId, avatarSize, headlineSize, avatarRes);
        }

        TextView textTwo = binding.textTwo;
        // The status line appears only for a non-home profile that has a device to describe and
        // only when showPermissionLayout is true; other non-home cells hide it as INVISIBLE, which
        // keeps its space in the layout.
        if (!isFamilyHubProf && defaultDevice != null && showPermissionLayout) {
            String status;
            if (locationUpdateState != null) {
                this.locationUpdateState = locationUpdateState;
            }

            // While a location request is in progress, a fixed "requesting location" text replaces
            // the device status.
            if (this.locationUpdateState == UpdateState.UPDATING) {
                status = getContext().getString(StringResourceIds.device_status_requesting_location);
                NullChecks.checkNotNullExpressionValue(status, "getString(...)");
            } else {
                Context context2 = getContext();
                NullChecks.checkNotNullExpressionValue(context2, "getContext(...)");
                status = DeviceStateResolver.getDeviceStatusText(context2, defaultDevice);
            }
            textTwo.setText(status);
            NullChecks.checkNotNullExpressionValue(textTwo, "statusTextView");
            textTwo.setVisibility(View.VISIBLE);
        } else if (isFamilyHubProf) {
            // For the home profile, mode None shows the disabled text, a non-None mode with the
            // hub offline shows the offline text, and an online hub with a non-None mode hides the
            // line.
            if (isDataPaused == 0) {
                textTwo.setText(StringResourceIds.view_family_hub_hb_disabled);
                NullChecks.checkNotNullExpressionValue(textTwo, "statusTextView");
                textTwo.setVisibility(View.VISIBLE);
            } else if (!hubOnline) {
                textTwo.setText(StringResourceIds.view_family_hub_hb_offline);
                NullChecks.checkNotNullExpressionValue(textTwo, "statusTextView");
                textTwo.setVisibility(View.VISIBLE);
            } else {
                NullChecks.checkNotNullExpressionValue(textTwo, "statusTextView");
                textTwo.setVisibility(View.INVISIBLE);
            }
        } else {
            NullChecks.checkNotNullExpressionValue(textTwo, "statusTextView");
            textTwo.setVisibility(View.INVISIBLE);
        }

        ConstraintLayout layoutOne = (ConstraintLayout) binding.layoutOne;
        // The accessibility text joins the name and status as currently displayed, which is why it
        // runs after both texts are set, and then adds the alert-sent wording according to the SOS
        // state.
        boolean hasSosValid = hasSosActive();
        View view = layoutOne;
        Context context = view.getContext();
        int contentFamilyProfile = StringResourceIds.view_family_hub_profile_content_description;
        Object nameContentDescription = textOne.getText();
        Object statusContentDescription = textTwo.getText();
        String infoMessage = context.getString(contentFamilyProfile, nameContentDescription, statusContentDescription);

        Context context2 = view.getContext();
        NullChecks.checkNotNullExpressionValue(context2, "getContext(...)");

        String profDesc = DeviceInfoHelper.withAlertSentMessage(hasSosValid, infoMessage, context2);
        view.setContentDescription(profDesc);
        // Each bind attaches a new click dispatcher carrying this profile, replacing the previous
        // listener.
        ViewClickDispatcher clickListener = new ViewClickDispatcher(15, profileWithDevices, this);
        view.setOnClickListener(clickListener);
        // The permissions alert applies when onboarded, or for the home profile while the hub is
        // offline.
        boolean showPermissionsAlert = isOnBoarded || (profileWithDevices.getProfile().getType().isHome() && !hubOnline);

        Iterable<Device> profileDev = profileWithDevices.getDevices();
        boolean canDefaultDevice = false;

        // The emptiness test skips iteration over empty collections; the first default device
        // still pending registration sets the flag and ends the loop.
        if (!(profileDev instanceof Collection) || !((Collection<?>) profileDev).isEmpty()) {
            for (Device defaultAcDevice : profileDev) {
                if (defaultAcDevice.isDefault() && defaultAcDevice.getStatus() == DeviceStatus.PENDING_REGISTRATION) {
                    canDefaultDevice = true;
                    break;
                }
            }
        }

        // A pending default device yields only the permissions alert and suppresses every other
        // badge. Otherwise each active condition adds its priority in this fixed order, so the
        // list can end up empty or hold several entries.
        this.badgePriorities.clear();
        if (canDefaultDevice) {
            this.badgePriorities.add(Integer.valueOf(AlertType.PERMISSIONS_ALERT.getPriority()));
        } else {
            if (this.hasRecentCollision()) {
                this.badgePriorities.add(Integer.valueOf(AlertType.COLLISION_ALERT.getPriority()));
            }
            if (this.hasEmergencyCall()) {
                this.badgePriorities.add(Integer.valueOf(AlertType.EMERGENCY_CALL_ALERT.getPriority()));
            }
            if (this.hasSosActive()) {
                this.badgePriorities.add(Integer.valueOf(AlertType.SOS_ALERT.getPriority()));
            }
            if (isInternetPaused) {
                this.badgePriorities.add(Integer.valueOf(AlertType.PAUSED_INTERNET_ALERT.getPriority()));
            }
            if (isLowBattery) {
                this.badgePriorities.add(Integer.valueOf(AlertType.LOW_BATTERY_ALERT.getPriority()));
            }
            if (showPermissionsAlert) {
                this.badgePriorities.add(Integer.valueOf(AlertType.PERMISSIONS_ALERT.getPriority()));
            }
            if (isLocationPermissionMissing) {
                this.badgePriorities.add(Integer.valueOf(AlertType.LOCATION_PERMISSION_ALERT.getPriority()));
            }
        }

        // The four badge views go to the helper together with the priority list, and the helper
        // decides which priority lands on which view.
        ArrayList badgeIcons =
                kotlin.collections.CollectionsKt.arrayListOf(new ImageView[]{
                        (ImageView) binding.imageTwo,
                        (ImageView) binding.iconFour,
                        (ImageView) binding.iconTwo,
                        (ImageView) binding.iconThree
                });

        getBadgesPriorityHelper().bindBadgeIcons(badgeIcons, this.badgePriorities);
        // Runs last so the ring reflects the alert state computed just above.
        setUpCircleAnimation(profileWithDevices);
    }

    /**
     * Stores the listener and rejects null.
     */
    public final void setProfileInteractionListener(ProfileInteractionListener listener) {
        NullChecks.checkNotNullParameter(listener, "listener");
        this.profileInteractionListener = listener;
    }

    /**
     * Loads the in or out animation according to isCircleIn and registers this view as its
     * listener, so onAnimationEnd can chain the next one.
     */
    public final void startCircleAnimation() {
        final boolean isCircleIn = this.isCircleIn;
        Animation circleAnimation;

        circleAnimation = AnimationUtils.loadAnimation(
                getContext(), isCircleIn ? AnimationResources.profile_circle_in : AnimationResources.profile_circle_out);

        NullChecks.checkNotNullExpressionValue(circleAnimation, "loadAnimation(...)");

        circleAnimation.setAnimationListener(this);
        ((ImageView) this.binding.iconOne).startAnimation(circleAnimation);
    }

    /**
     * Replaces the stored profile without redrawing; the next setProfile compares against it, and
     * the alert checks read it.
     */
    public final void setProfileWithDevices(ProfileWithDevices profileWithDevices) {
        this.profileWithDevices = profileWithDevices;

    }

    /**
     * Flips the direction and starts the next animation while shouldAnimate holds, which gives a
     * continuous in-out cycle; once shouldAnimate is false, no further animation is started.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        if (this.shouldAnimate) {
            this.isCircleIn = !this.isCircleIn;
            startCircleAnimation();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationStart(Animation animation) {}
}
