/*
 * Maps XEnv and ProjectId constants to small case numbers by ordinal: PROD is 1 and CT is 2, while
 * CCID, MK_HALOFN, MK_HALOE and MK_HALOC are 1 to 4. Every other constant stays 0. Each store has
 * its own try, so a constant missing at run time leaves only its own slot at 0.
 */
package com.att.halox.common.utils;

import com.att.halox.common.beans.ProjectId;
import com.att.halox.common.beans.XEnv;

// Ordinal lookup tables for switches over XEnv and ProjectId
public abstract class EnumSwitchMaps
{
    /**
     * Sized from values() when the class is initialized, so every ordinal has a slot.
     */
    public static final int[] XENV_SWITCH_MAP = new int[XEnv.values().length];
    public static final int[] PROJECT_ID_SWITCH_MAP;

    static
    {
        try {
            XENV_SWITCH_MAP[XEnv.PROD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            XENV_SWITCH_MAP[XEnv.CT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        PROJECT_ID_SWITCH_MAP = new int[ProjectId.values().length];
        try {
            PROJECT_ID_SWITCH_MAP[ProjectId.CCID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PROJECT_ID_SWITCH_MAP[ProjectId.MK_HALOFN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PROJECT_ID_SWITCH_MAP[ProjectId.MK_HALOE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PROJECT_ID_SWITCH_MAP[ProjectId.MK_HALOC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
    
}
