package com.fenlazo.util.ui;

import com.avast.android.ui.view.Banner;

/**
 * The status colour of a {@link Banner}: a warning tint over the banner's own background, or none.
 * The banner's type (and so which of its buttons show) stays as it is.
 */
public final class BannerUtil {
    /** The warning tint (amber). */
    public static final int WARNING_STATUS_COLOR = 0xFFFFB300;

    private BannerUtil() {
    }

    public static void setWarningStatus(Banner banner) {
        banner.rootContainer.setBackgroundColor(WARNING_STATUS_COLOR);
    }

    public static void clearStatus(Banner banner) {
        banner.rootContainer.setBackground(null);
    }
}
