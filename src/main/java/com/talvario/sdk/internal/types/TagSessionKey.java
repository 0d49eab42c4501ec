package com.talvario.sdk.internal.types;

import android.util.Base64;

import androidx.annotation.Nullable;

/**
 * A session key that the server gave for a tag: the key as Base64 (as stored and sent), its bytes,
 * and the Base64 hash by which the tag names it.
 */
public class TagSessionKey {
    @Nullable
    public final String key_b64;
    @Nullable
    public final String hash_b64;
    @Nullable
    public final byte[] key;

    public TagSessionKey(@Nullable String keyB64, @Nullable String hashB64) {
        this.key_b64 = keyB64;
        this.hash_b64 = hashB64;
        this.key = keyB64 == null ? null : Base64.decode(keyB64, Base64.NO_WRAP);
    }

    @Override
    public String toString() {
        return "TagSessionKey [hash=" + hash_b64 + "]";
    }
}
