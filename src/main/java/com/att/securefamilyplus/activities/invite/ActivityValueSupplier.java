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
            case 0:
                return OverrideJoinInviteActivity.createCoreInviteTab();
            case 1:
                return OverrideJoinInviteActivity.createAppInviteTab();
            case 2:
                return JoinInviteActivity.createTabOne();
            default:
                return JoinInviteActivity.createTabTwo();
        }
    }
}
