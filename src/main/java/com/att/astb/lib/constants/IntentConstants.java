package com.att.astb.lib.constants;

import java.util.UUID;

/**
 * Values that the sign-in requests carry: the redirect URI the authorize calls return to, and the
 * id of this app run sent as the mobile-key UUID.
 */
public final class IntentConstants {

    public static final String redirectUri = "halocsdk://authorize";
    public static final String mkUUId = UUID.randomUUID().toString();

    private IntentConstants() {
    }
}
