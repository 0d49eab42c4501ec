/*
 * Makes the phone ring and shows a ring notification. Under the shared playback controller's lock
 * it stops any current playback and saves the stream volume into the controller. It then raises
 * that volume to the maximum, starts a looping ring sound and schedules the controller's stop
 * callback after the configured ring timeout. The notification is bound and shown on the alerts
 * channel once the lock is released.
 */
package com.dallenia.safepath.family.core.notificationhandler.phonesecurity;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.firebase.concurrent.f;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.RawResources;
import com.dallenia.safepath.family.core.data.model.notification.Notification;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.managers.AudioPlayerController;
import com.dallenia.safepath.family.core.notificationbar.RingNotification;
import com.dallenia.safepath.family.core.notificationbar.BaseNotification;
import com.dallenia.safepath.family.core.notificationhandler.BaseNotificationHandler;
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel;

import java.util.concurrent.TimeUnit;


public class RingNotificationHandler extends BaseNotificationHandler {
    private final AudioPlayerController ringManager;

    public RingNotificationHandler(Context context, Notification<?> notification) {
        super(context, notification);
        ringManager = (AudioPlayerController) ((ApplicationComponent) q.K0()).playbackControllerProvider.get();
    }

    @Override
    public void handle() {
        super.handle();
        // Concurrent handlers serialise on the same controller here, so one ring's stop, volume
        // save and player set-up cannot interleave with another's.
        synchronized (ringManager) {
            // Stopping first ends a ring already playing before the controller's player reference
            // is replaced below.
            ringManager.stopPlayback();
            AudioManager audioManager = ringManager.audioManager;
            // Remember the current music volume, then ring at full volume
            ringManager.savedVolume = audioManager.getStreamVolume(3);
            audioManager.setStreamVolume(3, audioManager.getStreamMaxVolume(3), 8);
            timber.log.Timber.d("play", new Object[0]);
            (ringManager.mediaPlayer = MediaPlayer.create(ringManager.context, RawResources.ring_orion)).setLooping(true);
            ringManager.mediaPlayer.start();
            // The timeout is configured in seconds and converted to milliseconds; a value of 30
            // schedules the callback 30000 ms later.
            ringManager.handler.postDelayed(ringManager.stopCallback,
                    TimeUnit.SECONDS.toMillis(((ClientConfigAccessor) ringManager.clientConfigurationService).getClientConfiguration().getGeneral().getRingTimeout()));
        }
        // Built and shown after the sound has started, outside the synchronized block.
        BaseNotification notificationBar = new RingNotification(context, NotificationBarChannel.ALERTS_CHANNEL);
        notificationBar.bindNotification(notification);
        f.of(notificationBar)
            .show();
    }
}
