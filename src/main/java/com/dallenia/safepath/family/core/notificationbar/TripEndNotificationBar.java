/*
 * Builds the trip-end notification. Tapping it opens a back stack of the main screen, the
 * profile's details, and then the details of the trip for the bound TripEnd event.
 * bindNotification has to run first, because buildNotification and getKey both throw the
 * uninitialized-property exception while tripEnd is unset. The key is the trip end's event id as a
 * string, so each trip event gets its own key.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.activity.detail.TripDetailsActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity;
import com.dallenia.safepath.family.core.data.model.notification.TripEnd;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

public final class TripEndNotificationBar extends BaseNotification
{
    public TripEnd tripEnd;
    
    public TripEndNotificationBar(final Context context, final NotificationBarChannel notificationBarChannel) {
        super(context, notificationBarChannel);
    }
    
    @Override
    public final Notification buildNotification() {
        this.builder.setSmallIcon(DrawableIds.ic_notification_service_on);
        final Context context = this.context;
        NullChecks.checkNotNullExpressionValue((Object)context, "context");
        final NavigationIntentBuilder navigationIntentBuilder = new NavigationIntentBuilder(context);
        // The stack order is main screen, profile details, trip details; the last intent added is
        // the screen shown on tap, and back leads through the earlier ones.
        navigationIntentBuilder.addMainIntent(false, false);
        final long id = this.profile.getId();
        final Context context2 = navigationIntentBuilder.context;
        final Intent intent = new Intent(context2, (Class)ProfileDetailsActivity.class);
        intent.putExtra("EXTRA_PROFILE_ID", id);
        // Both detail intents carry the profile id and the from-notification flag; only the trip
        // intent adds the event id.
        intent.putExtra("EXTRA_COMING_FROM_NOTIFICATION", true);
        navigationIntentBuilder.stackBuilder.addNextIntent(intent);
        // this.profile must be non-null here, since getId is called on it directly.
        final long id2 = this.profile.getId();
        final TripEnd tripEnd = this.tripEnd;
        if (tripEnd == null) {
            NullChecks.throwUninitializedPropertyAccessException("tripEnd");
            throw null;
        }
        final long eventId = tripEnd.getEventId();
        final Intent intent2 = new Intent(context2, (Class)TripDetailsActivity.class);
        intent2.putExtra("EXTRA_PROFILE_ID", id2);
        intent2.putExtra("EXTRA_COMING_FROM_NOTIFICATION", true);
        intent2.putExtra("EXTRA_FAMILY_EVENT_ID", eventId);
        navigationIntentBuilder.stackBuilder.addNextIntent(intent2);
        this.builder.setContentIntent(navigationIntentBuilder.getPendingIntent2());
        this.applyBigTextStyle();
        this.builder.setLocalOnly(true);
        // The large icon is optional: the notification is built with or without a profile bitmap.
        final Bitmap profileBitmap = this.getProfileBitmap(this.profile);
        if (profileBitmap != null) {
            this.builder.setLargeIcon(profileBitmap);
        }
        final Notification build = this.builder.build();
        NullChecks.checkNotNullExpressionValue((Object)build, "build(...)");
        return build;
    }
    
    @Override
    public final NotificationWear toWear() {
        return null;
    }
    
    @Override
    public final String getKey() {
        final TripEnd tripEnd = this.tripEnd;
        if (tripEnd != null) {
            // For example, an event id of 42 gives the key "42".
            return String.valueOf(tripEnd.getEventId());
        }
        NullChecks.throwUninitializedPropertyAccessException("tripEnd");
        throw null;
    }
    
    @Override
    public final void bindNotification(final com.dallenia.safepath.family.core.data.model.notification.Notification notification) {
        final Object data = new com.dallenia.safepath.family.core.data.model.notification.Notification<TripEnd>(notification).getData();
        NullChecks.checkNotNullExpressionValue(data, "getData(...)");
        // tripEnd is set before base binding, so it is in place for anything that runs afterwards.
        // A payload of another type fails this cast.
        this.tripEnd = (TripEnd)data;
        super.bindNotification(notification);
    }
}
