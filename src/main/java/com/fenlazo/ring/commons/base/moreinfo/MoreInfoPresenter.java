package com.fenlazo.ring.commons.base.moreinfo;

import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.base.analytics.MoreInfoEvents;

/**
 * Holds the page's title and link; the link is shown once the view starts (a null link shows
 * nothing).
 */
public class MoreInfoPresenter extends BasePresenter<MoreInfoContract.View> implements MoreInfoContract.Presenter {

    public final String title;
    public final String link;
    public final MoreInfoEvents events;

    public MoreInfoPresenter(String title, String link, MoreInfoEvents events) {
        super();
        this.title = title;
        this.link = link;
        this.events = events;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (link != null) {
            getView().loadUrl(link);
        }
    }
}
