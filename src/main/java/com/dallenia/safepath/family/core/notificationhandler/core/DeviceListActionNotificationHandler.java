/*
 * Acts on a pushed change to the account's device list, picking a branch by the payload's action
 * string, matched case-insensitively against delete, add, update and updateAll. A delete that
 * names this device's own key forces a logout. A delete naming another device removes it through
 * the device service and refreshes widgets. add refreshes the device list and then posts a
 * DeviceAddedEvent carrying the udid, update refreshes one device, and updateAll clears stored
 * devices. Any other action string changes nothing.
 */
package com.dallenia.safepath.family.core.notificationhandler.core;

import android.content.Context;

import androidx.work.impl.model.f;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.data.model.notification.DeviceListAction;
import com.dallenia.safepath.family.core.data.model.notification.Notification;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.event.DeviceAddedEvent;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.notificationhandler.BaseNotificationHandler;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import java.util.Objects;


public final class DeviceListActionNotificationHandler extends BaseNotificationHandler {
    /**
     * Read once at construction from the app key provider; a delete whose udid equals this value
     * is taken to mean this device.
     */
    private final String ownUdid;
    private static final String ADD = "add";
    private static final String UPDATE = "update";
    private static final String UPDATE_ALL = "updateAll";
    private static final String DELETE = "delete";
    private final SessionManager sessionManager;

    public DeviceListActionNotificationHandler(Context context, Notification<?> notification) {
        super(context, notification);
        ownUdid = (String) ((ApplicationComponent) q.K0()).appKeyProvider.get();
        sessionManager = ((ApplicationComponent) q.K0()).getSessionManager();
    }

    @Override
    public void handle() {
        super.handle();

        // Wraps the received notification in a typed Notification so its payload can be read as a
        // DeviceListAction.
        Notification<DeviceListAction> notificationData = new Notification<>(notification);
        DeviceListAction data = notificationData.getData();
        // A missing payload or action ends handling with nothing changed.
        if (data == null || data.getAction() == null) {
            return;
        }
        String action = data.getAction();
        // This device itself was removed from the account
        if (action.equalsIgnoreCase(DELETE) && Objects.equals(data.getUdid(), ownUdid)) {
            sessionManager.forceLogout();
            return;
        }
        if (action.equalsIgnoreCase(DELETE)) {
            // The cast is needed for findDevice; if no device matches the udid, nothing is deleted
            // and handling still ends at the return below.
            Device device = ((DeviceServiceImpl) deviceService).findDevice(data.getUdid());
            if (device != null) {
                Throwable exception = f.u(deviceService.deleteDevice(device));
                if (exception == null) {
                    NullChecks.refreshWidgets(context);
                } else {
                    // A failed removal is logged and the data-changed broadcast is skipped, so
                    // listeners never see a change that was not stored.
                    timber.log.Timber.e(exception);
                }
            }
            return;
        }
        // These checks are separate ifs, but the four action strings differ even ignoring case, so
        // at most one branch runs.
        if (action.equalsIgnoreCase(ADD)) {
            refreshDevices();
            DeviceAddedEvent event = new DeviceAddedEvent();
            event.udid = data.getUdid();
            // The event is posted only after refreshDevices has returned.
            eventBus.post(event);
        }
        if (action.equalsIgnoreCase(UPDATE)) {
            refreshDevice(data.getUdid());
        }
        if (action.equalsIgnoreCase(UPDATE_ALL)) {
            Throwable exception = f.u(deviceService.clearAll());
            // Widgets are refreshed only when the returned exception is null; otherwise nothing
            // further happens.
            if (exception == null) {
                NullChecks.refreshWidgets(context);
            }
        }
    }
}
