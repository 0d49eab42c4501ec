/*
 * Receives FCM push messages and shows a notification only when the message has a data map, a
 * notification part, and both a title and a body. The data map's "message" entry is parsed as JSON
 * into a PushMessageDataSection. That section is passed with the title and body to
 * NotificationUtils.notifyUser. Every other message is dropped without logging.
 */
package com.fenlazo.finder.android.core.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.fenlazo.finder.android.core.Constants;
import com.fenlazo.finder.android.core.model.PushMessageDataSection;
import com.fenlazo.finder.android.core.util.NotificationUtils;
import com.fenlazo.util.debug.Log;

import java.util.Map;

/*
The FCM listener service is responsible for handling the push notification
event and passing its title, body and data section on to NotificationUtils.
 */
public class FcmListenerService extends FirebaseMessagingService {

    public static final String DATA_EXTRA_KEY = "message";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A raw Map, so the value read for DATA_EXTRA_KEY has to be cast to String below.
        Map data = remoteMessage.getData();
        if (data == null) {
            return;
        }
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification == null) {
            return;
        }

        String title = notification.getTitle();
        String body = notification.getBody();

        if (title != null && body != null) {

            try {
                Gson gson = new Gson();
                PushMessageDataSection pushMessageDataSection;
                // A missing "message" entry gives null here, and Gson turns a null string into a
                // null data section. Any exception from the cast, the parsing or notifyUser is
                // caught below and only logged, so no notification is shown.
                String jsonBody = (String) data.get(DATA_EXTRA_KEY);
                pushMessageDataSection = gson.fromJson(jsonBody, PushMessageDataSection.class);

                //show the notification to the user.
                NotificationUtils.notifyUser(title, body, pushMessageDataSection, 2, Constants.NotificationDataSource.FOREGROUND);
            } catch (Exception e) {
                Log.e("Only part of the GCM message seems to be correctly formatted.");
            }
        }
    }
}
