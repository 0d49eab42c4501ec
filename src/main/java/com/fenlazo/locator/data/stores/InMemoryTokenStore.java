package com.fenlazo.locator.data.stores;

/** The decrypted access and refresh tokens, kept in memory so they are decrypted once. */
public interface InMemoryTokenStore {

    String getDecryptedAccessToken();

    void setDecryptedAccessToken(String accessToken);

    String getDecryptedRefreshToken();

    void setDecryptedRefreshToken(String refreshToken);

    /** Forgets both tokens. */
    void clear();
}
