/*
 * The single enum instance implements activity lifecycle callbacks and counts
 * started-but-not-stopped activities to tell whether the app is in the foreground. Resume and
 * pause are forwarded to Adjust. The first start from zero stops any playing audio, and the stop
 * that brings the count to zero records a background timestamp when a pin code is set.
 */
package com.dallenia.safepath.family.core.managers;

import android.app.Activity;
import android.app.Application;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.att.halox.common.utils.CheckUtils;
import com.att.securefamilyplus.activities.ApplicationComponent;

import java.util.concurrent.atomic.AtomicInteger;

public enum ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    INSTANCE;
    
    /**
     * Atomic, so isOnForeground can be read from any thread while lifecycle callbacks change it.
     */
    private final AtomicInteger visibleActivityCount = new AtomicInteger();

    public boolean isOnForeground() {
        return this.visibleActivityCount.get() > 0;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Adjust.onPause();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Adjust.onResume();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        // Checked before incrementing, so this block runs only for a start that moves the count
        // from 0 to 1.
        if (!isOnForeground()) {
            AudioPlayerController playbackController = (AudioPlayerController) ((ApplicationComponent) com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0()).playbackControllerProvider.get();
            // Holding the controller's monitor keeps the isPlaying check and the stop together
            // against other code locked on the same controller.
            synchronized (playbackController) {
                MediaPlayer mediaPlayer = playbackController.mediaPlayer;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    playbackController.stopPlayback();
                    CheckUtils.getNotificationManager(playbackController.context).cancel("b0", 1);
                }
            }
        }
        this.visibleActivityCount.incrementAndGet();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        // Decrement first, so the stop of the last visible activity reads 0; going from 2 to 1
        // skips the write, while going from 1 to 0 records the time.
        this.visibleActivityCount.decrementAndGet();
        if (this.visibleActivityCount.intValue() == 0) {
            BackgroundTimeStore backgroundTimeStore = ((ApplicationComponent) com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0()).createPreferencesManager();
            if (backgroundTimeStore.hasPinCode()) {
                backgroundTimeStore.preferences.edit().putLong("PREFS_APPLICATION_BACKGROUND_TIME_STAMP", System.currentTimeMillis()).apply();
            }
        }
    }
}
