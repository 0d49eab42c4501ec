/*
 * Gives switches over `ProjectId` stable case numbers: CCID maps to 1, MK_HALOFN to 2, MK_HALOE to
 * 3 and MK_HALOC to 4. Any other constant keeps 0.
 */
package com.att.halox.common.utils;

import com.att.halox.common.beans.ProjectId;

public abstract class ProjectIdSwitchMap {
    // maps each ProjectId ordinal to its switch case number
    public static final int[] $SwitchMap$com$att$halox$common$beans$ProjectId = new int[ProjectId.values().length];

    static {
        try {
            // Each entry has its own guard, so a constant missing at load time leaves only its
            // slot at 0.
            $SwitchMap$com$att$halox$common$beans$ProjectId[ProjectId.CCID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$att$halox$common$beans$ProjectId[ProjectId.MK_HALOFN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$att$halox$common$beans$ProjectId[ProjectId.MK_HALOE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$att$halox$common$beans$ProjectId[ProjectId.MK_HALOC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
