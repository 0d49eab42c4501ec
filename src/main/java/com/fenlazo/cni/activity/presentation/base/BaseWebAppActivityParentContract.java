/*
 * Declares the two sides of the date-paged activity screen: the view reports each selected page to
 * the presenter, and the presenter pushes back the user name, date text, arrow states and page
 * refreshes.
 */
package com.fenlazo.cni.activity.presentation.base;

import com.fenlazo.ring.commons.base.ConductorContract;

/**
 * Contract between the parent view and presenter of the activity page container.
 */
public interface BaseWebAppActivityParentContract {
    interface Presenter<V extends View> extends ConductorContract.Presenter<V> {
        void onPageSelected(int position);
    }

    interface View extends ConductorContract.View {

        void setUserName(String userName);

        void setArrowsEnabled(boolean prev, boolean next);

        void setDateText(String date);

        void refreshPageAt(int position);

        int getCurrentOffset();

        void setCurrentOffset(int offset);
    }

}
