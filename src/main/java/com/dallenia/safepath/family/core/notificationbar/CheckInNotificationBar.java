/*
 * Builds the notification for a check-in on the alerts channel. It can add call and SMS actions
 * and a static map picture of the check-in location. bindNotification has to run before
 * buildNotification, because it stores the CheckInEvent whose location feeds the map. Each
 * instance draws a random session id that is used both as the wearable dismissal id and as the
 * last field of the NotificationWear from toWear. The map image is fetched synchronously, so
 * building blocks until the image loads or fails.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

import com.att.halox.common.utils.CheckUtils;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.data.model.notification.CheckInEvent;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CheckInNotificationBar extends BaseNotification
{
    public static final String TAG;
    /**
     * Set by bindNotification and null until then; while it is null, the map URL is requested with
     * a null location.
     */
    public CheckInEvent checkInEvent;
    public final androidx.core.app.NotificationCompat.BigPictureStyle pictureStyle;
    /**
     * A random UUID drawn per instance, so separate instances get different dismissal ids.
     */
    public final String sessionId;
    
    static {
        TAG = CheckInNotificationBar.class.getSimpleName();
    }
    
    public CheckInNotificationBar(final Context context) {
        super(context, NotificationBarChannel.ALERTS_CHANNEL);
        this.pictureStyle = new androidx.core.app.NotificationCompat.BigPictureStyle();
        final String s = UUID.randomUUID().toString();
        NullChecks.checkNotNullExpressionValue(s, "toString(...)");
        this.sessionId = s;
        // The map provider is taken from the application component once, at construction, and not
        // on each build.
        this.mapService = (MapProvider2) ((ApplicationComponent) com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0()).mapProviderProvider.get();
    }
    
    @Override
    public final Notification buildNotification() {
        // Without a profile bitmap, the code skips to the final build and none of the icon,
        // actions, style or wear extender set in this method are applied.
        final Bitmap profileBitmap = this.getProfileBitmap(this.profile);
        if (profileBitmap != null) {
            this.builder.setSmallIcon(DrawableIds.ic_notification_action_place);
            this.builder.setLargeIcon(this.getProfileBitmap(this.profile));
            this.builder.setLocalOnly(true);
            final Context context = this.context;
            // Call and SMS actions are added only when this phone supports calls, the checked-in
            // device is a smartphone with telephony, and its udid differs from appId. A smartphone
            // whose udid equals appId gets neither action.
            if (com.att.halox.common.utils.PhoneSupportKt.getHasPhoneSupport(context) && this.device.getType() == DeviceType.SmartPhone && this.device.getData(SmartPhoneData.class).getHasTelephony() && !NullChecks.areEqual(this.appId, this.device.getUdid())) {
                this.builder.addAction(NotificationActions.createCallAction(context, this.device, this.profile));
                this.builder.addAction(NotificationActions.createSmsAction(this.context, this.device, this.profile));
            }
            final androidx.core.app.NotificationCompat.WearableExtender extender = new androidx.core.app.NotificationCompat.WearableExtender();
            // Uses the same sessionId that toWear passes into NotificationWear, so both carry one
            // dismissal id.
            extender.setDismissalId(this.sessionId);
            this.builder.extend(extender);
            // The map action and picture need the map to be visible in client config and the
            // current profile's data to have the family map enabled. A null profile or null data
            // skips both.
            if (((ClientConfigAccessor)this.dataService).isFamilyMapVisible()) {
                final Profile currentProfile = this.currentProfile;
                if (currentProfile != null) {
                    final ProfileData data = currentProfile.getData();
                    if (data != null && data.isFamilyMapEnabled()) {
                        final String staticMapUrl = this.getStaticMapUrl((this.checkInEvent != null) ? this.checkInEvent.getLocation() : null);
                        // Integer.MIN_VALUE for both sizes is Glide's original-size value, so the
                        // image is not resized. submit starts the load and returns a future.
                        final com.bumptech.glide.request.FutureTarget<Bitmap> mapTarget = this.imageLoader.asBitmap().load(staticMapUrl).submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
                        // The map action is added before the image is awaited, so it stays even
                        // when the load fails.
                        final androidx.core.app.NotificationCompat.Action action = new androidx.core.app.NotificationCompat.Action(DrawableIds.ic_notification_action_place, context.getString(StringResourceIds.notification_action_map), this.createChildBackStack().getPendingIntent2());
                        this.builder.addAction(action);
                        try {
                            // get() blocks this thread until Glide delivers or fails. A failure
                            // goes to the catches below and leaves the style unset.
                            final Bitmap bitmap = ((Future<Bitmap>)mapTarget).get();
                            final androidx.core.app.NotificationCompat.BigPictureStyle pictureStyle = this.pictureStyle;
                            IconCompat icon = null;
                            if (bitmap != null) {
                                pictureStyle.getClass();
                                icon = IconCompat.createWithBitmap(bitmap);
                            }
                            pictureStyle.bigPicture(bitmap);
                            this.builder.setStyle(pictureStyle);
                        }
                        catch (final InterruptedException ex) {
                            timber.log.Timber.e(ex);
                            // Restores the interrupt flag that the InterruptedException cleared,
                            // so callers further up still see the interruption.
                            Thread.currentThread().interrupt();
                        }
                        catch (final ExecutionException ex) {
                            timber.log.Timber.e(ex);
                        }
                    }
                }
            }
            final Notification build = this.builder.build();
            NullChecks.checkNotNullExpressionValue(build, "build(...)");
            return build;
        }
        final Notification build2 = this.builder.build();
        NullChecks.checkNotNullExpressionValue(build2, "build(...)");
        return build2;
    }
    
    @Override
    public final NotificationWear toWear() {
        return new NotificationWear(com.dallenia.safepath.family.core.wear.manager.WearManager.currentTimestamp(), this.notification.getTitle(), this.notification.getBody(), this.getKey(), this.deviceWear, "NOTIFICATION_CHECK_IN", NotificationBarChannel.ALERTS_CHANNEL, this.sessionId);
    }
    
    @Override
    public final String getKey() {
        // The key is built from TAG and the device udid, so check-ins from different devices get
        // different keys.
        return android.support.v4.media.SharedSnippets.concat(CheckInNotificationBar.TAG, this.device.getUdid());
    }
    
    @Override
    public final void bindNotification(final com.dallenia.safepath.family.core.data.model.notification.Notification notification) {
        NullChecks.checkNotNullParameter(notification, "notification");
        // The payload is stored before base binding so that buildNotification can read the
        // location later. A payload that is not a CheckInEvent fails this cast.
        this.checkInEvent = (CheckInEvent) new com.dallenia.safepath.family.core.data.model.notification.Notification<>(notification).getData();
        super.bindNotification(notification);
    }
}
