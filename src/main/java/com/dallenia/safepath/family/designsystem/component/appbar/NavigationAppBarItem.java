/*
 * A leading app bar entry that shows an icon resource and has no title and a null content
 * description.
 */
package com.dallenia.safepath.family.designsystem.component.appbar;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.common.DesignSystemResources;

public final class NavigationAppBarItem extends AppBarItem {
    public final int iconRes;
    public final String contentDescription;

    public NavigationAppBarItem(int iconRes, kotlin.jvm.functions.Function0 onClick, int defaults) {
        super(null, true, onClick);
        NullChecks.checkNotNullParameter(onClick, "onClick");
        // Bit 1 of defaults means the icon was omitted and selects the back-arrow icon from
        // DesignSystemResources; otherwise iconRes is used as given.
        this.iconRes = (defaults & 1) != 0 ? DesignSystemResources.ic_24_controls_arrow_back : iconRes;
        this.contentDescription = null;
    }
}
