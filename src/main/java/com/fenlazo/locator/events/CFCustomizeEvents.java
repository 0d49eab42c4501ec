package com.fenlazo.locator.events;

import com.fenlazo.ring.commons.cni.models.CategoryRestrictions;
import com.fenlazo.ring.commons.cni.models.Category;
import javax.inject.Inject;

/**
 * The analytics events of customizing content filters. The app's analytics tracker is not in the tree, so no event is
 * sent yet: each event only has its place in the code that raises it.
 */
public class CFCustomizeEvents {
    @Inject
    public CFCustomizeEvents() {
    }

    public void trackCustomizeMoreInfoEvent(Category category) {
    }

    public void trackCustomizeMoreInfoEvent(String categoryName, String restrictionName) {
    }

    public void trackCustomizeEditFilterEvent(boolean onboarding, CategoryRestrictions restrictions) {
    }
}
