package com.fenlazo.ring.commons.base.moreinfo;

/**
 * Builds the more-info screen's presenter from the page's title and link.
 */
public interface Injector {

    MoreInfoPresenter createPresenter();

    interface Builder {
        Builder setLink(String link);

        Builder setTitle(String title);

        Injector build();
    }
}
