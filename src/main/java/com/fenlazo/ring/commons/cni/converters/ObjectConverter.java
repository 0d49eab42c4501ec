package com.fenlazo.ring.commons.cni.converters;

/**
 * Converts between an entity of the app (E) and the gateway's object (D); P is what the gateway's
 * side is asked with. A converter overrides the directions that it serves; the others are not
 * supported.
 */
public interface ObjectConverter<E, D, P> {

    default E toEntity(D dto) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " does not convert to an entity");
    }

    default D toDto(E entity) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " does not convert to a gateway object");
    }
}
