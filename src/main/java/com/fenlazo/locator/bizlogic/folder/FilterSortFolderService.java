package com.fenlazo.locator.bizlogic.folder;

/**
 * The family's folders, filtered and sorted for the screens.
 */
public interface FilterSortFolderService {
}
