/*
 * Owns the chain of permission prompts for one activity: a location handler, a mobile data prompt,
 * two settings-screen prompts, and a listener told when the chain ends. PromptDispatcher callbacks
 * move from step to step by filling and reading these public fields, and its clean-up step sets
 * them back to null. The constructor registers the activity-result launcher, so it must run before
 * the activity is started, as registerForActivityResult requires. The same launcher is handed to
 * every location handler.
 */
package com.dallenia.safepath.family.core.dialog;

import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.managers.PermissionManager;

public final class LocationPermissionHost {
    public final FragmentActivity activity;
    public final PermissionManager permissionManager;
    public final androidx.activity.result.ActivityResultLauncher resultLauncher;
    public CleanUpListener cleanUpListener;
    public PermissionPrompt huaweiPrompt;
    public PermissionPrompt xiaomiPrompt;
    public LocationPermissionHandler locationDialog;
    public PermissionPrompt mobileDataPrompt;

    public LocationPermissionHost(final FragmentActivity activity, final PermissionManager permissionManager) {
        this.activity = activity;
        this.permissionManager = permissionManager;

        // The first location handler reports completion through dispatcher kind 3. Activity
        // results come back through kind 4, which forwards them to whichever handler is current.
        locationDialog = new LocationPermissionHandler(activity, new PromptDispatcher(this, 3), permissionManager.getLocationPermission());
        resultLauncher = activity.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult(), new PromptDispatcher(this, 4));
        locationDialog.resultLauncher = resultLauncher;
    }

    public final void ensureLocationDialog() {
        // After clean-up has cleared the handler, a new one is built with dispatcher kind 2, which
        // leads to the same next step as kind 3. It reuses the existing launcher, because a
        // launcher cannot be registered once the activity has started.
        if (locationDialog == null) {
            PromptDispatcher self = new PromptDispatcher(this, 2);
            locationDialog = new LocationPermissionHandler(activity, self, permissionManager.getLocationPermission());
            locationDialog.resultLauncher = resultLauncher;
        }
    }
}
