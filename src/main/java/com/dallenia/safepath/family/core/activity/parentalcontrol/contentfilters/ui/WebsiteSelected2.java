/*
 * Content filter UI event carrying a website string, which the constructor passes to
 * NullChecks.checkNotNullParameter before storing it.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class WebsiteSelected2 extends ContentFilterUiEvent {
    public final String website;

    public WebsiteSelected2(String website) {
        NullChecks.checkNotNullParameter(website, "website");
        this.website = website;
    }
}
