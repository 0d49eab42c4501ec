package com.fenlazo.ring.commons.exception;

/**
 * An entity could not be added or renamed because one of the same name exists already.
 */
public class EntityAlreadyExistsException extends RuntimeException {

    public EntityAlreadyExistsException() {
        super("An entity of the same name exists already");
    }
}
