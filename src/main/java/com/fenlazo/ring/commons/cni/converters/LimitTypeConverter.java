package com.fenlazo.ring.commons.cni.converters;

import com.fenlazo.ring.commons.cni.models.limits.LimitType;
import com.fenlazo.ring.gateway.model.VzwLimitType;

import javax.inject.Inject;

/**
 * Converts a limit's type between the gateway's and the app's, by name.
 */
public class LimitTypeConverter {

    @Inject
    public LimitTypeConverter() {
    }

    public LimitType convertDtoToEntity(VzwLimitType type) {
        return type == null ? null : LimitType.valueOf(type.name());
    }

    public VzwLimitType convertEntityToDto(LimitType type) {
        return type == null ? null : VzwLimitType.valueOf(type.name());
    }
}
