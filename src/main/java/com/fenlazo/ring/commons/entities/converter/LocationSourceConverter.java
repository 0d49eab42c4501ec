package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.locator.data.dto.LocationSourceV1;
import com.fenlazo.ring.commons.entities.event.LocationSource;

/**
 * Converts where a location came from, by the constant's name, in both directions. Null stays null.
 */
public class LocationSourceConverter implements EntityConverter<LocationSource>, DtoConverter<LocationSource> {

    @Override
    public Object toDto(LocationSource entity, ConverterFactory converterFactory, Object... params) {
        return entity == null ? null : LocationSourceV1.valueOf(entity.name());
    }

    @Override
    public LocationSource toEntity(Object dto, ConverterFactory converterFactory, Object... params) {
        return dto == null ? null : LocationSource.valueOf(((LocationSourceV1) dto).name());
    }
}
