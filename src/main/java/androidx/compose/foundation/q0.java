package androidx.compose.foundation;

/**
 * One of the app's Dagger modules that the application's component is built with (the shrinker
 * moved it under this name). Its bindings are made by the component itself, so the module keeps no
 * state.
 */
public final class q0 {

    public q0() {
    }
}
