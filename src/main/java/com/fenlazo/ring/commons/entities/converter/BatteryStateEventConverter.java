/*
 * Converts battery state events both ways between the internal entity and the V1 DTO, copying id,
 * user, group, device, level and status field by field. Status crosses between the two enum types
 * by constant name, so both enums need matching names or valueOf throws IllegalArgumentException.
 * Outgoing DTOs get the current time when the entity has no timestamp, while incoming entities
 * keep the DTO's timestamp as is, null included.
 */
package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.locator.data.dto.BatteryStateEventV1;
import com.fenlazo.locator.data.dto.BatteryStatusV1;
import com.fenlazo.ring.commons.entities.event.BatteryStateEvent;
import com.fenlazo.ring.commons.entities.event.BatteryStatus;
import com.fenlazo.ring.commons.entities.util.DateUtil;

import java.util.Date;

public class BatteryStateEventConverter implements EntityConverter<BatteryStateEvent>, DtoConverter<BatteryStateEvent> {

    @Override
    public Object toDto(BatteryStateEvent entity, ConverterFactory converterFactory, Object... params) {
        BatteryStateEventV1 dto = new BatteryStateEventV1();
        // A null entity status throws NullPointerException at toString before any field is copied.
        BatteryStatusV1 batteryStatus = BatteryStatusV1.valueOf(entity.getStatus().toString());
        dto.id(entity.getId())
                .userId(entity.getUserId())
                .groupId(entity.getGroupId())
                .deviceId(entity.getDeviceId())
                .batteryLevelPct(entity.getLevel())
                .batteryStatus(batteryStatus);
        Date timestamp = entity.getTimestamp();
        // Only this direction fills in a missing timestamp; toEntity copies it unchanged.
        dto.setTimestamp(timestamp == null ? DateUtil.getCurrent() : timestamp);
        return dto;
    }

    @Override
    public BatteryStateEvent toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        // The factory picks this converter by the DTO's class, so any other object reaching here
        // throws ClassCastException.
        BatteryStateEventV1 batteryStateEvent = (BatteryStateEventV1) dto;
        BatteryStateEvent batteryStateEntity = new BatteryStateEvent();
        batteryStateEntity.setId(batteryStateEvent.getId());
        batteryStateEntity.setUserId(batteryStateEvent.getUserId());
        batteryStateEntity.setGroupId(batteryStateEvent.getGroupId());
        batteryStateEntity.setDeviceId(batteryStateEvent.getDeviceId());
        batteryStateEntity.setLevel(batteryStateEvent.getBatteryLevelPct());
        batteryStateEntity.setStatus(BatteryStatus.valueOf(batteryStateEvent.getBatteryStatus().toString()));
        batteryStateEntity.setTimestamp(batteryStateEvent.getTimestamp());
        return batteryStateEntity;
    }
}
