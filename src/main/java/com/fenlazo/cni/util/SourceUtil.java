package com.fenlazo.cni.util;

import com.fenlazo.locator.R;
import com.fenlazo.locator.events.Source;

/**
 * The texts of the content-filter pairing screens that depend on where the flow was started
 * ({@link Source#getSourceValue()}): the toolbar's title and the header's title and subtitle
 * (format strings that take the member's display name).
 */
public final class SourceUtil {

    private SourceUtil() {
    }

    /**
     * @return the title of the feature the flow was started from
     */
    public static int getDetailTitle(String source) {
        if (Source.PAUSE_INTERNET.getSourceValue().equals(source)) {
            return R.string.pause_internet;
        } else if (Source.MAP_BANNER.getSourceValue().equals(source)
                || Source.MAP_DETAIL_BANNER.getSourceValue().equals(source)) {
            return R.string.direct_pair_map_title;
        } else if (Source.LOCATION_ALERTS.getSourceValue().equals(source)) {
            return R.string.location_alerts_item_title;
        } else if (Source.SCHEDULED_LOCATION_ALERTS.getSourceValue().equals(source)) {
            return R.string.schedule_check_header_title;
        } else if (Source.DASHBOARD_USAGE_LIMITS.getSourceValue().equals(source)) {
            return R.string.controls_usage_limits;
        } else if (Source.WEB_APP_ACTIVITY.getSourceValue().equals(source)) {
            return R.string.direct_pair_web_and_app_title;
        }
        return R.string.content_filters;
    }

    /**
     * @return the header's title, a format string for the display name
     */
    public static int getTitle(String source) {
        if (Source.WEB_APP_ACTIVITY.getSourceValue().equals(source)) {
            return R.string.direct_pair_web_and_app_header;
        }
        return R.string.cf_marketing_header;
    }

    /**
     * @return the header's subtitle, a format string for the display name
     */
    public static int getSubtitle(String source) {
        if (Source.WEB_APP_ACTIVITY.getSourceValue().equals(source)) {
            return R.string.direct_pair_web_and_app_subtitle;
        }
        return R.string.cf_marketing_subtitle;
    }
}
