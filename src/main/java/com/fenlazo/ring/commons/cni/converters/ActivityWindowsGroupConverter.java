/*
 * Injectable converter declared between ActivityWindowsGroupEntity and VzwActivityWindowResponse;
 * constructing it requires an ActivityWindowsConverter that the injector must supply.
 */
package com.fenlazo.ring.commons.cni.converters;

import com.fenlazo.ring.commons.cni.models.ActivityWindowsGroupEntity;
import com.fenlazo.ring.gateway.model.VzwActivityWindowResponse;

import javax.inject.Inject;

/**
 * ActivityWindowsGroup Entity<->Vzw converter
 */
public class ActivityWindowsGroupConverter implements ObjectConverter<ActivityWindowsGroupEntity, VzwActivityWindowResponse, Object> {

    @Inject
    public ActivityWindowsGroupConverter(ActivityWindowsConverter activityWindowsConverter) {
        // Do nothing
    }
}
