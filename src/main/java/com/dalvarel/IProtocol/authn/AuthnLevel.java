/*
 * Names three authentication levels; the enum holds no other data or behaviour.
 */
package com.dalvarel.IProtocol.authn;

public enum  AuthnLevel {
    MANDATORY,NOTREQUIRED,
    READLOCAL_ONLY,
}
