package com.fenlazo.locator.presentation.limits.time;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.commons.cni.models.limits.TimeRestrictionEntity;

import java.util.List;

/**
 * The member's time limits: the list of time restrictions, opening one to edit and creating a
 * new one.
 */
public interface TimeLimitsContract {

    interface View extends ConductorContract.View {

        /**
         * Opens the form of the restriction (an empty id for a new one) of the type's ordinal.
         */
        void showRestrictionForm(String id, Integer type, String groupId, String userId, String displayName);

        /**
         * Tells that no more restrictions can be added.
         */
        void showProgress();

        void showError(Throwable throwable);

        /**
         * @return the text of the error that no more restrictions can be added
         */
        String getTimeLimitsError();

        void setData(List<TimeRestrictionEntity> data);

        /**
         * Sets up the list's header for a member whose phone is paired or not; runs before setData.
         */
        void setViews(boolean isPaired);
    }

    interface Presenter extends ConductorContract.Presenter<View> {

        /**
         * Called when the more-info page is opened.
         */
        void refreshData();

        void onCreateClicked();

        /**
         * Called when the screen is left with back.
         */
        void onDeleteClicked();

        void onRestrictionSelected(String id, Integer type);
    }

    interface Injector {
        void inject(TimeLimitsView view);

        TimeLimitsPresenter createPresenter();

        interface Builder {
            Builder setUserId(String userId);

            Builder setDisplayName(String displayName);

            Builder setSdkProvisions(SdkProvisions sdkProvisions);

            Builder setGroupId(String groupId);

            Builder setKidsPlan(boolean isKidsPlan);

            Injector build();
        }
    }
}
