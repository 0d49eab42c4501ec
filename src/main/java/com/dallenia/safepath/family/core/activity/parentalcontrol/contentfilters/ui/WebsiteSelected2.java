package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;


/**
 * Event carrying the chosen website string, which must be non-null.
 */
public final class WebsiteSelected2 extends ContentFilterUiEvent {
    public final String website;

    public WebsiteSelected2(String website) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(website, "website");
        this.website = website;
    }
}
