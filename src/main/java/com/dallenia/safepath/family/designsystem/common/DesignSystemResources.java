package com.dallenia.safepath.family.designsystem.common;

import com.att.securefamilyplus.R;

/**
 * The drawables of the design system's components, as resource ids.
 */
public abstract class DesignSystemResources {
    public static int ic_24_controls_arrow_back = R.drawable.ic_24_controls_arrow_back;
    public static int ic_24_controls_close = R.drawable.ic_24_controls_close;
    public static int ic_checked = R.drawable.ic_checked;
    public static int ic_chevron_vertical = R.drawable.ic_chevron_vertical;
}
