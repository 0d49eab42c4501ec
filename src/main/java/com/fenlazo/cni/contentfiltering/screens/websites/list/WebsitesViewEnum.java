package com.fenlazo.cni.contentfiltering.screens.websites.list;

import com.fenlazo.locator.R;

/**
 * The two website lists of a member: the blocked websites and the trusted ones, each with the
 * header's title, its subtitle (for a list with websites and for an empty one; both take the
 * member's name) and the picture of the empty list. Screens pass it on by ordinal.
 */
public enum WebsitesViewEnum {
    BLOCKED(R.string.cf_blocked_websites_title, R.string.cf_blocked_websites_subtitle,
            R.string.cf_blocked_websites_null_subtitle, R.drawable.cf_websites_blocked_null),
    TRUSTED(R.string.cf_trusted_websites_title, R.string.cf_trusted_websites_subtitle,
            R.string.cf_trusted_websites_null_subtitle, R.drawable.cf_websites_trusted_null);

    public final int title;
    public final int subtitle;
    public final int nullSubtitle;
    public final int nullDrawable;

    WebsitesViewEnum(int title, int subtitle, int nullSubtitle, int nullDrawable) {
        this.title = title;
        this.subtitle = subtitle;
        this.nullSubtitle = nullSubtitle;
        this.nullDrawable = nullDrawable;
    }

    public int getTitle() {
        return title;
    }

    public int getSubtitle() {
        return subtitle;
    }

    public int getNullSubtitle() {
        return nullSubtitle;
    }

    public int getNullDrawable() {
        return nullDrawable;
    }
}
