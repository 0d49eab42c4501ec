/*
 * Posts status-bar notifications for push messages and turns push payloads into (type, value)
 * pairs for the caller. notifyUser uses the asset id as both the notification id and the
 * PendingIntent request code, so a newer notification for the same asset replaces the older one.
 * processBackgroundPush parses the JSON "message" extra and hands the result to processPush.
 * processPush records analytics, cancels the matching notification, and returns a pair. Whenever
 * nothing matches, the fallback pair is ("SCHEDULE_CHECK", "-1").
 */
package com.fenlazo.finder.android.core.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.fenlazo.finder.android.core.AndroidLocatorApplication;
import com.fenlazo.finder.android.core.AssetController;
import com.fenlazo.finder.android.core.Constants;
import com.fenlazo.finder.android.core.FinderMapActivity;
import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.ScheduleScreen;
import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.analytics.GoogleAnalyticsUtil;
import com.fenlazo.finder.android.core.model.PushMessageDataSection;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

import java.util.AbstractMap;

public class NotificationUtils {

  public static void notifyUser(
      @NonNull String title,
      @NonNull String message,
      PushMessageDataSection data,
      int priority,
      Constants.NotificationDataSource source) {

    // This will open the application for the user
    Intent intent = FinderUtils.mappedIntent(FinderMapActivity.class);
    // -1 stands for no asset. Every notification posted without an asset id shares id -1, so such
    // notifications replace each other, and the SURVEY branch of processPush cancels that id.
    int assetId = -1;
    if (data != null) {
      if (data.getAssetId() != null) {
        assetId = data.getAssetId();
      }
      // The push payload and its source are attached only when data is present. The asset id extra
      // is added only when a real id was found.
      intent.putExtra("PUSH_DATA", data);
      intent.putExtra("com.fenlazo.finder.android.core.PUSH_NOTIFICATION_DATA_SOURCE", source);
    }

    if (assetId != -1) {
      intent.putExtra("com.fenlazo.finder.android.core.ASSET_ID", assetId);
    }
    intent.putExtra(Conf.needStr("SCREEN"), StateInfo.Screen.NOTIFICATION.getValue());

    // Open the activity in a new, cleared task.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

    // With request code assetId and FLAG_UPDATE_CURRENT, a repeat for the same asset reuses its
    // PendingIntent with refreshed extras, while different assets get separate PendingIntents.
    PendingIntent notificationIntent = PendingIntent.getActivity(FenlaZoApplication.getAppContext(), assetId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

    // build the notification
    NotificationCompat.Builder builder = new NotificationCompat.Builder(FenlaZoApplication.getAppContext());

    builder
        .setSmallIcon(R.drawable.icon_notification)
        .setContentTitle(title)
        .setContentText(message)
        .setContentIntent(notificationIntent)
        .setWhen(System.currentTimeMillis())
        .setVisibility(Notification.VISIBILITY_PRIVATE)
        .setPriority(priority)
        .setDefaults(Notification.DEFAULT_SOUND)
        .setStyle(new NotificationCompat.BigTextStyle().bigText(message));

    // We need to use a large icon if it's earlier than Android 7 to disable the right icon.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      // The large icon bitmap is decoded and set only before Android 7.
      Resources res = FenlaZoApplication.getAppContext().getResources();
      Bitmap icon = BitmapFactory.decodeResource(res, R.drawable.notification);
      builder.setLargeIcon(icon);
    }

    Notification notification = builder.build();

    // The right icon is automatically added to a push notification.  We want to suppress this.
    // Below Android 7 we make the image invisible.
    int rightIconId = FenlaZoApplication.getAppContext().getResources().getIdentifier("right_icon", "id", android.R.class.getPackage().getName());
    if (rightIconId != 0 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      notification.contentView.setViewVisibility(rightIconId, View.INVISIBLE);
      // The expanded layout is hidden too, on the versions that provide bigContentView.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        notification.bigContentView.setViewVisibility(rightIconId, View.INVISIBLE);
      }
    }

    // Always cancel any previous notification for this same ID so that the message is always refreshed
    cancelNotification(assetId);
    // Send the notification to the status bar
    getNotificationManager().notify(assetId, notification);
  }

  /**
   * Takes a long so -1L can be passed; the value is narrowed to int, the type used for
   * notification ids.
   */
  private static void cancelNotification(long assetId) {
    getNotificationManager().cancel((int) assetId);
  }

  private static NotificationManager getNotificationManager() {
    return (NotificationManager) FenlaZoApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
  }

  /**
   * Malformed JSON leaves pushMsg null, and processPush then returns the fallback pair. A REENGAGE
   * push is logged here before processing. Any exception thrown by processPush is logged and also
   * ends in the fallback pair.
   */
  public static AbstractMap.SimpleImmutableEntry<String, String> processBackgroundPush(@NonNull Bundle extras) {
    final String message = extras.getString("message");
    if (message != null) {
      PushMessageDataSection pushMsg;
      try {
        pushMsg = new Gson().fromJson(message, PushMessageDataSection.class);
      } catch (JsonParseException e) {
        pushMsg = null;
      }
      if (pushMsg != null && "REENGAGE".equalsIgnoreCase(pushMsg.getType())) {
        // Log reengagement push.
        logReengagementAmplitudeEvent(pushMsg);
      }

      try {
        return processPush(pushMsg);
      } catch (Exception e) {
        Log.e("Only part of the GCM message seems to be correctly"
            + " formatted.");
      }
    }

    return new AbstractMap.SimpleImmutableEntry<>(
        "SCHEDULE_CHECK",
        String.valueOf(-1));
  }

  /**
   * Worked case: type "simple_locate" with known asset 42 returns ("simple_locate", "42"), keeping
   * the type's original case. A SURVEY push returns ("SURVEY", hash). A REENGAGE push with any CTA
   * other than create_schedule returns ("SIMPLE_LOCATE", "0"). A REENGAGE push with
   * create_schedule starts ScheduleScreen and then returns the fallback pair, as do a null message
   * and any type not listed.
   */
  public static AbstractMap.SimpleImmutableEntry<String, String> processPush(PushMessageDataSection pushMsg) {

    if (pushMsg != null) {
      String messageType = pushMsg.getType();

      boolean isScheduleCheck = "SCHEDULE_CHECK".equalsIgnoreCase(messageType);
      boolean isSimpleLocate = "SIMPLE_LOCATE".equalsIgnoreCase(messageType);

      if (isScheduleCheck || isSimpleLocate) {
        if (pushMsg.getAssetId() != null) {
          // Unboxing is done only after the null check above.
          int assetId = pushMsg.getAssetId();
          if (assetId != -1) {
            // Check to see if the assetId in the user set is a valid asset.
            if (AssetController.getAsset(assetId) != null) {

              if (isScheduleCheck) {
                // track push analytics only when its schedule push
                trackPushAnalytics(pushMsg);
              }

              // Clears any notification already posted for this asset.
              cancelNotification(assetId);

              return new AbstractMap.SimpleImmutableEntry<>(
                  messageType,
                  String.valueOf(assetId));
            }
          }
        }
      } else if ("SURVEY".equalsIgnoreCase(messageType)) {
        String surveyHash = pushMsg.getSurveyHash();
        // track survey opened
        AmplitudeTrackerFactory.getInstance()
            .getPushSurveyOpenedTrackerBuilder()
            .hash(surveyHash)
            .title(pushMsg.getSurveyTitle())
            .send();

        // -1L matches the id notifyUser uses when the payload has no asset id.
        cancelNotification(-1L);
        return new AbstractMap.SimpleImmutableEntry<>(
            "SURVEY",
            surveyHash);
      } else if ("REENGAGE".equalsIgnoreCase(messageType)) {
        // Only the "create_schedule" CTA opens a screen.
        if ("create_schedule".equalsIgnoreCase(pushMsg.getCta())) {
          Intent intent = FinderUtils.mappedIntent(ScheduleScreen.class);
          intent.putExtra("com.fenlazo.finder.android.core.action.EXTRA_KEY_SCHEDULE_CHECK_REENGAGEMENT_PUSH", true);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

          // The application context is used, so the NEW_TASK flag set above is needed to start the
          // activity.
          AndroidLocatorApplication.getAppContext().startActivity(intent);
        } else {
          return new AbstractMap.SimpleImmutableEntry<>(
              "SIMPLE_LOCATE",
              String.valueOf(0));
        }
      }
    }

    return new AbstractMap.SimpleImmutableEntry<>(
        "SCHEDULE_CHECK",
        String.valueOf(-1));
  }

  // Tracks analytics for a schedule check push.
  private static void trackPushAnalytics(@NonNull PushMessageDataSection pushMsg) {
    // Sends the same three flags to both analytics services. For the Amplitude event, withPlace is
    // the negation of landmarkless.
    GoogleAnalyticsUtil.trackGcmReceived(pushMsg.getLocateSuccessful(),
        pushMsg.getLandmarkless(),
        pushMsg.getNearLandmark());

    AmplitudeTrackerFactory.getInstance()
        .getPushScheduleTrackerBuilder()
        .success(pushMsg.getLocateSuccessful())
        .withPlace(!pushMsg.getLandmarkless())
        .nearPlace(pushMsg.getNearLandmark())
        .assetId(pushMsg.getAssetId())
        .send();
  }

  /**
   * Sends the push's CTA, carrot and user type as one Amplitude reengagement event.
   */
  public static void logReengagementAmplitudeEvent(@NonNull PushMessageDataSection pushMessageData) {
    AmplitudeTrackerFactory.getInstance()
        .getReengagementTrackerBuilder()
        .cta(pushMessageData.getCta())
        .carrot(pushMessageData.getCarrot())
        .userType(pushMessageData.getUsertype())
        .send();
  }

}
