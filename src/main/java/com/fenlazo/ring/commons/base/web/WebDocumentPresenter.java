/*
 * Holds the url for a web document view and asks the view to load it whenever onStart runs or
 * setUrl is called, skipping the load while the url is null.
 */
package com.fenlazo.ring.commons.base.web;

import com.fenlazo.ring.commons.base.BasePresenter;

public class WebDocumentPresenter extends BasePresenter<WebDocumentContract.View> implements WebDocumentContract.Presenter{

    public String url;

    public WebDocumentPresenter(String url){
        super();
        this.url = url;
    }
    
    @Override
    public void onStart() {
        super.onStart();
        if(url != null){
            getView().loadUrl(url);
        }
    }

    @Override
    public void setUrl(String url) {
        // The url is stored even when null, so a later onStart also skips loading.
        this.url = url;
        if(this.url != null){
            getView().loadUrl(this.url);
        }
    }
    
}
