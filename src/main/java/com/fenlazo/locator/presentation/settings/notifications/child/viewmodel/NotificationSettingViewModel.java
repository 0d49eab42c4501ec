package com.fenlazo.locator.presentation.settings.notifications.child.viewmodel;

import java.util.EnumMap;
import java.util.Map;

/**
 * A child's alert settings as the screen shows them: the daily alerts and the weekly report, each
 * by kind.
 */
public class NotificationSettingViewModel {
    public final Map<NotificationSettingTypeEnum, NotificationSettingInfo> daily = new EnumMap<>(NotificationSettingTypeEnum.class);
    public final Map<NotificationSettingTypeEnum, NotificationSettingInfo> weekly = new EnumMap<>(NotificationSettingTypeEnum.class);

    public Map<NotificationSettingTypeEnum, NotificationSettingInfo> getDaily() {
        return daily;
    }

    public Map<NotificationSettingTypeEnum, NotificationSettingInfo> getWeekly() {
        return weekly;
    }
}
