package com.fenlazo.locator.presentation.dashboard.checkin;

import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.commons.entities.CheckIn;
import com.fenlazo.ring.commons.entities.User;

public interface LastCheckinContract {

    interface View extends ConductorContract.View {

        /**
         * set current checkin
         */
        void setCheckin(CheckIn checkIn);

        /**
         * display last checkin
         *
         * @param checkInViewModel checkIn view model
         */
        void showLastCheckin(CheckInViewModel checkInViewModel);

        /**
         * Display checkin items of the user
         *
         * @param checkIn the checkin to show
         * @param user    the user who checked in
         */
        void showCheckinUser(CheckIn checkIn, User user);

        /**
         * Display last checkin and user together
         *
         * @param userName             name of the user
         * @param checkInViewModel     checkIn view model
         */
        void showUserCheckin(String userName, CheckInViewModel checkInViewModel);
    }

    /**
     * setNewUserId must be called before showCheckin or any check-in refresh, because both depend
     * on the stored user id.
     */
    interface Presenter extends ConductorContract.Presenter<View>, SwappableUserId {

        /**
         * show checkin for the user
         */
        void showCheckin(CheckIn checkIn);

    }

}
