/*
 * Builds the alerts-channel notification for a collision event. bindNotification stores the event
 * taken from the notification's data, and buildNotification then logs a received analytics event,
 * sets the address body, icon and a content intent into the collision screen, and adds call,
 * emergency-number, detail or navigate actions depending on whether the alert concerns this app's
 * own child profile. It then loads a static map image of the event location, blocking until the
 * load ends, and attaches a wearable dismissal id and the profile picture before building.
 * bindNotification must run before buildNotification or createCollisionIntent, because each throws
 * while collisionEvent is unset.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;

import com.att.halox.common.utils.CheckUtils;
import com.dallenia.maps.api.MapProvider2;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.StringResources;
import com.dallenia.safepath.family.core.activity.collision.CollisionActivity;
import com.dallenia.safepath.family.core.activity.collision.CollisionActivityIntentData;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.DriveConfiguration;
import com.dallenia.safepath.family.core.data.model.notification.collision.CollisionEvent;
import com.dallenia.safepath.family.core.data.model.notification.collision.CollisionEventType;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

public final class CollisionNotificationBar extends BaseNotification {
    public static final String TAG = CollisionNotificationBar.class.getSimpleName();
    /**
     * Assigned only in bindNotification; every read below goes through the uninitialized-property
     * check, so any use before binding throws instead of returning a partial notification.
     */
    public CollisionEvent collisionEvent;
    /**
     * A random UUID fixed once per instance at construction; buildNotification uses it as the
     * wearable dismissal id.
     */
    public final String groupKey;
    public final androidx.core.app.NotificationCompat.BigPictureStyle wearableExtender = new androidx.core.app.NotificationCompat.BigPictureStyle();

    public CollisionNotificationBar(Context context) {
        super(context, NotificationBarChannel.ALERTS_CHANNEL);
        String toString = UUID.randomUUID().toString();
        NullChecks.checkNotNullExpressionValue(toString, "toString(...)");
        this.groupKey = toString;
        // Resolved from the application component when the object is created; buildNotification
        // still checks it for null before using it for a marker map.
        this.mapService = (MapProvider2) ((ApplicationComponent) com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0()).mapProviderProvider.get();
    }

    @Override
    public final Notification buildNotification() {
        CollisionEvent collisionEvent = this.collisionEvent;
        if (collisionEvent == null) {
            NullChecks.throwUninitializedPropertyAccessException("collisionEvent");
            throw null;
        }
        // Only the first two constants of the event type log a received event; any later constant
        // falls through both tests and logs nothing.
        int ordinal = collisionEvent.getType().ordinal();
        AnalyticsTracker analyticsTracker = this.analytics;
        if (ordinal != 0) {
            if (ordinal == 1) {
                analyticsTracker.broadcastEvent("CrashAlertFalseNotificationReceived");
            }
        } else {
            analyticsTracker.broadcastEvent("CrashAlertNotificationReceived");
        }
        CollisionEvent collisionEvent2 = this.collisionEvent;
        if (collisionEvent2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("collisionEvent");
            throw null;
        }
        // The body is set from the event location before any action is added, so it does not
        // depend on which action branch runs below.
        applyAddressBody(collisionEvent2.getLocation());
        androidx.core.app.NotificationCompat.Builder notificationBuilder = this.builder;
        // The builder is made local-only before actions are added, so every call path below shares
        // it.
        notificationBuilder.setLocalOnly(true);
        notificationBuilder.setSmallIcon(DrawableIds.ic_notification_crash_detected);
        // The plain tap target passes false as the call flag, so the collision screen opens
        // without the call extra set.
        notificationBuilder.setContentIntent(createCollisionIntent(false));
        Context context = this.context;
        if (com.att.halox.common.utils.PhoneSupportKt.getHasPhoneSupport(context)) {
            // This pairing of "the notification's udid is this app's id" and "the bound profile is
            // a child" also picks the second action group further down, so both groups switch on
            // the same condition.
            if (NullChecks.areEqual(this.notification.getUdid(), this.appId) && this.profile.getType() == ProfileType.Child) {
                // blockingGet holds the current thread until the profile list is delivered, so
                // building this notification waits on the profile service.
                Object profiles = ((ProfileServiceImpl) this.profileService).getAllProfilesFlow().blockingGet();
                NullChecks.checkNotNullExpressionValue(profiles, "blockingGet(...)");
                Iterable iterable = (Iterable) profiles;
                ArrayList arrayList = new ArrayList();
                // Admin profiles that have a phone number
                for (Object next : iterable) {
                    Profile profile = (Profile) next;
                    if ((profile.getType() == ProfileType.Admin) && profile.getPhoneNumber() != null) {
                        arrayList.add(next);
                    }
                }

                // The action depends on how many admins have a number. With none it shows the
                // call-family label and passes an empty string. With exactly one it puts that
                // admin's name in the label and uses their number. With two or more it opens the
                // collision screen with the call flag true, for example two admins with numbers
                // give that collision intent instead of a single number.
                int size = arrayList.size();
                androidx.core.app.NotificationCompat.Action callAction;
                if (size != 0) {
                    if (size != 1) {
                        PendingIntent createCollisionIntent = createCollisionIntent(true);
                        Random random = NotificationActions.random;
                        callAction = new androidx.core.app.NotificationCompat.Action(0, context.getString(StringResources.notification_collision_child_action_call_family), createCollisionIntent);
                    } else {
                        Profile profile2 = (Profile) arrayList.get(0);
                        Object[] objArr = {((Profile) arrayList.get(0)).getName()};
                        com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber = profile2.getPhoneNumber();
                        Random random2 = NotificationActions.random;
                        CharSequence string = context.getString(StringResources.notification_collision_child_action_call, objArr);
                        // Only the number's national number is passed to the dial intent, so any other
                        // part of the phone number object is dropped.
                        callAction = new androidx.core.app.NotificationCompat.Action(0, string, NotificationActions.getActivityPendingIntent(context, androidx.work.impl.j0.Z(String.valueOf(phoneNumber.getNationalNumber()), false)));
                    }
                } else {
                    Random random3 = NotificationActions.random;
                    String string2 = context.getString(StringResources.notification_collision_child_action_call_family);
                    callAction = new androidx.core.app.NotificationCompat.Action(0, string2, NotificationActions.getActivityPendingIntent(context, androidx.work.impl.j0.Z("", false)));
                }
                notificationBuilder.addAction(callAction);
            } else {
                // When the alert is not about this app's own child profile, a single call action
                // targets the bound device and profile instead of admins.
                Device device = this.device;
                Profile profile3 = this.profile;
                Random random4 = NotificationActions.random;
                String string3 = context.getString(StringResourceIds.notification_action_call);
                // The generic call label is the default; a non-empty profile name replaces it with
                // the named variant.
                if (!profile3.getName().isEmpty()) {
                    string3 = context.getString(StringResources.notification_action_call_name, profile3.getName());
                }
                // The final argument is true only when checkSelfPermission returns 0
                // (PERMISSION_GRANTED) for CALL_PHONE and the context has phone support.
                notificationBuilder.addAction(new androidx.core.app.NotificationCompat.Action(0, string3, NotificationActions.createCallPendingIntent(context, device, profile3, androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.CALL_PHONE") == 0 && com.att.halox.common.utils.PhoneSupportKt.getHasPhoneSupport(context))));
            }
        }
        CollisionEvent collisionEvent3;
        if (NullChecks.areEqual(this.notification.getUdid(), this.appId) && this.profile.getType() == ProfileType.Child) {
            String defaultEmergencyNumber =
                    ((ClientConfigAccessor) this.dataService)
                            .getClientConfiguration().getGeneral().getDefaultEmergencyNumber();
            // An empty configured number is turned into null, so both missing and blank
            // configuration values skip the emergency action.
            if (defaultEmergencyNumber == null || defaultEmergencyNumber.length() == 0) {
                defaultEmergencyNumber = null;
            }
            if (defaultEmergencyNumber != null) {
                Random random5 = NotificationActions.random;
                androidx.core.app.NotificationCompat.Action emergencyCallAction = new androidx.core.app.NotificationCompat.Action(
                        DrawableIds.ic_notification_action_call,
                        this.context.getString(StringResources.
                                notification_collision_child_action_call, new Object[]{defaultEmergencyNumber}),
                        NotificationActions.getActivityPendingIntent(this.context, androidx.work.impl.j0.Z(defaultEmergencyNumber, false)));
                this.builder.addAction(emergencyCallAction);
            }
        } else {
            collisionEvent3 = this.collisionEvent;
            if (collisionEvent3 == null) {
                NullChecks.throwUninitializedPropertyAccessException("collisionEvent");
                throw null;
            }

            // Events of type CollisionAnswered get a detail action that reuses the plain collision
            // intent; every other type gets a navigate action for the event location.
            if (collisionEvent3.getType() == CollisionEventType.CollisionAnswered) {
                this.builder.addAction(new androidx.core.app.NotificationCompat.Action(0, this.context.getString(StringResources.notification_not_collision_action_detail), createCollisionIntent(false)));
            } else {
                CollisionEvent collisionEvent4 = this.collisionEvent;
                if (collisionEvent4 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("collisionEvent");
                    throw null;
                }
                Location location = collisionEvent4.getLocation();
                Random random6 = NotificationActions.random;
                // The location goes into the query part of a geo URI, so a map app shows the event
                // point. For example, latitude 40.1 and longitude -75.2 give geo:0,0?q=40.1,-75.2.
                Uri parse = Uri.parse("geo:0,0?q=" + location.getLatitude() + "," + location.getLongitude());
                androidx.core.app.NotificationCompat.Action navigateAction = new androidx.core.app.NotificationCompat.Action(0, this.context.getString(StringResources.notification_action_navigate), NotificationActions.getActivityPendingIntent(this.context, new Intent("android.intent.action.VIEW", parse)));
                this.builder.addAction(navigateAction);
            }
        }
        ClientConfigAccessor clientConfigAccessor = (ClientConfigAccessor) this.dataService;

        DriveConfiguration driveConfiguration = clientConfigAccessor.getDriveConfiguration2();
        String markerUrl;
        // A custom marker URL exists only when a drive configuration is present, and its collision
        // marker URL is passed through resolveDomain first.
        if (driveConfiguration != null) {
            markerUrl = clientConfigAccessor.resolveDomain(driveConfiguration.getCollisionMarkerUrl());
        } else {
            markerUrl = null;
        }

        String mapUrl = null;
        // With a non-empty marker URL the map is requested at 500 by 500, zoom 15.5, centred on
        // the event with that marker. mapUrl stays null if the map provider or the location is
        // missing. Without a marker URL the base class helper supplies the static map URL.
        if (markerUrl != null && markerUrl.length() != 0) {
            CollisionEvent collisionEvent5 = this.collisionEvent;
            if (collisionEvent5 == null) {
                NullChecks.throwUninitializedPropertyAccessException("collisionEvent");
                throw null;
            }
            Location location2 = collisionEvent5.getLocation();
            MapProvider2 mapService = this.mapService;
            if (mapService != null && location2 != null) {
                mapUrl = mapService.newStaticMapUrlBuilder().setCenter(location2.getLatitude(), location2.getLongitude())
                        .setSize(500, 500).addMarker(location2.getLatitude(), location2.getLongitude(), markerUrl).setZoom(15.5)
                        .build();
            }
        } else {
            CollisionEvent collisionEvent6 = this.collisionEvent;
            if (collisionEvent6 == null) {
                NullChecks.throwUninitializedPropertyAccessException("collisionEvent");
                throw null;
            }
            mapUrl = getStaticMapUrl(collisionEvent6.getLocation());
        }

        try {
            // get() blocks until the bitmap request finishes. The listener receives the same
            // builder, so whatever it applies lands on the notification built below. A failed load
            // is logged and building continues without stopping.
            this.imageLoader.asBitmap().listener(new MarkerLoadListener(this, notificationBuilder)).load(mapUrl).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (InterruptedException e) {
            timber.log.Timber.e(e);
            // Re-setting the interrupt flag keeps the interruption visible to code further up the
            // stack after the log call.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e2) {
            timber.log.Timber.e(e2);
        }

        androidx.core.app.NotificationCompat.WearableExtender extender = new androidx.core.app.NotificationCompat.WearableExtender();
        // The per-instance group key is the extender's dismissal id, so dismissing one of this
        // instance's notifications dismisses them together.
        extender.setDismissalId(this.groupKey);
        notificationBuilder.extend(extender);

        Bitmap profileBitmap = getProfileBitmap(this.profile);
        // The large icon is set only when a profile bitmap is available; otherwise the builder
        // keeps whatever it had.
        if (profileBitmap != null) {
            notificationBuilder.setLargeIcon(profileBitmap);
        }

        Notification notification = notificationBuilder.build();
        NullChecks.checkNotNullExpressionValue(notification, "build(...)");
        return notification;
    }

    @Override
    public final String getKey() {
        // A fresh random UUID is appended to TAG on every call, so two calls on the same instance
        // return different keys.
        Object valueOf = UUID.randomUUID();
        return TAG + valueOf;
    }

    @Override
    public final void bindNotification(com.dallenia.safepath.family.core.data.model.notification.Notification notification) {
        // The copy, not the caller's object, supplies the event and is passed to the base class.
        // The cast throws ClassCastException if the data is not a CollisionEvent.
        com.dallenia.safepath.family.core.data.model.notification.Notification notification2 =
                new com.dallenia.safepath.family.core.data.model.notification.Notification(notification);
        Object data = notification2.getData();
        NullChecks.checkNotNullExpressionValue(data, "getData(...)");
        this.collisionEvent = (CollisionEvent) data;
        super.bindNotification(notification2);
    }

    @Override
    public final NotificationWear toWear() {
        return null;
    }

    /**
     * Builds the pending intent for the collision screen; z is stored as the call extra, and only
     * the multi-admin action passes true. The main intent is always added. The collision activity
     * intent is stacked on top only when a profile is bound, carrying the profile id, the event
     * id, udid and location, the call flag and an opened-event name per type. That name is null
     * for types other than detected and answered.
     */
    public final PendingIntent createCollisionIntent(boolean z) {
        Context context = this.context;
        NullChecks.checkNotNullExpressionValue(context, "context");
        NavigationIntentBuilder collisionIntent = new NavigationIntentBuilder(context);
        // The main intent goes in first, so the collision activity, when added, sits above it in
        // the task stack.
        collisionIntent.addMainIntent(false, false);
        Profile profile = this.profile;
        if (profile != null) {
            long id = profile.getId();
            CollisionEvent collisionEvent = this.collisionEvent;
            String analyticEvent = null;
            if (collisionEvent == null) {
                NullChecks.throwUninitializedPropertyAccessException("collisionEvent");
                throw null;
            }
            String udid = this.notification.getUdid();
            Context builderContext = collisionIntent.context;
            Intent intent = new Intent(builderContext, CollisionActivity.class);
            intent.putExtra("EXTRA_PROFILE_ID", id);
            long eventId = collisionEvent.getEventId();
            Location location = collisionEvent.getLocation();
            intent.putExtra("EXTRA_COLLISION_ACTIVITY_INTENT_DATA",
                    new CollisionActivityIntentData(eventId, udid, location, null));
            intent.putExtra("EXTRA_COLLISION_EVENT_CALL", z);
            intent.putExtra("EXTRA_COMING_FROM_NOTIFICATION", true);
            switch (collisionEvent.getType()) {
                case CollisionDetected:
                    analyticEvent = "CrashAlertNotificationOpened";
                    break;
                case CollisionAnswered:
                    analyticEvent = "CrashAlertFalseNotificationOpened";
                    break;
                default:
                    break;
            }
            intent.putExtra("EXTRA_NOTIFICATION_OPEN_ANALYTIC_EVENT", analyticEvent);
            collisionIntent.stackBuilder.addNextIntent(intent);
        }
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        collisionIntent.flags = 201326592;
        // The builder-level analytics name is the detected-open name for every event type; the
        // per-type name travels separately in the intent extra.
        collisionIntent.addAnalyticsEvent("CrashAlertNotificationOpened");
        return collisionIntent.getPendingIntent2();
    }
}
