package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.commons.entities.Entity;

/**
 * Turns a gateway DTO into the app's entity of type E.
 */
public interface DtoConverter<E extends Entity> {
    E toEntity(Object dto, ConverterFactory converterFactory, Object... params) throws Exception;
}
