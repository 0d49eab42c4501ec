package com.dallenia.safepath.family.core.data.model.authentication;

/**
 * What a user signs in with. The type (the class's simple name) is sent with it, and
 * CredentialTypeAdapter reads the subclass back by it.
 */
public abstract class Credential {
    private final String type = getClass().getSimpleName();

    public String getType() {
        return type;
    }
}
