package androidx.work.impl;

/**
 * The token migration's state (the app's own code, moved into this package by the shrinker),
 * filled by TokenMigrationCallable and read by the token request's handlers: a_3 the state, b_2
 * the nonce, c_2 the client id, d the user's logon info, e_2 the response types, f the scopes, g
 * the migration result bean, h the latch the migration waits on, i the shape security.
 */
public final class o0 {
    public Object a_3;
    public Object b_2;
    public Object c_2;
    public Object d;
    public Object e_2;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
}
