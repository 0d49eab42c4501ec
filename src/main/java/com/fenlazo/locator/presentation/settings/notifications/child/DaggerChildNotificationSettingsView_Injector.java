/*
 * Dagger component that builds ChildNotificationSettingsPresenter instances for
 * ChildNotificationSettingsView. The Builder takes a group id module, a user id module and
 * SdkProvisions, and rejects null when each is set. build() throws unless all three are present.
 * buildPresenter reads the ids through the module factory helpers and creates a new
 * SettingsEvents. It takes the notification settings service from SdkProvisions, checks that it is
 * not null, and calls the presenter constructor directly, returning a new presenter on every call.
 */
package com.fenlazo.locator.presentation.settings.notifications.child;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.GroupIdModule;
import com.fenlazo.locator.bizlogic.dagger.GroupIdModule_GetGroupIdFactory;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule_GetUserIdFactory;
import com.fenlazo.ring.common.locator.bizlogic.settings.notification.NotificationSettingsService;

import dagger.internal.Preconditions;

public final class DaggerChildNotificationSettingsView_Injector implements ChildNotificationSettingsView.Injector {
    public final GroupIdModule groupIdModule;
    public final SdkProvisions sdkProvisions;
    public final UserIdModule userIdModule;

    public static final class Builder {
        public GroupIdModule groupIdModule;
        public SdkProvisions sdkProvisions;
        public UserIdModule userIdModule;

        public Builder() {
        }

        public Builder groupIdModule(GroupIdModule groupIdModule) {
            // A null module throws immediately, so the failure points at the call that passed it.
            if (groupIdModule != null) {
                this.groupIdModule = groupIdModule;
                return this;
            }
            throw new NullPointerException();
        }

        public Builder userIdModule(UserIdModule userIdModule) {
            if (userIdModule != null) {
                this.userIdModule = userIdModule;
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
         * Checks group id, user id and SdkProvisions in that order, failing on the first one
         * missing.
         */
        public ChildNotificationSettingsView.Injector build() {
            Preconditions.checkBuilderRequirement(this.groupIdModule, GroupIdModule.class);
            Preconditions.checkBuilderRequirement(this.userIdModule, UserIdModule.class);
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            return new DaggerChildNotificationSettingsView_Injector(this.groupIdModule, this.userIdModule, this.sdkProvisions);
        }
    }

    @Override
    public ChildNotificationSettingsPresenter buildPresenter() {
        String groupId = GroupIdModule_GetGroupIdFactory.proxyGetGroupId(this.groupIdModule);
        String userId = UserIdModule_GetUserIdFactory.requireUserId(this.userIdModule);
        SettingsEvents settingsEvents = new SettingsEvents();
        NotificationSettingsService notificationSettingsService = this.sdkProvisions.notificationSettingsService();
        // A null service from SdkProvisions fails here rather than later, when the presenter loads
        // settings in onStart.
        Preconditions.checkNotNullFromComponent(notificationSettingsService);
        return new ChildNotificationSettingsPresenter(groupId, userId, settingsEvents, notificationSettingsService);
    }

    /**
     * Private, so it is reached only through Builder.build, after all three checks have passed.
     */
    private DaggerChildNotificationSettingsView_Injector(GroupIdModule groupIdModule, UserIdModule userIdModule, SdkProvisions sdkProvisions) {
        this.groupIdModule = groupIdModule;
        this.userIdModule = userIdModule;
        this.sdkProvisions = sdkProvisions;
    }
}
