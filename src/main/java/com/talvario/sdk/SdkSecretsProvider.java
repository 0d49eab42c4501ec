/*
 * Supplies the session id and user secret from SharedPreferences. When an encrypted copy exists it
 * is decrypted through the keystore and replaces the plain value; if decryption throws, the plain
 * value (possibly null) is returned. subscribe delivers values from a shared BehaviorSubject on
 * the ConcurrentUtils scheduler.
 */
package com.talvario.sdk;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.security.KeystoreHelper;
import com.talvario.sdk.security.SessionCredentials;
import com.talvario.sdk.util.ConcurrentUtils;

import io.reactivex.Observer;
import io.reactivex.subjects.BehaviorSubject;

class SdkSecretsProvider implements SessionCredentials {
    private final SharedPreferences prefs;
    private final KeystoreHelper keystore;
    private final BehaviorSubject<Long> subject;

    /**
     * The keystore may be null.
     */
    public SdkSecretsProvider(@NonNull SharedPreferences prefs, @Nullable KeystoreHelper keystore, @NonNull BehaviorSubject<Long> subject) {
        this.prefs = prefs;
        this.keystore = keystore;
        this.subject = subject;
    }

    @Override
    public String getSessionId() {
        String sessionId = prefs.getString("session_id", null);
        String encryptedSessionId = prefs.getString("encrypted_session_id", null);

        // An encrypted entry takes priority; on failure the plain value read above is kept.
        if (encryptedSessionId != null) {
            try {
                sessionId = keystore.decryptString(encryptedSessionId);
            } catch (Exception e) {
                CLog.e("SdkSecretsProvider", "Failed to decrypt session id in the secrets provider", e);
            }
        }

        long shortUserId = getUserID();
        // Logs when a user id is stored but no session id could be found; the null is still
        // returned.
        if (shortUserId != 0L && sessionId == null) {
            CLog.e("SdkSecretsProvider", "getSessionId: cannot access sessionId when shortUserId=" + shortUserId);
        }

        return sessionId;
    }

    public long getUserID() {
        // 0 means no user id is stored.
        return prefs.getLong("short_user_id", 0L);
    }

    @Override
    public String getUserSecret() {
        String userSecret = prefs.getString("user_id", null);
        String encryptedUserSecret = prefs.getString("encrypted_user_id", null);

        // With no keystore, an encrypted secret cannot be read, so the plain value is used.
        if (keystore != null && encryptedUserSecret != null) {
            try {
                userSecret = keystore.decryptString(encryptedUserSecret);
            } catch (Exception e) {
                CLog.e("SdkSecretsProvider", "getUserSecret: failed", e);
            }
        } else if (userSecret == null && encryptedUserSecret != null) {
            CLog.e("SdkSecretsProvider", "getUserSecret: keystore not enabled, but only possible user_id is encrypted");
        }

        CLog.v("SdkSecretsProvider", "getUserSecret: " + (userSecret != null ? "present" : "null"));
        return userSecret;
    }

    @Override
    public void subscribe(@NonNull Observer<Long> observer) {
        // A BehaviorSubject replays its latest value to each new observer, delivered here on the
        // ConcurrentUtils scheduler.
        subject.observeOn(ConcurrentUtils.getScheduler()).subscribe(observer);
    }
}
