/*
 * Base for the app's status-bar notifications. The constructor takes its services from the
 * application component and prepares one NotificationCompat.Builder from the channel's colour,
 * priority, lights, visibility, sound and vibration, with a default tap intent that relaunches the
 * app. Subclasses fill the shared mutable state (device, profile, currentProfile, notification,
 * resolvedBody) through bindNotification or setDevice. buildNotification then uses the helpers
 * here to pick a large icon, a big-text body, an address-substituted body or a back stack. Binding
 * must therefore happen before building, and an instance carries that state through to the single
 * builder it owns.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.maps.api.StaticMapUrlBuilder;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.DimenRes;
import com.dallenia.safepath.family.core.activity.child.ChildFamilyMapActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.notification.Notification;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.shared.data.model.DeviceWear;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public abstract class BaseNotification {

    public final String appId;

    /**
     * These service fields are resolved once in the constructor, and the helpers below share them.
     */
    public final Context context;
    public final AnalyticsTracker analytics;
    public final DeviceService2 deviceRepository;
    public final ProfileService profileService;
    public final ApptentiveSettingsProvider dataService;
    public final com.bumptech.glide.RequestManager imageLoader;
    public final androidx.core.app.NotificationCompat.Builder builder;
    public final NotificationChannel channel;

    /**
     * These are null until bindNotification or setDevice runs. createBackStack,
     * createChildBackStack and several getKey overrides dereference device, profile or
     * currentProfile directly, so they need a prior binding that found the device.
     */
    public Device device = null;
    public Profile profile = null;
    public Profile currentProfile = null;
    /**
     * getStaticMapUrl returns null while this field is unset.
     */
    public MapProvider2 mapService;
    public Notification notification = null;
    public DeviceWear deviceWear = null;
    /**
     * This holds the body text last put on the builder. applyBigTextStyle adds the expanded style
     * only when it is non-empty.
     */
    public String resolvedBody = null;

    public BaseNotification(@NonNull final Context context, @NonNull final NotificationBarChannel channel) {
        this.context = context;
        deviceRepository = ((ApplicationComponent) q.K0()).getDataServiceC();
        profileService = (ProfileService) ((ApplicationComponent) q.K0()).profileServiceProvider.get();
        dataService = (ApptentiveSettingsProvider) ((ApplicationComponent) q.K0()).dataServiceProvider.get();
        imageLoader = (com.bumptech.glide.RequestManager) ((ApplicationComponent) q.K0()).requestManagerProvider.get();
        analytics = (AnalyticsTracker) ((ApplicationComponent) q.K0()).analyticsTrackerProvider.get();
        appId = (String) ((ApplicationComponent) q.K0()).appKeyProvider.get();
        // The builder is created with the channel id read from the channel's string resource, so
        // the NotificationChannel with that id is the one the system applies on newer Android
        // versions.
        builder = new androidx.core.app.NotificationCompat.Builder(context, context.getString(channel.getId()));

        // Add contentIntent
        final String packageName = context.getPackageName();
        // The app's launcher intent becomes the default tap target, which subclasses may replace.
        // The code calls methods on the result straight away, so the package needs a launcher
        // activity.
        final Intent backToAppIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        backToAppIntent.setPackage(null);
        // NEW_TASK is required to start an activity from a notification's non-activity context.
        // RESET_TASK_IF_NEEDED brings an existing task forward in its reset state.
        backToAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        builder.setContentIntent(NotificationActions.getActivityPendingIntent(context, backToAppIntent));
        // Turn on auto cancel
        builder.setAutoCancel(true); // Notification.FLAG_AUTO_CANCEL
        // Set the accent color
        builder.setColor(androidx.core.content.ContextCompat.getColor(context, channel.getColor()));
        builder.setPriority(channel.getPriority());
        int lightColor = androidx.core.content.ContextCompat.getColor(context, channel.getLightsColor());
        // TimeUnit.SECONDS.toMillis(2) gives 2000, which fits in an int. The lights therefore
        // blink two seconds on and two seconds off.
        int lightOnMS = (int) TimeUnit.SECONDS.toMillis(2L);
        int lightOffMS = (int) TimeUnit.SECONDS.toMillis(2L);
        // setLights also sets FLAG_SHOW_LIGHTS when both durations are non-zero, keeping the other
        // flag bits.
        builder.setLights(lightColor, lightOnMS, lightOffMS);
        builder.setVisibility(channel.getLockScreenVisibility());

        // Set the sound
        if (channel.getSound() != null) {
            builder.setSound(channel.getSound());
        }

        if (channel.isVibrationDisabled()) {
            long[] pattern = {-1};
            builder.setVibrate(pattern);
        }

        // Only the channel's id string feeds the builder. The resolved NotificationChannel object
        // is kept for callers.
        this.channel = channel.getChannel(context);
    }

    /**
     * For a null location this returns an empty string, so callers can substitute it without a
     * null check. Otherwise the geocoding service is queried with the location's latitude and
     * longitude, and its result is passed through c.addressLineOrEmpty.
     */
    public static String reverseGeocode(final Location location) {
        if (location == null) {
            return "";
        }
        return com.bumptech.glide.c.addressLineOrEmpty(((GeocodingService) ((ApplicationComponent) q.K0()).geocodingServiceProvider.get()).getAddress(location.getLatitude(), location.getLongitude()), true);
    }

    @Nullable
    public abstract android.app.Notification buildNotification();

    /**
     * This returns null when no device is bound. Otherwise it loads the device image at phone icon
     * size, and a failed load falls back to the bound profile's initials.
     */
    @Nullable
    public final Bitmap getDeviceBitmap() {
        final Bitmap bitmap;
        if (device != null) {
            bitmap = loadImage(device.getImageUrl(), false);
        } else {
            bitmap = null;
        }
        return bitmap;
    }

    @NonNull
    public final Bitmap loadImage(final String url, final boolean isWearable) {
        return loadImage(url, isWearable, profile);
    }

    /**
     * Glide's submit().get() blocks the calling thread until the circle-cropped image is ready, so
     * this must run off the main thread. The target size is the wearable background size when
     * isWearable is true, and the system large-icon size otherwise. On a load error or interrupt,
     * it logs the failure and draws an initials bitmap instead. The current-profile colours are
     * used only when user and currentProfile are both non-null and their ids match.
     */
    @NonNull
    private Bitmap loadImage(final String url, final boolean isWearable, @Nullable final Profile user) {
        Bitmap bitmap;
        try {
            bitmap = imageLoader.asBitmap().load(url)
                    .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).submit(
                            (int) (isWearable ? context.getResources().getDimension(DimenRes.wearable_notification_background_width)
                                    : context.getResources().getDimension(android.R.dimen.notification_large_icon_width)),
                            (int) (isWearable ? context.getResources().getDimension(DimenRes.wearable_notification_background_height)
                                    : context.getResources().getDimension(android.R.dimen.notification_large_icon_height))
                    ).get();
        } catch (ExecutionException | InterruptedException e) {
            timber.log.Timber.e(e, "failed to get device image", new Object[0]);
            if (e instanceof InterruptedException) {
                // Catching InterruptedException clears the thread's interrupt flag, so it is set
                // again for code further up the stack.
                Thread.currentThread().interrupt();
            }
            bitmap = createInitialsBitmap(user == null ? "" : user.getName(),
                    user != null && currentProfile != null && Objects.equals(user.getId(), currentProfile.getId()),
                    isWearable);
        }
        return bitmap;
    }

    @NonNull
    public final Bitmap createInitialsBitmap(final String name, final boolean isCurrentProfile, final boolean isWearable) {
        final int width = (int) (isWearable ? context.getResources().getDimension(DimenRes.wearable_notification_background_width)
                : context.getResources().getDimension(android.R.dimen.notification_large_icon_width));
        final int height = (int) (isWearable ? context.getResources().getDimension(DimenRes.wearable_notification_background_height)
                : context.getResources().getDimension(android.R.dimen.notification_large_icon_height));
        final int radius = (Math.min(width, height)) / 2;
        return androidx.work.impl.j0.f0(context, width, height, radius, 0, AvatarUtils.getOnColor(isCurrentProfile), AvatarUtils.getOffColor(isCurrentProfile), Color.WHITE, name, true).getBitmap();
    }

    /**
     * This needs profile and currentProfile to be bound. For example, an adult viewing a visible
     * profile gets addMainIntent(false, false) followed by ProfileDetailsActivity, with the
     * profile id and a from-notification flag. An adult viewing a hidden profile gets
     * addMainIntent(true, false) and nothing more. A Child-type current profile always gets false
     * as the first argument.
     */
    public final NavigationIntentBuilder createBackStack() {
        final NavigationIntentBuilder backStack = new NavigationIntentBuilder(context);
        backStack.addMainIntent(currentProfile.getType() != ProfileType.Child && !profile.getVisible(), false);
        if (profile.getVisible() && currentProfile.getType().isAdult()) {
            long profileId = profile.getId();
            Intent intent = new Intent(backStack.context, ProfileDetailsActivity.class);
            intent.putExtra("EXTRA_PROFILE_ID", profileId);
            intent.putExtra("EXTRA_COMING_FROM_NOTIFICATION", true);
            backStack.stackBuilder.addNextIntent(intent);
        }
        return backStack;
    }

    /**
     * This extends the base stack for non-adult viewers. When the current profile is not adult and
     * the profile is visible, ChildFamilyMapActivity is pushed on top of the main intent.
     */
    public final NavigationIntentBuilder createChildBackStack() {
        final NavigationIntentBuilder stack = createBackStack();
        if (profile.getVisible() && !currentProfile.getType().isAdult()) {
            Intent intent = new Intent(stack.context, ChildFamilyMapActivity.class);
            stack.stackBuilder.addNextIntent(intent);
        }
        return stack;
    }

    @Nullable
    public final Bitmap getProfileBitmap(@Nullable final Profile user) {
        final Bitmap bitmap;
        if (user != null && currentProfile != null) {
            if (!TextUtils.isEmpty(user.getImageUrl())) {
                bitmap = loadImage(user.getImageUrl(), false, user);
            } else if (!TextUtils.isEmpty(user.getName())) {
                bitmap = createInitialsBitmap(user.getName(),
                        Objects.equals(user.getId(), currentProfile.getId()),
                        false);
            } else {
                bitmap = null;
            }
        } else {
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * This returns null unless both a map provider and a location are present. Otherwise it builds
     * a 500×500 map at zoom 15.5, centred on the location, with one marker at that same point and
     * RGB 255, 0, 0.
     */
    @Nullable
    public final String getStaticMapUrl(@Nullable Location location) {
        String url;
        if (mapService != null && location != null) {
            final StaticMapUrlBuilder builder = mapService.newStaticMapUrlBuilder()
                    .setCenter(location.getLatitude(), location.getLongitude())
                    .setSize(500, 500)
                    .setZoom(15.5);
            timber.log.Timber.i("Using default marker", new Object[0]);
            // red marker
            builder.addMarker(location.getLatitude(), location.getLongitude(),
                    255,
                    0,
                    0);
            url = builder.build();
        } else {
            url = null;
        }
        return url;
    }

    @Nullable
    public abstract NotificationWear toWear();

    @NonNull
    public abstract String getKey();

    /**
     * When resolvedBody is null or empty, no style is set, so the builder keeps any style it
     * already had.
     */
    public void applyBigTextStyle() {
        if (!TextUtils.isEmpty(resolvedBody)) {
            androidx.core.app.NotificationCompat.BigTextStyle style = new androidx.core.app.NotificationCompat.BigTextStyle();
            style.bigText(resolvedBody);
            builder.setStyle(style);
        }
    }

    /**
     * This needs a bound notification. A body such as "Arrived at $address" has every token
     * replaced, for example giving "Arrived at 1 Main St". A null body becomes the address alone,
     * which is empty for a null location. A body without the token is left as bindNotification set
     * it.
     */
    public final void applyAddressBody(@Nullable final Location location) {
        String body = notification.getBody();
        if (body != null && body.contains("$address")) {
            resolvedBody = body.replace("$address", reverseGeocode(location));
            builder.setContentText(resolvedBody);
        } else if (body == null) {
            resolvedBody = reverseGeocode(location);
            builder.setContentText(resolvedBody);
        }
    }

    /**
     * The device is looked up by the notification's udid. The profile stays null when the device
     * is unknown, while currentProfile is always refreshed. An empty title or body leaves the
     * builder's text unset. Bodies containing "$address" are deferred until applyAddressBody can
     * substitute the location.
     */
    public void bindNotification(@NonNull final Notification notification) {
        this.notification = notification;
        device = ((DeviceServiceImpl) deviceRepository).findDevice(notification.getUdid());
        profile = device ==  null ? null : ((ProfileServiceImpl) profileService).getProfile(device.getProfile());
        currentProfile = ((ProfileServiceImpl) profileService).getCurrentProfile();
        String title = notification.getTitle();
        if (title != null && !title.isEmpty()){
            builder.setContentTitle(title);
        }
        String body = notification.getBody();
        if (body != null && !body.isEmpty() && !body.contains("$address")) {
            resolvedBody = body;
            builder.setContentText(resolvedBody);
        }
    }

    /**
     * This binds a device without a notification, so the notification and resolvedBody fields keep
     * their previous values. The device's owner profile and the signed-in profile are refreshed
     * just as in bindNotification.
     */
    public final void setDevice(@NonNull final Device device) {
        this.device = device;
        final ProfileServiceImpl profiles = (ProfileServiceImpl) profileService;
        profile = profiles.getProfile(device.getProfile());
        currentProfile = profiles.getCurrentProfile();
    }
}
