/*
 * Abstract base for app bar entries holding an optional title, a flag for the leading side and a
 * required click callback, all fixed at construction.
 */
package com.dallenia.safepath.family.designsystem.component.appbar;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public abstract class AppBarItem {
    public final boolean isLeading;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String title;

    public AppBarItem(String title, boolean isLeading, kotlin.jvm.functions.Function0 onClick) {
        NullChecks.checkNotNullParameter(onClick, "onClick");
        this.title = title;
        this.isLeading = isLeading;
        this.onClick = onClick;
    }
}
