package common.platform.app.extensions.utils;

import com.fenlazo.locator.presentation.settings.notifications.child.viewmodel.NotificationSettingInfo;
import com.fenlazo.locator.presentation.settings.notifications.child.viewmodel.NotificationSettingTypeEnum;
import com.fenlazo.locator.presentation.settings.notifications.child.viewmodel.NotificationSettingViewModel;
import com.fenlazo.ring.commons.entities.BaseNotificationSetting;
import com.fenlazo.ring.commons.entities.NotificationSettingsEntity;

/**
 * The app's view helpers that the shrinker moved into this class. Here: a child's stored alert
 * settings as the settings screen shows them.
 */
public final class ViewUtils2 {

    private ViewUtils2() {
    }

    /**
     * Each stored daily alert under its kind, and the weekly report (sent by e-mail only). Kinds
     * with no stored setting, and all of them before any settings are loaded, are left out.
     */
    public static NotificationSettingViewModel toViewModel(NotificationSettingsEntity entity) {
        NotificationSettingViewModel model = new NotificationSettingViewModel();
        if (entity == null) {
            return model;
        }
        putDaily(model, NotificationSettingTypeEnum.UNKNOWN_CONTACT, entity.getUnknownContact());
        putDaily(model, NotificationSettingTypeEnum.WATCHED_CONTACT, entity.getWatchedContact());
        putDaily(model, NotificationSettingTypeEnum.SCHOOL_HOURS, entity.getSchoolHours());
        putDaily(model, NotificationSettingTypeEnum.NIGHT_HOURS, entity.getNightHours());
        putDaily(model, NotificationSettingTypeEnum.EMERGENCY_NUMBER, entity.getEmergencyNumber());
        model.getWeekly().put(NotificationSettingTypeEnum.WEEKLY_REPORT, new NotificationSettingInfo(entity.getWeeklyReport(), false));
        return model;
    }

    private static void putDaily(NotificationSettingViewModel model, NotificationSettingTypeEnum type, BaseNotificationSetting setting) {
        if (setting != null) {
            model.getDaily().put(type, new NotificationSettingInfo(setting.getEmailEnabled(), setting.getMobileEnabled()));
        }
    }
}
