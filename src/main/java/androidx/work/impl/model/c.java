package androidx.work.impl.model;

/**
 * A login SDK request's data (moved into this package by the shrinker): b_2 is what the request
 * sends (its bean, URL or token), c_2 the listener that its response handlers report to.
 */
public final class c {
    public final int kind;
    public final Object b_2;
    public final Object c_2;

    public c(int kind, Object data, Object listener) {
        this.kind = kind;
        this.b_2 = data;
        this.c_2 = listener;
    }
}
