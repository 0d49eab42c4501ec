package com.fenlazo.ring.commons.entities.converter;

/**
 * Turns a gateway DTO into the app's entity of type E.
 */
public interface DtoConverter<E> {
    E toEntity(Object dto, ConverterFactory converterFactory, Object... params) throws Exception;
}
