package com.fenlazo.locator.presentation.history.singlerecord;

import android.app.Activity;

import com.fenlazo.ring.commons.base.ConductorContract;

import io.reactivex.functions.Consumer;

/**
 * One record of a member's location history (or a check-in), shown on the map with its details.
 */
public interface SingleRecordHistoryContract {

    interface View extends ConductorContract.View {

        /**
         * Shows the record's details and draws the member and the record's place on the map.
         */
        void setViewModel(SingleRecordHistoryViewModel viewModel);

        /**
         * Runs the action with the screen's activity.
         */
        void runWithActivity(Consumer<Activity> action) throws Exception;
    }

    interface Presenter extends ConductorContract.Presenter<View> {
    }
}
