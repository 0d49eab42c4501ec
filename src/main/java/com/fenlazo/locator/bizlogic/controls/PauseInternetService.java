package com.fenlazo.locator.bizlogic.controls;

import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * Pausing the internet of a family member's devices.
 */
public interface PauseInternetService {

    /** Whether the member's internet is paused, again each time it changes. */
    Flowable<Boolean> observeInternetPaused(String userId);

    /** Pauses the internet of the members of the folder (group). */
    Completable pauseInternet(String folderId);

    /** Resumes the internet of the members of the folder (group). */
    Completable unpauseInternet(String folderId);
}
