/*
 * Receives a website dialog's outcome (allow, disallow, unmanaged, visit or cancel), each with the
 * website's id.
 */
package com.dallenia.safepath.family.core.dialog;

public interface WebsiteDialogListener {
    void onAllowedWebsiteActionClicked(String websiteId);

    void onNotAllowedWebsiteActionClicked(String websiteId);

    void onUnmanagedWebsiteActionClicked(String websiteId);

    void onVisitWebsiteActionClicked(String websiteId);

    void onWebsiteActionCanceled(String websiteId);
}
