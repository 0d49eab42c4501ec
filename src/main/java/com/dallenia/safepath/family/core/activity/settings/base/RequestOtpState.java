/*
 * Value record for the code request screen: username, flow type, username kind and request state,
 * without the verification state's invalid-code flag. AccountVerificationViewModel replaces it
 * through copy$default inside compare-and-set loops. equals decides whether the StateFlow treats a
 * replacement as a change.
 */
package com.dallenia.safepath.family.core.activity.settings.base;

import com.dallenia.safepath.family.core.data.model.UsernameType;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class RequestOtpState {
    public final RequestState requestState;
    public final SettingAccountViewType settingAccountViewType;
    public final String username;
    public final UsernameType usernameType;

    /**
     * Unlike the verification state, username is not null-checked and may be null; hashCode maps a
     * null username to 0.
     */
    public RequestOtpState(String str, SettingAccountViewType settingAccountViewType, UsernameType usernameType, RequestState requestState) {
        NullChecks.checkNotNullParameter(settingAccountViewType, "settingAccountViewType");
        NullChecks.checkNotNullParameter(usernameType, "usernameType");
        NullChecks.checkNotNullParameter(requestState, "requestState");
        this.username = str;
        this.settingAccountViewType = settingAccountViewType;
        this.usernameType = usernameType;
        this.requestState = requestState;
    }

    // Each set bit of i keeps the matching value of the given state instead of the argument
    public static RequestOtpState copy$default(RequestOtpState requestOtpState, String str, SettingAccountViewType settingAccountViewType, UsernameType usernameType, RequestState requestState, int i) {
        // Bits: 1 username, 2 settingAccountViewType, 4 usernameType, 8 requestState. Example:
        // updateState's mask 7 keeps the first three, while setUsername's mask 8 keeps only
        // requestState.
        if ((i & 1) != 0) {
            str = requestOtpState.username;
        }
        if ((i & 2) != 0) {
            settingAccountViewType = requestOtpState.settingAccountViewType;
        }
        if ((i & 4) != 0) {
            usernameType = requestOtpState.usernameType;
        }
        if ((i & 8) != 0) {
            requestState = requestOtpState.requestState;
        }
        requestOtpState.getClass();
        // Checks follow the merge, so null arguments whose bits are set are harmless; username is
        // never checked.
        NullChecks.checkNotNullParameter(settingAccountViewType, "settingAccountViewType");
        NullChecks.checkNotNullParameter(usernameType, "usernameType");
        NullChecks.checkNotNullParameter(requestState, "requestState");
        return new RequestOtpState(str, settingAccountViewType, usernameType, requestState);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestOtpState)) {
            return false;
        }
        RequestOtpState requestOtpState = (RequestOtpState) obj;
        // Field-by-field comparison; an equal state counts as no change for the StateFlow.
        return NullChecks.areEqual(this.username, requestOtpState.username) && this.settingAccountViewType == requestOtpState.settingAccountViewType && this.usernameType == requestOtpState.usernameType && NullChecks.areEqual(this.requestState, requestOtpState.requestState);
    }

    public int hashCode() {
        String str = this.username;
        // A null username contributes 0 before the 31-step fold over the remaining fields.
        return this.requestState.hashCode() + ((this.usernameType.hashCode() + ((this.settingAccountViewType.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31)) * 31);
    }

    public String toString() {
        return "BaseSettingsAccountRequestOtpState(username=" + this.username + ", settingAccountViewType=" + this.settingAccountViewType + ", usernameType=" + this.usernameType + ", requestState=" + this.requestState + ")";
    }
}
