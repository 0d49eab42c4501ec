/*
 * Value record for the code verification screen: username, flow type, username kind, whether the
 * last code was rejected, and the current request state. AccountSettingsViewModel and
 * OtpErrorHandler change it by building a new instance with copy$default and swapping it into the
 * StateFlow. equals decides whether that swap counts as a change.
 */
package com.dallenia.safepath.family.core.activity.settings.base;

import com.dallenia.safepath.family.core.data.model.UsernameType;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class AccountVerificationCodeState {
    /**
     * OtpErrorHandler sets it to true on a rejected code, and both updateState and setUsername
     * carry it over unchanged.
     */
    public boolean isCodeInvalid;
    public final RequestState requestState;
    public final SettingAccountViewType settingAccountViewType;
    public final String username;
    public final UsernameType usernameType;

    /**
     * Every reference argument must be non-null; z becomes isCodeInvalid.
     */
    public AccountVerificationCodeState(String username, SettingAccountViewType settingAccountViewType, UsernameType usernameType, boolean z, RequestState requestState) {
        NullChecks.checkNotNullParameter(username, "username");
        NullChecks.checkNotNullParameter(settingAccountViewType, "settingAccountViewType");
        NullChecks.checkNotNullParameter(usernameType, "usernameType");
        NullChecks.checkNotNullParameter(requestState, "requestState");
        this.username = username;
        this.settingAccountViewType = settingAccountViewType;
        this.usernameType = usernameType;
        this.isCodeInvalid = z;
        this.requestState = requestState;
    }

    // Each set bit of i keeps the matching value of the given state instead of the argument
    public static AccountVerificationCodeState copy$default(AccountVerificationCodeState accountVerificationCodeState, String str, SettingAccountViewType settingAccountViewType, UsernameType usernameType, boolean z, RequestState requestState, int i) {
        // Bits: 1 username, 2 settingAccountViewType, 4 usernameType, 8 isCodeInvalid, 16
        // requestState. Example: mask 23 keeps all fields but isCodeInvalid, so only the passed
        // true is used.
        if ((i & 1) != 0) {
            str = accountVerificationCodeState.username;
        }
        if ((i & 2) != 0) {
            settingAccountViewType = accountVerificationCodeState.settingAccountViewType;
        }
        if ((i & 4) != 0) {
            usernameType = accountVerificationCodeState.usernameType;
        }
        if ((i & 8) != 0) {
            z = accountVerificationCodeState.isCodeInvalid;
        }
        if ((i & 16) != 0) {
            requestState = accountVerificationCodeState.requestState;
        }
        String str2 = str;
        RequestState requestState2 = requestState;
        UsernameType usernameType2 = usernameType;
        boolean z2 = z;
        accountVerificationCodeState.getClass();
        // Checks run after merging, so a null argument is fine when its bit is set, but a null
        // that is not masked out fails here.
        NullChecks.checkNotNullParameter(str2, "username");
        NullChecks.checkNotNullParameter(settingAccountViewType, "settingAccountViewType");
        NullChecks.checkNotNullParameter(usernameType2, "usernameType");
        NullChecks.checkNotNullParameter(requestState2, "requestState");
        return new AccountVerificationCodeState(str2, settingAccountViewType, usernameType2, z2, requestState2);
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountVerificationCodeState)) {
            return false;
        }
        AccountVerificationCodeState accountVerificationCodeState = (AccountVerificationCodeState) obj;
        // All five fields count, so two states with equal fields compare equal and the StateFlow
        // skips re-emitting an unchanged state.
        return NullChecks.areEqual(this.username, accountVerificationCodeState.username) && this.settingAccountViewType == accountVerificationCodeState.settingAccountViewType && this.usernameType == accountVerificationCodeState.usernameType && this.isCodeInvalid == accountVerificationCodeState.isCodeInvalid && NullChecks.areEqual(this.requestState, accountVerificationCodeState.requestState);
    }

    public int hashCode() {
        // Folds the fields in declaration order with factor 31.
        return this.requestState.hashCode() + android.support.v4.media.SharedSnippets.hashStep(this.isCodeInvalid, (this.usernameType.hashCode() + ((this.settingAccountViewType.hashCode() + (this.username.hashCode() * 31)) * 31)) * 31, 31);
    }

    public String toString() {
        return "BaseSettingsAccountVerificationCodeState(username=" + this.username + ", settingAccountViewType=" + this.settingAccountViewType + ", usernameType=" + this.usernameType + ", isCodeInvalid=" + this.isCodeInvalid + ", requestState=" + this.requestState + ")";
    }
}
