package androidx.work.impl.model;

/**
 * A login SDK request's data (moved into this package by the shrinker): b_2 is what the request
 * sends (its bean or owner), c_2 the token or listener that the request and its handlers read.
 */
public final class l {
    public final Object b_2;
    public final Object c_2;
    public final int kind;

    public l(Object data, Object extra, int kind) {
        this.b_2 = data;
        this.c_2 = extra;
        this.kind = kind;
    }
}
