package com.fenlazo.locator.events;

import javax.inject.Inject;

/**
 * The analytics events of customizing content filters. The app's analytics tracker is not in the tree, so no event is
 * sent yet: each event only has its place in the code that raises it.
 */
public class CFCustomizeEvents {
    @Inject
    public CFCustomizeEvents() {
    }
}
