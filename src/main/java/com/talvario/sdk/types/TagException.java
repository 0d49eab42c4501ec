package com.talvario.sdk.types;

/**
 * A command to a vehicle tag failed: the tag is not connected, a write was refused, or what the
 * tag sent back makes no sense.
 */
public class TagException extends Exception {
    public TagException(String message) {
        super(message);
    }
}
