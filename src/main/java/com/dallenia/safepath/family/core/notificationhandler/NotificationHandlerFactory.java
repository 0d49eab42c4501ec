/*
 * Turns a raw JSON notification into a handler. Gson parses the JSON, and the notification's type
 * picks a field of StringResourceIds by name. That field's string resource holds a class name, and
 * the class is built by reflection through its public (Context, Notification) constructor. When no
 * handler results, the class named by the FallbackNotification resource is used. If that class
 * cannot be built either, FallbackNotificationHandler is constructed directly.
 */
package com.dallenia.safepath.family.core.notificationhandler;

import android.content.Context;

import androidx.annotation.Nullable;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.data.model.notification.Notification;
import com.dallenia.safepath.family.core.gson.NotificationDeserializer;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.notificationhandler.core.FallbackNotificationHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;


public class NotificationHandlerFactory {

    @Nullable
    public static NotificationHandler getNotificationHandler(Context context, String data) {
        // A parse failure yields a null notification. That null still gets the fallback handler
        // when context is non-null.
        return getNotificationHandler(context, fromJson(data));
    }

    @Nullable
    private static NotificationHandler getNotificationHandler(Context context, Notification<?> notification) {
        NotificationHandler handler = null;
        if(notification != null) {
            timber.log.Timber.i("handle notification: %s", notification.getType());
            // With a null context, both the lookup and the fallback are skipped, so the method
            // returns null.
            if(context != null && notification.getType() != null) {
                try {
                    // The notification type names a string resource that holds the handler's class name.
                    Field field = StringResourceIds.class.getDeclaredField(notification.getType().toString());
                    int resourceId = field.getInt(field);
                    // A non-positive id counts as no mapping and also leads to the fallback.
                    if (resourceId > 0) {
                        String className = context.getString(resourceId);
                        handler = getNotificationHandlerClass(className, context, notification);
                    }
                } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
                    timber.log.Timber.e(e, "Error instantiating notification handler: %s", e.getMessage());
                }
            }
        }
        if(handler == null && context != null) {
            String className = context.getString(StringResourceIds.FallbackNotification);
            handler = getNotificationHandlerClass(className, context, notification);
        }
        return handler;
    }

    private static Notification<?> fromJson(String jsonString) {
        Notification notification = null;
        try {
            // Only JsonSyntaxException is caught, and the result is then null. Any other exception
            // from Gson propagates to the caller.
            notification = ((Gson) ((ApplicationComponent) q.K0()).gsonProvider.get()).fromJson(jsonString, NotificationDeserializer.notificationType);
        } catch(JsonSyntaxException e) {
            timber.log.Timber.e(e);
        }
        return notification;
    }

    private static NotificationHandler getNotificationHandlerClass(String className, Context context, Notification<?> notification) {
        NotificationHandler handler;
        try {
            Class<?> SomeClass = Class.forName(className);
            // getConstructor finds only public constructors, so every handler class needs a public
            // (Context, Notification) constructor like those of the handlers here.
            Constructor<?> someClassConstructor = SomeClass.getConstructor(new Class[]{Context.class, Notification.class});
            // An exception thrown inside the handler's own constructor arrives as
            // InvocationTargetException and also produces FallbackNotificationHandler.
            handler = (NotificationHandler) someClassConstructor.newInstance(context, notification);
        } catch (IllegalArgumentException | IllegalAccessException | InstantiationException
                | ClassNotFoundException | NoSuchMethodException | InvocationTargetException excClassForName) {
            timber.log.Timber.e(excClassForName, "No handler found: %s", excClassForName.getMessage());
            handler = new FallbackNotificationHandler(context, notification);
        }
        return handler;
    }
}
