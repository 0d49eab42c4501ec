/*
 * Loads one user's notification settings for a group when the screen starts, keeps the last loaded
 * or saved copy in settings, and renders it through the view. When the view reports a changed
 * toggle, updateSetting builds a full NotificationSettingsEntity from that copy plus the change,
 * and saveSettings sends it to the service. settings is replaced only after a successful save.
 * When the device is offline or the save fails, the old copy is rendered again, so the toggled row
 * returns to its saved value. updateSetting reads settings, so it relies on onStart's load having
 * delivered an entity first.
 */
package com.fenlazo.locator.presentation.settings.notifications.child;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.presentation.settings.notifications.child.viewmodel.NotificationSettingInfo;
import com.fenlazo.locator.presentation.settings.notifications.child.viewmodel.NotificationSettingTypeEnum;
import com.fenlazo.locator.presentation.settings.notifications.child.viewmodel.NotificationSettingViewModel;
import com.fenlazo.ring.common.locator.bizlogic.settings.notification.NotificationSettingsService;
import com.fenlazo.ring.common.locator.rx2.DataOrErrors;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.locator.util.ConnectivityHelper;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.entities.BaseNotificationSetting;
import com.fenlazo.ring.commons.entities.NotificationSettingsEntity;

import device.support.status.ConnectivityChecker;

import common.platform.app.extensions.utils.ViewUtils2;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class ChildNotificationSettingsPresenter extends BasePresenter<ChildNotificationSettingsContract.View> implements ChildNotificationSettingsContract.Presenter {
    public final ConnectivityChecker connectivityChecker;
    public final String groupId;
    public final NotificationSettingsService notificationSettingsService;
    /**
     * Null until the first load emits. Afterwards it is the load result or the last entity that
     * saved successfully.
     */
    public NotificationSettingsEntity settings;
    public final SettingsEvents settingsEvents;
    public final String userId;

    @Inject
    public ChildNotificationSettingsPresenter(String groupId, String userId, SettingsEvents settingsEvents, NotificationSettingsService notificationSettingsService) {
        this.groupId = groupId;
        this.userId = userId;
        this.settingsEvents = settingsEvents;
        // Created from getContext() during construction. updateSetting uses its isEnabled result
        // to decide whether the notifications-off dialog is requested.
        this.connectivityChecker = new ConnectivityChecker(getContext());
        this.notificationSettingsService = notificationSettingsService;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view event is tracked on every onStart, not only on the first.
        this.settingsEvents.trackNotificationPersonView(this.userId);
        // The load runs on a new-thread scheduler and its results arrive on the main scheduler.
        // Each emitted entity replaces settings and redraws the list. An error goes to
        // onLoadError, which shows dialog 3 instead of a list. The subscription is registered
        // through addDisposable.
        addDisposable(this.notificationSettingsService.getNotificationSettings(this.groupId, this.userId).subscribeOn(Rx2Schedulers.getNewThreadScheduler()).compose(bindUiWithProgressFlowableDefault()).compose(DataOrErrors.atLeastFirstOrErrorFlowableTransformer()).observeOn(Rx2Schedulers.getMainScheduler()).subscribe((Consumer<NotificationSettingsEntity>) entity -> {
            this.settings = entity;
            showSettings();
        }, this::onLoadError));
    }

    /**
     * Shows dialog 2, then redraws from the unchanged settings. Because settings still holds the
     * last saved entity, the row the user toggled snaps back to its saved value.
     */
    public final void onUpdateError(Throwable error) {
        Log.e(error, "error updating notification settings");
        getView().showUpdateError();
        showSettings();
    }

    /**
     * No redraw here. The view closes the screen when this error dialog's (id 3) OK is pressed or
     * it is dismissed.
     */
    public final void onLoadError(Throwable error) {
        Log.e(error, "error getting notification settings");
        getView().showLoadError();
    }

    /**
     * Rebuilds the whole view model from settings on every call, so any change the user made that
     * was not saved is dropped.
     */
    public final void showSettings() {
        getView().renderSettings(ViewUtils2.toViewModel(this.settings));
    }

    /**
     * Offline, no request is made: the last good state is redrawn and the no-connection state is
     * shown. Online, the entity is saved on a new thread. On success it becomes settings without a
     * redraw, since the list already shows the user's change. If requested, the notifications-off
     * dialog follows.
     */
    public void saveSettings(NotificationSettingsEntity notificationSettingsEntity, NotificationSettingTypeEnum notificationSettingTypeEnum, boolean showNotificationsOffDialog) {
        if (!ConnectivityHelper.isConnected(getContext())) {
            showSettings();
            getView().showNoConnection();
            return;
        }
        // doOnComplete runs before the subscriber's completion handler, so the settings event is
        // tracked only for saves that completed. A failed save skips it and goes to onUpdateError.
        addDisposable(this.notificationSettingsService.saveNotificationSettings(this.groupId, this.userId, notificationSettingsEntity).subscribeOn(Rx2Schedulers.getNewThreadScheduler()).compose(bindUiWithProgressCompletableDefault()).doOnComplete(() -> this.settingsEvents.trackNotificationSetting(notificationSettingsEntity, notificationSettingTypeEnum, this.userId)).subscribe(() -> {
            Log.d("New entity %s", notificationSettingsEntity);
            this.settings = notificationSettingsEntity;
            Log.d("Update notification settings successfully");
            if (showNotificationsOffDialog) {
                getView().showNotificationsOffDialog();
            }
        }, this::onUpdateError));
    }

    @Override
    public void updateSetting(NotificationSettingTypeEnum notificationSettingTypeEnum, NotificationSettingInfo notificationSettingInfo, boolean skipPrompt) {
        Log.d("Type: %s", notificationSettingTypeEnum);
        Log.d("Data %s", notificationSettingInfo);
        // The change is applied to this view model, not to settings, so settings keeps the last
        // saved state until the save succeeds.
        NotificationSettingViewModel model = ViewUtils2.toViewModel(this.settings);
        // The first five types are daily settings, the sixth is the weekly report
        switch (notificationSettingTypeEnum.ordinal()) {
            // Any ordinal outside 0 to 5 matches no case. The model is then left unchanged, but it
            // is still saved below.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                model.getDaily().put(notificationSettingTypeEnum, notificationSettingInfo);
                break;
            case 5:
                model.getWeekly().put(notificationSettingTypeEnum, notificationSettingInfo);
                break;
        }
        // Example: with skipPrompt false, the changed row's mobile flag true and isEnabled false,
        // the value is true. If any one of those three differs, it is false.
        boolean showNotificationsOffDialog = !skipPrompt && notificationSettingInfo.isMobileEnabled() && !this.connectivityChecker.isEnabled();
        Map<NotificationSettingTypeEnum, NotificationSettingInfo> daily = model.getDaily();
        NotificationSettingInfo unknownContact = daily.get(NotificationSettingTypeEnum.UNKNOWN_CONTACT);
        boolean weeklyReportEnabled = false;
        // Each daily type becomes a BaseNotificationSetting built from its email and mobile flags.
        // A type missing from the map becomes false for both.
        BaseNotificationSetting unknownContactSetting = new BaseNotificationSetting(unknownContact != null && unknownContact.isEmailEnabled(), daily.get(NotificationSettingTypeEnum.UNKNOWN_CONTACT) != null && daily.get(NotificationSettingTypeEnum.UNKNOWN_CONTACT).isMobileEnabled());
        NotificationSettingInfo watchedContact = daily.get(NotificationSettingTypeEnum.WATCHED_CONTACT);
        BaseNotificationSetting watchedContactSetting = new BaseNotificationSetting(watchedContact != null && watchedContact.isEmailEnabled(), daily.get(NotificationSettingTypeEnum.WATCHED_CONTACT) != null && daily.get(NotificationSettingTypeEnum.WATCHED_CONTACT).isMobileEnabled());
        NotificationSettingInfo schoolHours = daily.get(NotificationSettingTypeEnum.SCHOOL_HOURS);
        BaseNotificationSetting schoolHoursSetting = new BaseNotificationSetting(schoolHours != null && schoolHours.isEmailEnabled(), daily.get(NotificationSettingTypeEnum.SCHOOL_HOURS) != null && daily.get(NotificationSettingTypeEnum.SCHOOL_HOURS).isMobileEnabled());
        NotificationSettingInfo nightHours = daily.get(NotificationSettingTypeEnum.NIGHT_HOURS);
        BaseNotificationSetting nightHoursSetting = new BaseNotificationSetting(nightHours != null && nightHours.isEmailEnabled(), daily.get(NotificationSettingTypeEnum.NIGHT_HOURS) != null && daily.get(NotificationSettingTypeEnum.NIGHT_HOURS).isMobileEnabled());
        NotificationSettingInfo emergencyNumber = daily.get(NotificationSettingTypeEnum.EMERGENCY_NUMBER);
        BaseNotificationSetting emergencyNumberSetting = new BaseNotificationSetting(emergencyNumber != null && emergencyNumber.isEmailEnabled(), daily.get(NotificationSettingTypeEnum.EMERGENCY_NUMBER) != null && daily.get(NotificationSettingTypeEnum.EMERGENCY_NUMBER).isMobileEnabled());
        // Only the weekly report's email flag is carried into the entity. Its mobile flag is not
        // used.
        NotificationSettingInfo weeklyReport = model.getWeekly().get(NotificationSettingTypeEnum.WEEKLY_REPORT);
        if (weeklyReport != null && weeklyReport.isEmailEnabled()) {
            weeklyReportEnabled = true;
        }
        // The seventh parameter, the user id, is left null
        saveSettings(new NotificationSettingsEntity(emergencyNumberSetting, nightHoursSetting, schoolHoursSetting, unknownContactSetting, watchedContactSetting, weeklyReportEnabled, null), notificationSettingTypeEnum, showNotificationsOffDialog);
    }
}
