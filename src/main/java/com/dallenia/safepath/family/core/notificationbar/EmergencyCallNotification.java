/*
 * Builds the alert for an emergency call being added or removed. bindNotification stores the
 * EmergencyCall from the notification data, and buildNotification logs a received event chosen by
 * its action. Only when a profile bitmap exists does it go on to set the icon, big text and a
 * back-stack content intent tagged with an opened event. For an Add it also attaches call and SMS
 * actions when the device can be reached by phone. The key is one UUID fixed per instance.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

import com.att.halox.common.utils.CheckUtils;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.data.model.notification.EmergencyCall;
import com.dallenia.safepath.family.core.data.model.notification.EmergencyCallAction;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.NotificationWear;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

public final class EmergencyCallNotification extends BaseNotification {
    /**
     * Created once in the constructor, so getKey returns the same value on every call for this
     * instance.
     */
    public final String uniqueTag;
    public EmergencyCall emergencyCall;

    public EmergencyCallNotification(Context context) {
        super(context, NotificationBarChannel.ALERTS_CHANNEL);
        String toString = UUID.randomUUID().toString();
        NullChecks.checkNotNullExpressionValue(toString, "toString(...)");
        this.uniqueTag = toString;
    }

    @Override
    public final Notification buildNotification() {
        String str;
        String string;
        EmergencyCall emergencyCall = this.emergencyCall;
        if (emergencyCall == null) {
            NullChecks.throwUninitializedPropertyAccessException("emergencyCall");
            throw null;
        }
        // Add and Delete each map to their own received-event name; any other action throws
        // NoWhenBranchMatchedException before anything is built.
        switch (emergencyCall.getAction()) {
            case Add:
                str = "FamilyAlertERNotificationReceived";
                break;
            case Delete:
                str = "FamilyAlertERDISNotificationReceived";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.analytics.broadcastEvent(str);

        // When no profile bitmap is available, the method returns null after logging the received
        // event, so no notification object is produced.
        Bitmap profileBitmap = getProfileBitmap(this.profile);
        if (profileBitmap != null) {
            int i = DrawableIds.ic_notification_911_call;
            androidx.core.app.NotificationCompat.Builder notificationBuilder = this.builder;
            notificationBuilder.setSmallIcon(i);
            notificationBuilder.setLargeIcon(getProfileBitmap(this.profile));
            applyBigTextStyle();
            NavigationIntentBuilder navigationIntentBuilder = createBackStack();
            EmergencyCall emergencyCall2 = this.emergencyCall;
            if (emergencyCall2 == null) {
                NullChecks.throwUninitializedPropertyAccessException("emergencyCall");
                throw null;
            }
            // The opened-event name follows the same Add/Delete split as the received event and is
            // attached to the back stack before its pending intent is created.
            switch (emergencyCall2.getAction()) {
                case Add:
                    string = "FamilyAlertERNotificationOpened";
                    break;
                case Delete:
                    string = "FamilyAlertERDISNotificationOpened";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            navigationIntentBuilder.addAnalyticsEvent(string);
            notificationBuilder.setContentIntent(navigationIntentBuilder.getPendingIntent2());
            SmartPhoneData smartPhoneData = this.device.getData(SmartPhoneData.class);
            EmergencyCall emergencyCall3 = this.emergencyCall;
            if (emergencyCall3 == null) {
                NullChecks.throwUninitializedPropertyAccessException("emergencyCall");
                throw null;
            }
            // Actions are considered only for Add; a Delete alert never gets call or SMS actions.
            if (emergencyCall3.getAction() == EmergencyCallAction.Add) {
                // All of these must hold: the context supports phone calls, the device is a
                // smartphone with telephony, the bound profile is not the current user's own
                // profile, and a phone number exists on either the device data or the profile.
                if (com.att.halox.common.utils.PhoneSupportKt.getHasPhoneSupport(this.context) && this.device.getType() == DeviceType.SmartPhone && smartPhoneData.getHasTelephony() && this.profile.getId() != this.currentProfile.getId() && (smartPhoneData.getPhoneNumber() != null || this.profile.getPhoneNumber() != null)) {
                    notificationBuilder.addAction(NotificationActions.createCallAction(this.context, this.device, this.profile));
                    notificationBuilder.addAction(NotificationActions.createSmsAction(this.context, this.device, this.profile));
                }
            }
            return notificationBuilder.build();
        }
        return null;
    }

    @Override
    public final String getKey() {
        return this.uniqueTag;
    }

    @Override
    public final void bindNotification(com.dallenia.safepath.family.core.data.model.notification.Notification notification) {
        // Rejects a null argument before the copy is made; the cast below throws
        // ClassCastException when the payload is not an EmergencyCall.
        NullChecks.checkNotNullParameter(notification, "notification");
        Object data = new com.dallenia.safepath.family.core.data.model.notification.Notification(notification).getData();
        NullChecks.checkNotNullExpressionValue(data, "getData(...)");
        this.emergencyCall = (EmergencyCall) data;
        super.bindNotification(notification);
    }

    @Override
    public final NotificationWear toWear() {
        return null;
    }
}
