/*
 * Immutable value that pairs a stored device passcode with a screen-time flag;
 * DevicePasscodeViewModel builds one from shared preferences and a monitoring check. Equality,
 * hash and text form all cover both fields.
 */
package com.dallenia.safepath.family.core.activity.devicepasscode;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class DevicePasscodeData {

    /**
     * Null when no passcode was stored, since DevicePasscodeViewModel reads the preference with a
     * null default.
     */
    public final String code;

    public final boolean screenTimeAllowed;

    public DevicePasscodeData(String code, boolean screenTimeAllowed) {
        this.code = code;
        this.screenTimeAllowed = screenTimeAllowed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DevicePasscodeData)) return false;

        DevicePasscodeData that = (DevicePasscodeData) o;

        if (!NullChecks.areEqual(this.code, that.code)) return false;
        return screenTimeAllowed == that.screenTimeAllowed;
    }

    @Override
    public int hashCode() {
        // Example: a null code with the flag true gives 31*0 + 1231 = 1231, because
        // Boolean.hashCode is 1231 for true and 1237 for false.
        return 31 * (code != null ? code.hashCode() : 0) + Boolean.hashCode(screenTimeAllowed);
    }

    @Override
    public String toString() {
        return "DevicePasscodeData(code=" + this.code + ", screenTimeAllowed=" + this.screenTimeAllowed + ')';
    }
}
