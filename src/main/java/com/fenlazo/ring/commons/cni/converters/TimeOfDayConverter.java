/*
 * Maps null to null in both directions and otherwise builds a new object with the hours and
 * minutes copied unchanged and no range check, e.g. 21 and 30 stay 21 and 30; TimeLimitConverter
 * uses it for a restriction's start and end.
 */
package com.fenlazo.ring.commons.cni.converters;

import com.fenlazo.ring.commons.cni.models.limits.TimeOfDayEntity;
import com.fenlazo.ring.gateway.model.TimeOfDay;

import javax.inject.Inject;

/**
 * Converts a time of day between the gateway's and the app's (hours and minutes).
 */
public class TimeOfDayConverter implements ObjectConverter<TimeOfDayEntity, TimeOfDay, Object> {

    @Inject
    public TimeOfDayConverter() {
    }

    @Override
    public TimeOfDayEntity toEntity(TimeOfDay dto) {
        return dto == null ? null : new TimeOfDayEntity().hours(dto.getHours()).minutes(dto.getMinutes());
    }

    @Override
    public TimeOfDay toDto(TimeOfDayEntity entity) {
        return entity == null ? null : new TimeOfDay().hours(entity.getHours()).minutes(entity.getMinutes());
    }
}
