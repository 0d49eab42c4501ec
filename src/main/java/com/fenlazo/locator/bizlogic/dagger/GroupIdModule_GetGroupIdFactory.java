/*
 * Hands Dagger the group id kept in a GroupIdModule; get() and both static helpers read
 * module.getGroupId() and throw a NullPointerException if the module was built with a null id.
 */
package com.fenlazo.locator.bizlogic.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupIdModule_GetGroupIdFactory implements Factory<String> {
    public final GroupIdModule module;

    public GroupIdModule_GetGroupIdFactory(GroupIdModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return Preconditions.checkNotNullFromProvides(module.getGroupId());
    }

    public static String getGroupId(GroupIdModule module) {
        return Preconditions.checkNotNullFromProvides(module.getGroupId());
    }

    public static String proxyGetGroupId(GroupIdModule module) {
        return Preconditions.checkNotNullFromProvides(module.getGroupId());
    }
}
