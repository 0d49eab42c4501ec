package com.fenlazo.cni.contentfiltering.screens.navigation;

import java.io.Serializable;

/**
 * The arguments of a content-filter screen action: where the flow started, the member it is for,
 * the member's display name and, for the screens of one category or list, that category or list.
 */
public class ScreenArgs implements Serializable {
    public final String source;
    public final String userId;
    public final String displayName;
    public final String extra;

    public ScreenArgs(String source, String userId, String displayName, String extra) {
        this.source = source;
        this.userId = userId;
        this.displayName = displayName;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "source=" + source + ", userId=" + userId + ", displayName=" + displayName + ", extra=" + extra;
    }
}
