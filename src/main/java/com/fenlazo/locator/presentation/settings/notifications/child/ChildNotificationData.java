package com.fenlazo.locator.presentation.settings.notifications.child;

import com.fenlazo.locator.presentation.settings.notifications.child.viewmodel.NotificationSettingInfo;
import com.fenlazo.locator.presentation.settings.notifications.child.viewmodel.NotificationSettingTypeEnum;

/**
 * The rows of a child's notification settings list: section headers and settings.
 */
public class ChildNotificationData {

    /**
     * The header of the daily alerts (daily true) or of the weekly report (false).
     */
    public static class Header extends ChildNotificationData {
        public final boolean daily;

        public Header(boolean daily) {
            this.daily = daily;
        }
    }

    /**
     * One kind of alert with its current setting (null when none is stored) and its title.
     */
    public static class Item extends ChildNotificationData {
        public final NotificationSettingTypeEnum type;
        public final NotificationSettingInfo info;
        public final String title;

        public Item(NotificationSettingTypeEnum type, NotificationSettingInfo info, String title) {
            this.type = type;
            this.info = info;
            this.title = title;
        }
    }
}
