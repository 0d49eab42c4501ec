package com.fenlazo.locator.bizlogic.folder;

import com.fenlazo.ring.commons.entities.Folder;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

/** The folders that hold a user's devices; a user's folder is named by the user's id. */
public interface FolderService {

    /**
     * The folder of this name, or empty when there is none; with forceRefresh the folders are read
     * from the server first, else the stored ones are used.
     */
    Maybe<Folder> fetchFolderByName(String name, boolean forceRefresh);

    /** The folder of this name, again each time it changes. */
    Flowable<Folder> streamFolderByName(String name, boolean forceRefresh);
}
