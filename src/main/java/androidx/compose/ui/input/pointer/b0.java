package androidx.compose.ui.input.pointer;

/**
 * The carrier sign-in SDK's cached EAP-AKA token (the shrinker moved it into this package; not a
 * part of Compose): the time it was fetched, the IMSI of the SIM it belongs to and the token.
 */
public final class b0 {
    public final long b;
    public final Object c;
    public final Object d;

    public b0(long timeStamp, String imsi, String token) {
        this.b = timeStamp;
        this.c = imsi;
        this.d = token;
    }
}
