package com.fenlazo.locator.bizlogic.contentfiltering;

/**
 * The content-filter policies: their categories.
 */
public interface PoliciesService {
}
