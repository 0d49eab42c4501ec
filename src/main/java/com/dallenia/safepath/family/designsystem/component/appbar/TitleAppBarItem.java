/*
 * An app bar entry shown as its title text; the two-argument constructor places it on the leading
 * side, and the three-argument constructor lets the caller choose.
 */
package com.dallenia.safepath.family.designsystem.component.appbar;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class TitleAppBarItem extends AppBarItem {
    public TitleAppBarItem(String title, kotlin.jvm.functions.Function0 onClick) {
        super(title, true, onClick);
        NullChecks.checkNotNullParameter(onClick, "onClick");
    }

    public TitleAppBarItem(String title, boolean isLeading, kotlin.jvm.functions.Function0 onClick) {
        super(title, isLeading, onClick);
    }
}
