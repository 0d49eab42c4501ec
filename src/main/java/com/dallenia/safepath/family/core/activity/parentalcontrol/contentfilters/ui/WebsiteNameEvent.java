package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;


public final class WebsiteNameEvent extends ContentFilterUiEvent {

    public final String website;

    /**
     * The entered website text must not be null; an empty string is accepted.
     */
    public WebsiteNameEvent(String website) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(website, "website");
        this.website = website;
    }
}
