/*
 * Gives switches over `OAuthContext.LOGIC_PART` stable case numbers. DeviceAuthentication maps to
 * 1, AAIDPassWDAuthentication to 2 and XID_PinAuthentication to 3. Any other constant keeps the
 * array default of 0.
 */
package com.att.halox.common.utils;

import com.att.halox.common.oauth.OAuthContext;

public abstract class LogicPartSwitchMap {
    // maps each LOGIC_PART ordinal to its switch case number
    public static final int[] $SwitchMap$com$att$halox$common$oauth$OAuthContext$LOGIC_PART = new int[OAuthContext.LOGIC_PART.values().length];

    static {
        try {
            // Each entry has its own guard. A constant missing when the class loads leaves its
            // slot at 0 instead of failing the whole table.
            $SwitchMap$com$att$halox$common$oauth$OAuthContext$LOGIC_PART[OAuthContext.LOGIC_PART.DeviceAuthentication.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$att$halox$common$oauth$OAuthContext$LOGIC_PART[OAuthContext.LOGIC_PART.AAIDPassWDAuthentication.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$att$halox$common$oauth$OAuthContext$LOGIC_PART[OAuthContext.LOGIC_PART.XID_PinAuthentication.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
