package com.fenlazo.ring.commons.base.moreinfo;

import com.fenlazo.ring.commons.base.ConductorContract;

/**
 * The more-info screen: one page of help, with its title in the toolbar and its link shown below.
 */
public interface MoreInfoContract {

    interface View extends ConductorContract.View {

        /**
         * Shows the page at the link.
         *
         * @param link the page's address
         */
        void loadUrl(String link);
    }

    interface Presenter extends ConductorContract.Presenter<View> {
    }
}
