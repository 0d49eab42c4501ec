package com.fenlazo.locator.presentation.dashboard;

/**
 * Implemented by dashboard card controllers that act on the folder (the group) of the user shown.
 */
public interface SwappableFolderId {

    void setNewFolderId(String folderId);
}
