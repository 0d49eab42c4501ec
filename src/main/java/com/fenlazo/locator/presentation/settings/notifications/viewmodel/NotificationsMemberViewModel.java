package com.fenlazo.locator.presentation.settings.notifications.viewmodel;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;

/**
 * A child member of the current group, as the notification settings list shows it.
 */
public class NotificationsMemberViewModel {

    public final Group group;
    public final User user;

    public NotificationsMemberViewModel(Group group, User user) {
        this.group = group;
        this.user = user;
    }

    public Group getGroup() {
        return group;
    }

    public User getUser() {
        return user;
    }
}
