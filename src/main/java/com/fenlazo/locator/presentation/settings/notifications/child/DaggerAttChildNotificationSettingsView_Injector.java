package com.fenlazo.locator.presentation.settings.notifications.child;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.GroupIdModule;
import com.fenlazo.locator.bizlogic.dagger.GroupIdModule_GetGroupIdFactory;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule_GetUserIdFactory;
import com.fenlazo.locator.bizlogic.schedulecheck.ScheduleCheckService;

import dagger.internal.Preconditions;

/**
 * Dagger component that builds AttChildNotificationSettingsPresenter instances. Its Builder
 * rejects null modules as soon as they are set, and build() fails unless all three have been
 * supplied. buildPresenter reads the group and user ids through the module factory helpers. It
 * takes the schedule check service from SdkProvisions, checking that it is not null, and pairs
 * them with a new SettingsEvents. A new presenter is returned on every call.
 */
public final class DaggerAttChildNotificationSettingsView_Injector implements AttChildNotificationSettingsView.Injector {
    public final GroupIdModule groupIdModule;
    public final SdkProvisions sdkProvisions;
    public final UserIdModule userIdModule;

    public static final class Builder {
        public GroupIdModule groupIdModule;
        public SdkProvisions sdkProvisions;
        public UserIdModule userIdModule;

        public Builder() {
        }

        /**
         * A null argument throws at once, so a missing module is reported where it is passed
         * rather than at build time.
         */
        public Builder userIdModule(UserIdModule userIdModule) {
            if (userIdModule != null) {
                this.userIdModule = userIdModule;
                return this;
            }
            throw new NullPointerException();
        }

        public Builder groupIdModule(GroupIdModule groupIdModule) {
            if (groupIdModule != null) {
                this.groupIdModule = groupIdModule;
                return this;
            }
            throw new NullPointerException();
        }

        public Builder sdkProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions != null) {
                this.sdkProvisions = sdkProvisions;
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Throws if any of the three modules was never set.
         */
        public AttChildNotificationSettingsView.Injector build() {
            Preconditions.checkBuilderRequirement(this.userIdModule, UserIdModule.class);
            Preconditions.checkBuilderRequirement(this.groupIdModule, GroupIdModule.class);
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            return new DaggerAttChildNotificationSettingsView_Injector(this.userIdModule, this.groupIdModule, this.sdkProvisions);
        }
    }

    @Override
    public AttChildNotificationSettingsPresenter buildPresenter() {
        String groupId = GroupIdModule_GetGroupIdFactory.proxyGetGroupId(this.groupIdModule);
        String userId = UserIdModule_GetUserIdFactory.requireUserId(this.userIdModule);
        ScheduleCheckService scheduleCheckService = this.sdkProvisions.scheduleCheckService();
        // A null service from SdkProvisions fails here rather than later inside the presenter.
        Preconditions.checkNotNullFromComponent(scheduleCheckService);
        return new AttChildNotificationSettingsPresenter(groupId, userId, scheduleCheckService, new SettingsEvents());
    }

    /**
     * Private, so it is reached only through Builder.build, after all three checks have passed.
     */
    private DaggerAttChildNotificationSettingsView_Injector(UserIdModule userIdModule, GroupIdModule groupIdModule, SdkProvisions sdkProvisions) {
        this.groupIdModule = groupIdModule;
        this.userIdModule = userIdModule;
        this.sdkProvisions = sdkProvisions;
    }
}
