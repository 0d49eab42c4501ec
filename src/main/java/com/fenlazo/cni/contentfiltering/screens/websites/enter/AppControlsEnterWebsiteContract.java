/*
 * Declares how the website-entry screen and its presenter talk to each other. The presenter
 * receives the typed website and the outcome of each dialog. The view exposes the dialogs, banner,
 * keyboard, title and navigation that the presenter drives in response.
 */
package com.fenlazo.cni.contentfiltering.screens.websites.enter;

import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.commons.cni.models.BlockType;

public interface AppControlsEnterWebsiteContract {

    interface View extends com.fenlazo.ring.commons.base.ConductorContract.View {

        void showExistsDialog();

        void showLimitExceeded(BlockType blockType);

        void showExistsOnList(BlockType blockType, String website);

        void showError(Throwable throwable);

        void hideKeyboard();

        void showBanner(String text);

        void navigateBack();

        void setTitleType(int resId);

        void showTamperAlert(String alertString, String uri);
    }

    interface Presenter extends ConductorContract.Presenter<View> {

        void saveWebsite(String website);

        void confirmDuplicate(String website);

        /**
         * Receives the uri that the view stored when showTamperAlert was called.
         */
        void proceedAfterTamperAlert(String uri);
    }
}
