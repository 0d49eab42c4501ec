package com.fenlazo.ring.commons.base.web;

import com.fenlazo.ring.commons.base.ConductorContract;

/**
 * Pairs the view and presenter for a screen that shows one web document. The presenter decides
 * when a URL is loaded.
 */
public interface WebDocumentContract {

    /**
     * Interface theWebDocument View object
     */
    interface View extends ConductorContract.View {

        /**
         * Load the given url in a webview
         * 
         * @param url to display
         */
        void loadUrl(String url);

    }

    /**
     * Interface for WebDocument Presenter object
     */
    interface Presenter extends ConductorContract.Presenter<View> {
        
        /**
         * Sets the specified url and loads it in the view if it is not null
         * @param url
         */
        void setUrl(String url);
        
    }
}
