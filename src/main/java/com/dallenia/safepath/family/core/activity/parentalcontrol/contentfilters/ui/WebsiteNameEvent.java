/*
 * Event carrying website text as a String; the constructor runs NullChecks on it before storing it
 * in the final field.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class WebsiteNameEvent extends ContentFilterUiEvent {

    public final String website;

    public WebsiteNameEvent(String website) {
        NullChecks.checkNotNullParameter(website, "website");
        this.website = website;
    }
}
