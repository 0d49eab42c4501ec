package com.fenlazo.ring.common.locator.rx2;

/**
 * Shows and hides the progress of one piece of work, named by its progress id (Rx2Functions
 * calls it around a source's subscription and end).
 */
public interface IProgressIndicator {

    /**
     * @param progressId id of the work in progress
     * @param message    text shown with the progress, may be empty
     */
    void showProgressWithMessage(String progressId, String message);

    /**
     * Hides the progress shown for the id; may be called more than once for the same id.
     *
     * @param progressId id of the work in progress
     */
    void hideProgress(String progressId);
}
