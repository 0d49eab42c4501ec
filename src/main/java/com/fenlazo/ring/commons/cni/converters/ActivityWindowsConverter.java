/*
 * Injectable converter declared between ActivityWindowsEntity and VzwActivityWindow; its injected
 * constructor requires a day-of-week converter and a time-of-day converter from the injector.
 */
package com.fenlazo.ring.commons.cni.converters;

import com.fenlazo.ring.commons.cni.models.ActivityWindowsEntity;
import com.fenlazo.ring.gateway.model.VzwActivityWindow;

import javax.inject.Inject;

/**
 * ActivityWindows Entity<->Vzw converter
 */
public class ActivityWindowsConverter implements ObjectConverter<ActivityWindowsEntity, VzwActivityWindow, Object> {

    @Inject
    public ActivityWindowsConverter(DayOfWeekConverter dayOfWeekConverter, TimeOfDayConverter timeOfDayConverter) {
        // Do nothing
    }
}
