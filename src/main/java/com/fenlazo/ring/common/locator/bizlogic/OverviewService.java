package com.fenlazo.ring.common.locator.bizlogic;

import com.fenlazo.ring.commons.entities.LocationConfig;

/**
 * The family's overview that the app keeps in sync with the server; its location timings are
 * read from it.
 */
public interface OverviewService {

    LocationConfig getLocationConfig();
}
