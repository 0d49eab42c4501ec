/*
 * Singleton converter that turns a VzwLimit gateway model into a LimitEntity, handing the limit
 * type to the injected LimitTypeConverter and copying the remaining values across.
 */
package com.fenlazo.ring.commons.cni.converters;

import com.fenlazo.ring.commons.cni.models.limits.LimitEntity;
import com.fenlazo.ring.gateway.model.VzwLimit;
import com.fenlazo.ring.gateway.model.VzwLimitDefinition;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Limit Entity<->Vzw converter
 */
@Singleton
public class LimitConverter implements ObjectConverter<LimitEntity, VzwLimit, VzwLimitDefinition> {

    public LimitTypeConverter limitTypeConverter;

    @Inject
    public LimitConverter(LimitTypeConverter limitTypeConverter) {
        this.limitTypeConverter = limitTypeConverter;
    }


    @Override
    public LimitEntity toEntity(VzwLimit limit) {
        // A null E911 indicator becomes false; enabled, notify-only, threshold and current usage
        // pass through as returned by the gateway model.
        LimitEntity limitEntity = new LimitEntity(limitTypeConverter.convertDtoToEntity(limit.getType()),
                limit.getEnabled(),
                limit.getNotifyOnly(),
                limit.getThreshold(),
                limit.getE911Indicator() != null && limit.getE911Indicator(),
                limit.getCurrentUsage());
        return limitEntity;
    }

}
