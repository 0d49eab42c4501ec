package com.att.astb.lib.constants;

/**
 * The languages the sign-in screens are shown in: English, Spanish, and US Spanish.
 */
public enum SDKLIB_LANGUAGE {
    EN,
    SP,
    SP_US
}
