package androidx.compose.ui.input.pointer;

/**
 * The carrier sign-in SDK's cached EAP-AKA token (the shrinker moved it into this package; not a
 * part of Compose): the time it was fetched, the IMSI of the SIM it belongs to and the token.
 */
public final class CachedAkaToken {
    public final long timeStamp;
    public final String imsi;
    public final String token;

    public CachedAkaToken(long timeStamp, String imsi, String token) {
        this.timeStamp = timeStamp;
        this.imsi = imsi;
        this.token = token;
    }
}
