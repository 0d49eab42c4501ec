package com.fenlazo.locator.presentation.limits.timelimitsedit;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.commons.cni.models.limits.DayOfWeekEnum;
import com.fenlazo.ring.commons.cni.models.limits.TimeOfDayEntity;
import com.fenlazo.ring.commons.cni.models.limits.TimeRestrictionEntity;

import java.util.List;

/**
 * The form of one time restriction: its name, days and times; adding a new one, saving or
 * removing an existing one.
 */
public interface TimeLimitsEditContract {

    interface View extends ConductorContract.View {

        void setData(TimeRestrictionEntity entity);

        void setupTimeFields(TimeRestrictionEntity entity);

        /**
         * Shows how long the restriction lasts.
         */
        void showTime(int hours, int minutes);

        /**
         * Checks the name and the days again after a change.
         */
        void showSaved();

        /**
         * Clears the name's error.
         */
        void showProgress();

        /**
         * Tells that no more restrictions can be added.
         */
        void hideProgress();

        /**
         * Tells that the name is taken.
         */
        void showDeleted();

        /**
         * Tells that the name is not valid.
         */
        void showDaysPicker();

        void showError(Throwable throwable);

        /**
         * Tells that a restriction of these times exists.
         */
        void dismissDialog();

        /**
         * Closes the form once its work is done.
         */
        void showLoadError();

        /**
         * Asks to confirm the removal of the named restriction.
         */
        void showMessage(String name);
    }

    interface Presenter extends ConductorContract.Presenter<View> {

        String getDisplayName();

        TimeOfDayEntity getStartTime();

        TimeOfDayEntity getEndTime();

        void onDaysChanged(List<DayOfWeekEnum> days);

        void onTimeSet(int hours, int minutes, boolean isStart);

        /**
         * Adds the new restriction under the name.
         */
        void onGroupIdSet(String name);

        /**
         * Takes the name as it is typed.
         */
        void onUserIdSet(String name);

        /**
         * Saves the restriction under the name.
         */
        void onRestrictionIdSet(String name);

        /**
         * Asks to confirm the removal.
         */
        void onDeleteClicked();

        void onRemoveConfirmed();
    }

    interface Injector {
        TimeLimitsEditPresenter createPresenter();

        interface Builder {
            Builder setDisplayName(String displayName);

            Builder setGroupId(String groupId);

            Builder setKidsPlan(boolean kidsPlan);

            Builder setRestrictionId(String restrictionId);

            Builder setRestrictionType(int restrictionType);

            Builder setSdkProvisions(SdkProvisions sdkProvisions);

            Builder setUserId(String userId);

            Injector build();
        }
    }
}
