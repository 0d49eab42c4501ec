package com.fenlazo.finder.android.core.common.view.slidemenu;

/**
 * One row of the slide menu: the id reported when it is clicked, its icon and its title.
 */
public class SlideMenuItem {
    public final int itemId;
    public final int icon;
    public final String title;

    public SlideMenuItem(int itemId, int icon, String title) {
        this.itemId = itemId;
        this.icon = icon;
        this.title = title;
    }
}
