package com.talvario.sdk.types;

/**
 * The app server's answer to a sign-in or registration: the user's secret id, the session and
 * the profile.
 */
public class LoginRegisterResponse<T extends CoreProfile> extends AppServerResponse {
    public String userID;
    public String sessionId;
    public T profile;

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [isSuccess=" + isSuccess + ", httpCode=" + httpCode
                + ", hasUserID=" + (userID != null) + ", profile=" + profile + "]";
    }
}
