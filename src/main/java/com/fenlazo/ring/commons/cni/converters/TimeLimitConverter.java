/*
 * The ObjectConverter methods work in both directions, building a new object and handing each time
 * and each day to the two injected converters. The DtoConverter method lets a converter factory
 * reach the same toEntity by casting its untyped argument. The gateway's days and the app's days
 * are matched by constant name.
 */
package com.fenlazo.ring.commons.cni.converters;

import com.fenlazo.ring.commons.cni.models.limits.DayOfWeekEnum;
import com.fenlazo.ring.commons.cni.models.limits.TimeRestrictionEntity;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.commons.entities.converter.DtoConverter;
import com.fenlazo.ring.gateway.model.DayOfWeek;
import com.fenlazo.ring.gateway.model.TimeRestriction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Converts a time restriction of a member's controls between the gateway's TimeRestriction and the
 * app's entity: its id, name, start and end (through the time-of-day converter) and days (through
 * the day-of-week converter).
 */
public class TimeLimitConverter implements ObjectConverter<TimeRestrictionEntity, TimeRestriction, Object>,
        DtoConverter<TimeRestrictionEntity> {

    public final DayOfWeekConverter dayOfWeekConverter;

    public final TimeOfDayConverter timeOfDayConverter;

    @Inject
    public TimeLimitConverter(DayOfWeekConverter dayOfWeekConverter, TimeOfDayConverter timeOfDayConverter) {
        this.dayOfWeekConverter = dayOfWeekConverter;
        this.timeOfDayConverter = timeOfDayConverter;
    }

    /**
     * A null days list gives an empty list; a null day stays a null entry, and a null start or end
     * stays null.
     */
    @Override
    public TimeRestrictionEntity toEntity(TimeRestriction dto) {
        List<DayOfWeekEnum> days = new ArrayList<>();
        if (dto.getDays() != null) {
            for (DayOfWeek day : dto.getDays()) {
                days.add(dayOfWeekConverter.toEntity(day));
            }
        }
        return new TimeRestrictionEntity()
                .setId(dto.getId())
                .setName(dto.getName())
                .setStartTime(timeOfDayConverter.toEntity(dto.getStartTime()))
                .setEndTime(timeOfDayConverter.toEntity(dto.getEndTime()))
                .setDaysList(days);
    }

    /**
     * Unlike toEntity, this reads the entity's days list without a null check, so the list must
     * not be null.
     */
    @Override
    public TimeRestriction toDto(TimeRestrictionEntity entity) {
        List<DayOfWeek> days = new ArrayList<>();
        for (DayOfWeekEnum day : entity.getDaysList()) {
            days.add(dayOfWeekConverter.toDto(day));
        }
        return new TimeRestriction()
                .id(entity.getId())
                .name(entity.getName())
                .startTime(timeOfDayConverter.toDto(entity.getStartTime()))
                .endTime(timeOfDayConverter.toDto(entity.getEndTime()))
                .days(days);
    }

    /**
     * The factory and params are not used; a dto that is not a TimeRestriction throws
     * ClassCastException.
     */
    @Override
    public TimeRestrictionEntity toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        return toEntity((TimeRestriction) dto);
    }
}
