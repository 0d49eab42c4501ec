package androidx.work.impl;

/**
 * The token migration's state (the app's own code, moved into this package by the shrinker),
 * filled by TokenMigrationCallable and read by the token request's handlers: the state, the
 * nonce, the client id, the user's logon info, the response types, the scopes, the migration
 * result bean, the latch the migration waits on and the shape security.
 */
public final class TokenMigrationState {
    public Object state;
    public Object nonce;
    public Object clientId;
    public Object logonInfo;
    public Object responseTypes;
    public Object scopes;
    public Object migrationBean;
    public Object latch;
    public Object shapeSecurity;
}
