package com.dallenia.safepath.family.designsystem.common;

import com.att.securefamilyplus.R;

/**
 * The fonts of the design system, as resource ids.
 */
public abstract class FontResources {
    public static int roboto_regular = R.font.roboto_regular;
    public static int roboto_medium = R.font.roboto_medium;
}
