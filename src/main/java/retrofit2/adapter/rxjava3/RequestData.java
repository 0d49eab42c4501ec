package retrofit2.adapter.rxjava3;

/**
 * A login SDK request's data (the app's own code, moved into this package by the shrinker): b_2
 * is what the request sends or the callback its answer goes to (its bean, the IDP list's
 * callback), c_2 the listener or client id that the request and its handlers read.
 */
public final class RequestData {
    public final Object b_2;
    public final Object c_2;
    public final int kind;

    public RequestData(Object data, Object extra, int kind) {
        this.b_2 = data;
        this.c_2 = extra;
        this.kind = kind;
    }
}
