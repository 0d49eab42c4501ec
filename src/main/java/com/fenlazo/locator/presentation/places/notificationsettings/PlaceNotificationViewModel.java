/*
 * Wraps a user and that user's arrive and leave notification setting for one place. It exposes the
 * display name and two on/off flags, which are read from and written straight into the wrapped
 * setting, and instances sort by user.
 */
package com.fenlazo.locator.presentation.places.notificationsettings;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.PlaceNotificationSetting;
import com.fenlazo.ring.commons.entities.User;

/**
 * Holds information about a user and their notification settings in a place.
 *
 */
public class PlaceNotificationViewModel implements Comparable<PlaceNotificationViewModel> {

    public final User user;
    public final PlaceNotificationSetting notificationSetting;

    public PlaceNotificationViewModel(User user, Group currentGroup,
                                      final PlaceNotificationSetting notificationSetting) {
        this.user = user;
        this.notificationSetting = notificationSetting;
    }

    @Override
    public int compareTo(PlaceNotificationViewModel that) {
        // Ordering follows User's own compareTo, so a sorted list of these view models has the
        // same order as the sorted users.
        return this.user.compareTo(that.user);
    }

    public String getUserName() {
        return user.getDisplayName();
    }

    public boolean isArrivingNotificationOn() {
        return notificationSetting.isNotifyOnEnter();
    }

    public boolean isLeavingNotificationOn() {
        return notificationSetting.isNotifyOnExit();
    }

    /**
     * The setters change the setting object given at construction, not a copy, so every holder of
     * that same object sees the new value.
     */
    public void setArrivingNotification(boolean isOn) {
        notificationSetting.setNotifyOnEnter(isOn);
    }

    public void setLeavingNotification(boolean isOn) {
        notificationSetting.setNotifyOnExit(isOn);
    }
}
