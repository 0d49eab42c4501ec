package com.fenlazo.ring.commons.cni.converters;

import com.fenlazo.ring.commons.cni.models.limits.DayOfWeekEnum;
import com.fenlazo.ring.gateway.model.DayOfWeek;

import javax.inject.Inject;

/**
 * Converts a day of the week between the gateway's and the app's, by name.
 */
public class DayOfWeekConverter implements ObjectConverter<DayOfWeekEnum, DayOfWeek, Object> {

    @Inject
    public DayOfWeekConverter() {
    }

    @Override
    public DayOfWeekEnum toEntity(DayOfWeek dto) {
        return dto == null ? null : DayOfWeekEnum.valueOf(dto.name());
    }

    @Override
    public DayOfWeek toDto(DayOfWeekEnum entity) {
        return entity == null ? null : DayOfWeek.valueOf(entity.name());
    }
}
