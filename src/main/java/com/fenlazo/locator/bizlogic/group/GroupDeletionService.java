package com.fenlazo.locator.bizlogic.group;

/**
 * Deletes the family group.
 */
public interface GroupDeletionService {
}
