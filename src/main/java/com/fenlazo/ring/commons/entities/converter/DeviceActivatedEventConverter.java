/*
 * Converts device-activation events between the entity and the DeviceActivatedEventV1 transfer
 * object. Id, user id, user name, timestamp, OS version and device id are copied field by field,
 * and the platform enum is translated one constant at a time. The two directions are not
 * symmetric: toDto fills a missing timestamp with the current time, while toEntity keeps whatever
 * timestamp the transfer object carries.
 */
package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.locator.data.dto.DeviceActivatedEventV1;
import com.fenlazo.locator.data.dto.DevicePlatformV1;
import com.fenlazo.ring.commons.entities.event.DeviceActivatedEvent;
import com.fenlazo.ring.commons.entities.util.DateUtil;

import java.util.Date;

public class DeviceActivatedEventConverter implements EntityConverter<DeviceActivatedEvent>, DtoConverter<DeviceActivatedEvent> {

    @Override
    public Object toDto(DeviceActivatedEvent entity, ConverterFactory converterFactory, Object... params) {
        DeviceActivatedEventV1 event = new DeviceActivatedEventV1();

        event.setId(entity.getId());
        event.setUserId(entity.getUserId());
        event.setUserName(entity.getUserName());
        event.setTimestamp(entity.getTimestamp());

        // The platform must not be null, because switching on a null enum throws
        // NullPointerException. A constant outside the four cases leaves the DTO's OS unset.
        switch (entity.getDevicePlatform()) {
            case IOS:
                event.setActivationMobileClientOs(DevicePlatformV1.IOS);
                break;
            case ANDROID:
                event.setActivationMobileClientOs(DevicePlatformV1.ANDROID);
                break;
            case MACOS:
                event.setActivationMobileClientOs(DevicePlatformV1.MACOS);
                break;
            case WINDOWS:
                event.setActivationMobileClientOs(DevicePlatformV1.WINDOWS);
                break;
        }
        event.setActivationMobileClientOsVersion(entity.getActivationMobileClientOsVersion());
        event.setDeviceId(entity.getDeviceId());

        // Overwrites the timestamp copied above, turning a null entity timestamp into
        // DateUtil.getCurrent(), so a DTO built from an entity without a timestamp still carries
        // one.
        Date timestamp = entity.getTimestamp();
        if(timestamp == null) {
            timestamp = DateUtil.getCurrent();
        }

        event.setTimestamp(timestamp);

        return event;
    }

    @Override
    public DeviceActivatedEvent toEntity(Object dto, ConverterFactory converterFactory, Object... params) {

        // Any other DTO type throws ClassCastException here, and the OS value switched on below
        // must also be non-null.
        DeviceActivatedEventV1 dtoEvent = (DeviceActivatedEventV1) dto;

        DeviceActivatedEvent event = new DeviceActivatedEvent();

        event.setId(dtoEvent.getId());
        event.setUserId(dtoEvent.getUserId());
        event.setUserName(dtoEvent.getUserName());
        event.setTimestamp(dtoEvent.getTimestamp());

        switch (dtoEvent.getActivationMobileClientOs()) {
            case IOS:
                event.setDevicePlatform(DeviceActivatedEvent.DevicePlatform.IOS);
                break;
            case ANDROID:
                event.setDevicePlatform(DeviceActivatedEvent.DevicePlatform.ANDROID);
                break;
            case MACOS:
                event.setDevicePlatform(DeviceActivatedEvent.DevicePlatform.MACOS);
                break;
            case WINDOWS:
                event.setDevicePlatform(DeviceActivatedEvent.DevicePlatform.WINDOWS);
                break;
        }
        event.setActivationMobileClientOsVersion(dtoEvent.getActivationMobileClientOsVersion());
        event.setDeviceId(dtoEvent.getDeviceId());

        return event;
    }
}
