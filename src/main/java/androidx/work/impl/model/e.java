package androidx.work.impl.model;

/**
 * A login SDK request's data that is filled in after it is made (moved into this package by the
 * shrinker): b_2 is what the request sends (its bean), c_2 the listener that its response
 * handlers report to.
 */
public final class e {
    public final int kind;
    public final int flags;
    public Object b_2;
    public Object c_2;

    public e(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
