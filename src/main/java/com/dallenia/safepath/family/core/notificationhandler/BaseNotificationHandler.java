/*
 * Base for push-notification handlers. The constructor pulls the device service, profile service
 * and event bus from the application component, and builds a log tag from the concrete subclass.
 * Subclasses call handle() here first to log the entry. They then use the shared helpers to look
 * up a device, write a new location into it, or reload one or all devices. Each helper logs a
 * failure and calls NullChecks.refreshWidgets only on success.
 */
package com.dallenia.safepath.family.core.notificationhandler;

import android.content.Context;
import android.location.Location;

import androidx.annotation.Nullable;
import androidx.work.impl.model.f;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.data.model.notification.Notification;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.notificationbar.LogTags;
import com.dallenia.safepath.family.core.util.logging.LazyLogArgs;
import com.dallenia.safepath.family.shared.data.model.LocationData;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.data.DeviceData;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;


public abstract class BaseNotificationHandler implements NotificationHandler {

    protected Context context;
    protected Notification<?> notification;
    protected DeviceService2 deviceService;
    protected ProfileService profileService;
    protected EventBus eventBus;

    protected final String tag;

    public BaseNotificationHandler(Context context, Notification<?> notification) {
        // Reading this field initialises the logging class before the tag is built.
        int logLevel = LazyLogArgs.DEFAULT_LEVEL;
        // getClass() returns the runtime subclass, so a GeofenceEventHandler gets a tag derived
        // from its own class, not from this base.
        tag = LogTags.getTag(getClass());
        this.context = context;
        this.notification = notification;
        // The helpers and the subclasses later cast deviceService to DeviceServiceImpl, so the
        // component must supply that implementation or those calls throw ClassCastException.
        ApplicationComponent component = (ApplicationComponent) q.K0();
        deviceService = component.getDataServiceC();
        profileService = (ProfileService) component.profileServiceProvider.get();
        eventBus = (EventBus) component.eventBusProvider.get();
    }

    @Override
    public void handle() {
        timber.log.Timber.Tree tree = timber.log.Timber.Forest;
        // Timber.tag sets a one-time tag that the next log call on this thread uses, so the
        // following "handle" line carries this handler's tag.
        timber.log.Timber.tag(tag);
        tree.i("handle");
    }

    public void refreshDevice(String deviceId) {
        // Blocks on loading the device with this id again from the server.
        Throwable exception = f.u(((DeviceServiceImpl) deviceService).refresh(deviceId));
        // A non-null Throwable means the reload failed. It is logged, and the widgets are not
        // refreshed.
        if (exception != null) {
            timber.log.Timber.e(exception);
        } else {
            NullChecks.refreshWidgets(context);
        }
    }

    /**
     * Same flow as refreshDevice but for every device, called through the DeviceService2 interface
     * without the cast.
     */
    public void refreshDevices() {
        Throwable exception = f.u(deviceService.refreshAll());
        if (exception != null) {
            timber.log.Timber.e(exception);
        } else {
            NullChecks.refreshWidgets(context);
        }
    }

    @Nullable
    public Device updateDeviceLocation(String udid, Location location, Date date) {
        Device device = ((DeviceServiceImpl) deviceService).findDevice(udid);
        if (device != null && location != null) {
            DeviceData deviceData = device.getData();
            if (deviceData instanceof LocationData) {
                LocationData locationData = (LocationData) deviceData;
                // The location is written into the existing data object, and that same object is
                // passed into the copy below.
                locationData.setLocation(location);

                // Every field is carried over except the one after the registration date, which
                // takes date. The subclasses pass the notification's creation time here.
                Device updatedDevice = device.copy(device.getName(), device.getUdid(), device.getType(), deviceData, device.getStatus(), device.getImageUrl(), device.getRegistrationDate(), date, device.getDeviceState(), device.getProfile(), device.isDefault(), device.isCircleGoDevice(), device.getExtras());
                Throwable exception = f.u(((DeviceServiceImpl) deviceService).updateDevice(updatedDevice, false));
                if (exception != null) {
                    timber.log.Timber.e(exception);
                    device = null;
                } else {
                    NullChecks.refreshWidgets(context);
                }
            } else {
                device = null;
            }
        } else {
            device = null;
        }
        return device;
    }

}
