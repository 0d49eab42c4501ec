package com.fenlazo.ring.commons.entities.converter;

/**
 * Turns the app's entity of type E into the gateway DTO that the servers take.
 */
public interface EntityConverter<E> {
    Object toDto(E entity, ConverterFactory converterFactory, Object... params) throws Exception;
}
