/*
 * Pairs the presenter and view interfaces for the child notification settings screen. The view
 * reports a toggled row through updateSetting. The presenter answers by calling one of the view's
 * methods: renderSettings to redraw the list, or one of the show methods for a dialog or the
 * no-connection state.
 */
package com.fenlazo.locator.presentation.settings.notifications.child;

import com.fenlazo.locator.presentation.settings.notifications.child.viewmodel.NotificationSettingInfo;
import com.fenlazo.locator.presentation.settings.notifications.child.viewmodel.NotificationSettingTypeEnum;
import com.fenlazo.locator.presentation.settings.notifications.child.viewmodel.NotificationSettingViewModel;
import com.fenlazo.ring.commons.base.ConductorContract;

public class ChildNotificationSettingsContract {

    public interface Presenter extends ConductorContract.Presenter<View> {
        /**
         * When skipPrompt is true the presenter never asks for the notifications-off dialog,
         * whatever the new setting is.
         */
        void updateSetting(NotificationSettingTypeEnum notificationSettingTypeEnum, NotificationSettingInfo notificationSettingInfo, boolean skipPrompt);
    }

    public interface View extends ConductorContract.View {
        void renderSettings(NotificationSettingViewModel notificationSettingViewModel);

        void showLoadError();

        void showNoConnection();

        void showNotificationsOffDialog();

        void showUpdateError();
    }
}
