package com.fenlazo.ring.commons.ui.epoxy;

/**
 * One row of a member's recent activity: what it was (title, subtitle), when, how long, and its
 * icon (a named kind or a drawable). A row made with no values is a placeholder shown while the
 * activity loads.
 */
public class UsageActivityRow {

    public final boolean dummy;
    public final String title;
    public final String subTitle;
    public final String timeStamp;
    public final String duration;
    public final String imageUrl;
    public final int iconRes;
    public final boolean smallIcons;

    /**
     * A placeholder row.
     */
    public UsageActivityRow() {
        this(true, null, null, null, null, null, 0, false);
    }

    /**
     * A row with a title, the time it happened and its icon.
     */
    public UsageActivityRow(String title, String timeStamp, int iconRes) {
        this(false, title, null, timeStamp, null, null, iconRes, false);
    }

    private UsageActivityRow(boolean dummy, String title, String subTitle, String timeStamp, String duration,
                             String imageUrl, int iconRes, boolean smallIcons) {
        this.dummy = dummy;
        this.title = title;
        this.subTitle = subTitle;
        this.timeStamp = timeStamp;
        this.duration = duration;
        this.imageUrl = imageUrl;
        this.iconRes = iconRes;
        this.smallIcons = smallIcons;
    }

    public boolean isDummy() {
        return dummy;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getDuration() {
        return duration;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean getSmallIcons() {
        return smallIcons;
    }
}
