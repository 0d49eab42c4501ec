package com.dallenia.safepath.family.core.activity.invite;

import com.dallenia.safepath.family.core.activity.base.TabConfigurator;

/**
 * One tab of the join invite screen: type 0 is the invite code tab, any other type the QR code
 * tab (BasePagerActivity configures each tab by its type).
 */
public final class JoinInviteTabConfigurator implements TabConfigurator {
    public final int type;

    public JoinInviteTabConfigurator(int type) {
        this.type = type;
    }
}
