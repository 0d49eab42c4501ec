package com.fenlazo.locator.bizlogic.dagger;

import dagger.Module;
import dagger.Provides;

/** Hands the id of the group that a screen shows to the screen's component. */
@Module
public class GroupIdModule {
    private final String groupId;

    public GroupIdModule(String groupId) {
        this.groupId = groupId;
    }

    @Provides
    public String getGroupId() {
        return groupId;
    }
}
