/*
 * Assembles a fresh AttChildNotificationSettingsDetailsPresenter from a group id, a user id, three
 * services taken from SdkProvisions and a new SettingsEvents. Callers first fill the Builder with
 * the two id modules and the provisions, then call build, which fails if any of the three was
 * never set. After that, each createPresenter call resolves the ids and services again and returns
 * a new presenter; the injector itself keeps only the three references the Builder handed over.
 */
package com.fenlazo.locator.presentation.settings.notifications.details;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.GroupIdModule;
import com.fenlazo.locator.bizlogic.dagger.GroupIdModule_GetGroupIdFactory;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule_GetUserIdFactory;
import com.fenlazo.locator.bizlogic.schedulecheck.ScheduleCheckService;
import com.fenlazo.ring.common.locator.bizlogic.emails.EmailsService;

import dagger.internal.Preconditions;

public final class DaggerAttChildNotificationSettingsDetailsView_Injector implements AttChildNotificationSettingsDetailsView.Injector { 
    public final GroupIdModule groupIdModule;
    public final UserIdModule userIdModule;
    public final SdkProvisions provisions;

    /**
     * The arguments come in user, group, provisions order, which differs from the field order, so
     * keep the call in build aligned with this signature when editing either.
     */
    private DaggerAttChildNotificationSettingsDetailsView_Injector(UserIdModule userIdModuleParam, GroupIdModule groupIdModuleParam, SdkProvisions provisionsParam) {
        this.groupIdModule = groupIdModuleParam;
        this.userIdModule = userIdModuleParam;
        this.provisions = provisionsParam;
    }

    @Override
    public AttChildNotificationSettingsDetailsPresenter createPresenter() {
        // Both ids are read from their modules on every createPresenter call rather than cached,
        // so a second presenter sees whatever the modules return at that time.
        String groupId = GroupIdModule_GetGroupIdFactory.getGroupId(groupIdModule);
        String userId = UserIdModule_GetUserIdFactory.getUserId(userIdModule);
        ScheduleCheckService scheduleCheckService = provisions.scheduleCheckService();
        // A null service from provisions fails here with a NullPointerException instead of
        // surfacing later inside the presenter; the same holds for the two checks below.
        Preconditions.checkNotNullFromComponent(scheduleCheckService);
        CurrentGroupAndUserService currentGroupAndUserService = provisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        EmailsService emailsService = provisions.emailsService();
        Preconditions.checkNotNullFromComponent(emailsService);
        // SettingsEvents is not taken from provisions; each presenter gets its own new instance.
        return new AttChildNotificationSettingsDetailsPresenter(groupId, userId, scheduleCheckService, currentGroupAndUserService, emailsService, new SettingsEvents());
    }

    public static final class Builder {
        public GroupIdModule groupIdModule;
        public UserIdModule userIdModule;
        public SdkProvisions provisions;

        public Builder() {
        }

        public Builder setGroupIdModule(GroupIdModule groupIdModuleParam) {
            // Setters reject null at once, so a Builder field can be null only if its setter was
            // never called, which is what build checks for.
            if (groupIdModuleParam == null) {
                throw new NullPointerException();
            }
            this.groupIdModule = groupIdModuleParam;
            return this;
        }

        public Builder setUserIdModule(UserIdModule userIdModuleParam) {
            if (userIdModuleParam == null) {
                throw new NullPointerException();
            }
            this.userIdModule = userIdModuleParam;
            return this;
        }

        public Builder setSdkProvisions(SdkProvisions provisionsParam) {
            if (provisionsParam == null) {
                throw new NullPointerException();
            }
            this.provisions = provisionsParam;
            return this;
        }

        public AttChildNotificationSettingsDetailsView.Injector build() {
            // Requirements are checked in this order, so when several are missing the user id
            // module is reported first, then the group id module, then the provisions.
            Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
            Preconditions.checkBuilderRequirement(groupIdModule, GroupIdModule.class);
            Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
            return new DaggerAttChildNotificationSettingsDetailsView_Injector(userIdModule, groupIdModule, provisions);
        }

    }
}
