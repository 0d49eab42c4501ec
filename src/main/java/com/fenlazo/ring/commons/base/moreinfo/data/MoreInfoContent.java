package com.fenlazo.ring.commons.base.moreinfo.data;

import com.fenlazo.locator.R;

/**
 * The pages of the more-info screen: each has a title and the link of the page that it shows.
 */
public enum MoreInfoContent {
    TAMPER(R.string.more_info_tamper_title, R.string.more_info_tamper_link),
    RESET_CONTENT_FILTERING(R.string.more_info_reset_content_filtering_title, R.string.more_info_reset_content_filtering_link),
    TIME_RESTRICTIONS(R.string.more_info_time_restrictions_title, R.string.more_info_time_restrictions_link),
    KIDS_PLAN_TIME_RESTRICTIONS(R.string.more_info_time_restrictions_title, R.string.more_info_kids_plan_time_restrictions_link);

    public final int titleRes;
    public final int linkRes;

    MoreInfoContent(int titleRes, int linkRes) {
        this.titleRes = titleRes;
        this.linkRes = linkRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getLinkRes() {
        return linkRes;
    }
}
