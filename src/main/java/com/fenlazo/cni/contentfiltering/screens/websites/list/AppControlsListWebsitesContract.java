package com.fenlazo.cni.contentfiltering.screens.websites.list;

import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.commons.cni.models.BlockType;
import com.fenlazo.ring.commons.cni.models.CustomRestriction;

import java.util.List;

/**
 * Contract for the screen that lists one user's blocked or trusted websites. The view renders and
 * navigates, and the presenter decides what changes.
 */
public interface AppControlsListWebsitesContract {

    interface View extends ConductorContract.View {
        /**
         * Show the screen to enter a website URL
         *
         * @param userId      user identifier
         * @param displayName display name for the user
         * @param blockType   block type enum value
         */
        void openEnterWebsite(String userId, String displayName, BlockType blockType);

        /**
         * Show the list of trusted or blocked websites
         *
         * @param items - the list of trusted or blocked websites
         * @param viewEnum - the view type enum value
         * @param showTopImage - flag passed to the header for its top image
         */
        void showWebsites(List<CustomRestriction> items, WebsitesViewEnum viewEnum, boolean showTopImage);

        /**
         * Show an error
         *
         * @param throwable - the error
         */
        void showError(Throwable throwable);

        /**
         * Close screen
         */
        void close();
    }

    /**
     * The view uses getChildName as the header subtitle's format argument. It calls removeWebsite
     * from the remove dialog's button callback, passing the restriction last tapped.
     */
    interface Presenter extends ConductorContract.Presenter<View> {
        /**
         * @return the user name
         */
        String getChildName();

        /**
         * May remove a website from the blocked or trusted websites list
         *
         * @param customRestriction - the selected restriction
         */
        void removeWebsite(CustomRestriction customRestriction);

        /**
         * Called when an item is clicked
         *
         * @param name - the name of the item clicked
         */
        void onWebsiteTapped(String name);

        /**
         * Called when the add button is clicked
         */
        void onAddWebsiteClicked();
    }

    /**
     * Handle clicking on items from the list
     */
    interface WebsiteItemListener {
        /**
         * The list view implements this. A tap reports the item's name to the presenter and opens
         * a remove confirmation.
         */
        void onWebsiteClicked(CustomRestriction customRestriction);
    }

}
