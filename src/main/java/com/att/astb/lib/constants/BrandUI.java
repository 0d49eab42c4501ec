package com.att.astb.lib.constants;

/**
 * The look of the sign-in screens: the default one or the DTV one.
 */
public enum BrandUI {
    DEFAULT,
    DTV
}
