package com.talvario.sdk.types;

/**
 * Hears whether the SDK signed itself in; on failure, the HTTP code of the answer.
 */
public interface SelfAuthCallback {
    void onSuccess();

    void onFailure(int httpCode);
}
