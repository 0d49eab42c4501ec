/*
 * An app bar entry shown as an icon resource, with a flag for whether the icon is tinted, added to
 * the title, side and callback that AppBarItem keeps.
 */
package com.dallenia.safepath.family.designsystem.component.appbar;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class IconAppBarItem extends AppBarItem {
    public final int iconRes;
    public final boolean isTinted;

    public IconAppBarItem(int iconRes, boolean isTinted, String title, boolean isLeading, kotlin.jvm.functions.Function0 onClick) {
        super(title, isLeading, onClick);
        NullChecks.checkNotNullParameter(onClick, "onClick");
        this.iconRes = iconRes;
        this.isTinted = isTinted;
    }
}
