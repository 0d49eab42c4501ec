package com.att.securefamilyplus.activities.invite;

import com.dallenia.safepath.family.core.activity.base.ActivityValueProvider;
import com.dallenia.safepath.family.core.activity.invite.JoinInviteActivity;

public final class ActivityValueSupplier implements ActivityValueProvider {
    public final int kind;
    public ActivityValueSupplier(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object get() {
        switch (kind) {
            // The carrier's join screen shows the core join screen's pages in this version: the
            // invite code tab and the QR code tab.
            case 0:
                return JoinInviteActivity.createTabOne();
            case 1:
                return JoinInviteActivity.createTabTwo();
            case 2:
                return JoinInviteActivity.createTabOne();
            default:
                return JoinInviteActivity.createTabTwo();
        }
    }
}
