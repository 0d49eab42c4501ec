package com.dalvarel.IProtocol.authn;

/**
 * Tells which AuthnLevel applies to the token of a service.
 * **/
public interface AuthnLevelDecision {
    /**
     * Returns the level to apply to the token of the service.
     */
    AuthnLevel TokenAuthnLevel();
}
