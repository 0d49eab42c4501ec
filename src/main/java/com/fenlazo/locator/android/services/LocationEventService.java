/*
 * Handles location events in a background service: each new device location is stored and then
 * published, with the pick-me-up publisher tried first and the regular publisher used after it.
 * onServiceCreated fills the five injected fields through the generated injector, and
 * onLocationEvent, getNotification and getNotificationId all use those fields, so they need that
 * call to have run first. Each event is handled synchronously through blocking calls. Any location
 * a publisher reports as sent is added to the recently sent cache. The service's notification is
 * built on the background-operation channel.
 */
package com.fenlazo.locator.android.services;

import android.app.Notification;
import android.location.Location;

import com.fenlazo.android_location.LocationNotification;
import com.fenlazo.android_location.util.android.time.AppTime;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationService;
import com.fenlazo.locator.bizlogic.location.LocationPublisherService;
import com.fenlazo.locator.bizlogic.location.LocationPublisherUtil.PublishResult;
import com.fenlazo.locator.bizlogic.location.LocationPublisherUtil.PublishResultCode;
import com.fenlazo.locator.bizlogic.location.PickMeUpLocationPublisherService;
import com.fenlazo.locator.bizlogic.location.impl.RecentlySentLocationCache;
import com.fenlazo.locator.presentation.notification.NotificationChannels;
import com.fenlazo.locator.presentation.notification.RingNotifications;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.common.logging.Log;

import javax.inject.Inject;

public class LocationEventService extends LocationNotification.LocationEventService {
    @Inject
    public LocalDeviceLocationService localDeviceLocationService;
    @Inject
    public LocationPublisherService locationPublisherService;
    @Inject
    public PickMeUpLocationPublisherService pickMeUpLocationPublisherService;
    @Inject
    public NotificationChannels notificationChannels;
    @Inject
    public RecentlySentLocationCache recentlySentLocationCache;

    @ActivityScope
    public interface Injector {
        void inject(LocationEventService locationEventService);
    }

    @Override
    public void onLocationEvent(Location location, boolean accuracyLost, boolean locationLost) {
        // Mock-provider locations are dropped before anything is stored or published; an error log
        // line is the only trace they leave.
        if (location.isFromMockProvider()) {
            Log.e("location is from mock provider. Release build will ignore this event.");
            return;
        }
        try {
            // blockingAwait makes the local update finish, or throw into the catch below, before
            // any publishing starts, so neither publisher runs for a location that failed to
            // store.
            this.localDeviceLocationService.updateLocation(location).blockingAwait();
            // This result is read without a default value, so an error here goes to the catch and
            // the regular publisher is skipped for this event.
            PublishResult pickMeUpPublishResult = (PublishResult) this.pickMeUpLocationPublisherService.publishLocation(location).blockingGet();
            if (pickMeUpPublishResult.getResultCode() != PublishResultCode.SERVICE_INACTIVE) {
                Log.d("PickMeUpLocationPublisherService PublishResult: %s", pickMeUpPublishResult);
            }
            // A location sent by the pick-me-up publisher skips the regular publishing
            if (pickMeUpPublishResult.getResultCode() == PublishResultCode.PUBLISHED) {
                this.recentlySentLocationCache.add(pickMeUpPublishResult.getSentLocation());
                return;
            }
            // startTime and timeElapsed cover only the regular publish, so the logged durations
            // leave out the local update and the pick-me-up step.
            long startTime = AppTime.currentTimeMillis();
            // PublishResult.FAILED stands for a publish that gave no result. Any code other than PUBLISHED and
            // NOTHING_TO_PUBLISH is logged as a failure.
            PublishResult publishResult = (PublishResult) this.locationPublisherService.publishLocation(location, accuracyLost, locationLost).blockingGet(PublishResult.FAILED);
            long timeElapsed = AppTime.currentTimeMillis() - startTime;
            // Only PUBLISHED adds to the cache; for example, NOTHING_TO_PUBLISH or FAILED leave
            // the cache as it was.
            if (publishResult.getResultCode() == PublishResultCode.PUBLISHED) {
                Log.d("location event published (took %d ms)", Long.valueOf(timeElapsed));
                this.recentlySentLocationCache.add(publishResult.getSentLocation());
            } else if (publishResult.getResultCode() == PublishResultCode.NOTHING_TO_PUBLISH) {
                Log.d("nothing to publish (took %d ms)", Long.valueOf(timeElapsed));
            } else {
                Log.e("location event publish failed! (took %d ms)", Long.valueOf(timeElapsed));
            }
        } catch (Throwable e) {
            // Any throwable from the blocking calls is logged by its message only and is not
            // rethrown, so the caller of onLocationEvent never sees it.
            Log.e(e.getMessage());
        }
    }

    @Override
    public void onServiceCreated() {
        // Until this line runs, every @Inject field is null, and onLocationEvent or
        // getNotification would throw on first use.
        new DaggerLocationEventService_Injector.Builder().sdkProvisions(SdkProvisions.Companion.get()).build().inject(this);
    }

    @Override
    public Notification getNotification() {
        // The app name is used twice, as the title and as the argument formatted into
        // notif_bg_operation_message.
        String channelId = this.notificationChannels.getBackgroundOperationChannelId();
        String appName = getString(R.string.app_name);
        return RingNotifications.createNotification(getApplicationContext(), channelId).setContentTitle(appName).setContentText(getString(R.string.notif_bg_operation_message, new Object[]{appName})).build();
    }

    @Override
    public int getNotificationId() {
        // The id and the channel used in getNotification both come from the same injected
        // NotificationChannels.
        return this.notificationChannels.getBackgroundOperationNotificationId();
    }
}
