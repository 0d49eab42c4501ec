/*
 * Event carrying the chosen website as a ProfileBlockable rather than the plain string used by
 * WebsiteNameEvent; the constructor runs NullChecks on it first.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable;

public final class WebsiteSelected extends ContentFilterUiEvent {

    public final ProfileBlockable website;

    public WebsiteSelected(ProfileBlockable website) {
        NullChecks.checkNotNullParameter(website, "website");
        this.website = website;
    }
}
