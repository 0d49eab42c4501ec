package com.fenlazo.locator.bizlogic.group;

/**
 * The family group.
 */
public interface GroupService {
}
