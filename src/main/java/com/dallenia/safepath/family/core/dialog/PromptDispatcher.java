/*
 * Callback that advances the permission prompt chain kept in a LocationPermissionHost, with kind
 * naming the step that has just finished. onDialogFinished starts the next step in this order: the
 * location handler (kind 2 or 3), then the mobile data prompt, then the ProtectActivity prompt,
 * then the AutoStartManagementActivity prompt. After the last prompt (kind 1), every step is
 * cleared and the host's clean-up listener is told. Each prompt is created on first use, cached in
 * the host, and given the dispatcher for the step after it. onActivityResult, used with kind 4,
 * hands activity results to the current location handler.
 */
package com.dallenia.safepath.family.core.dialog;

import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.activity.main.MainDialogCallback;

public final class PromptDispatcher implements BottomSheetData, androidx.activity.result.ActivityResultCallback {
    public final LocationPermissionHost owner;
    public final int kind;

    public PromptDispatcher(final LocationPermissionHost owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDialogFinished() {
        switch (kind) {
            case 3:
                LocationPermissionHost locationPermissionHost = owner;
                if (locationPermissionHost.mobileDataPrompt == null) {
                    // Kind 5 marks the mobile data step, so when it finishes it falls through to
                    // the default branch below.
                    PromptDispatcher self = new PromptDispatcher(locationPermissionHost, 5);
                    locationPermissionHost.mobileDataPrompt = new PermissionPrompt(locationPermissionHost.activity, self, 1);
                }

                locationPermissionHost.mobileDataPrompt.start();
                break;
            case 2:
                LocationPermissionHost locationPermissionHost1 = owner;
                if (locationPermissionHost1.mobileDataPrompt == null) {
                    PromptDispatcher self = new PromptDispatcher(locationPermissionHost1, 5);
                    locationPermissionHost1.mobileDataPrompt = new PermissionPrompt(locationPermissionHost1.activity, self, 1);
                }

                locationPermissionHost1.mobileDataPrompt.start();
                break;
            // Any kind not listed, which in this chain is 5 after the mobile data prompt, creates
            // the PermissionPrompt kind 0 step.
            default:
                LocationPermissionHost locationPermissionHost2 = owner;
                if (locationPermissionHost2.huaweiPrompt == null) {
                    PromptDispatcher self = new PromptDispatcher(locationPermissionHost2, 0);
                    locationPermissionHost2.huaweiPrompt = new PermissionPrompt(locationPermissionHost2.activity, self, 0);
                }

                locationPermissionHost2.huaweiPrompt.start();
                break;
            case 0:
                LocationPermissionHost locationPermissionHost3 = owner;
                if (locationPermissionHost3.xiaomiPrompt == null) {
                    // Dispatcher kind 1 after this prompt leads to clean-up.
                    PromptDispatcher self = new PromptDispatcher(locationPermissionHost3, 1);
                    locationPermissionHost3.xiaomiPrompt = new PermissionPrompt(locationPermissionHost3.activity, self, 2);
                }

                locationPermissionHost3.xiaomiPrompt.start();
                break;
            case 1:
                LocationPermissionHost local = owner;
                timber.log.Timber.d("CleanUp", new Object[0]);
                // Clearing every step lets the next run build fresh ones; ensureLocationDialog
                // rebuilds the handler only when locationDialog is null.
                local.locationDialog = null;
                local.mobileDataPrompt = null;
                local.huaweiPrompt = null;
                local.xiaomiPrompt = null;

                CleanUpListener listener = local.cleanUpListener;
                if (listener != null) {
                    // The listener must be a MainDialogCallback; any other implementation throws
                    // ClassCastException here.
                    MainDialogCallback callback = (MainDialogCallback) listener;
                    // The callback's kind picks the follow-up: 0 runs the rate-app check, and any
                    // other value runs the service dialog and tooltip check.
                    switch (callback.kind) {
                        case 0:
                            MainActivity.showRateAppDialogIfNeeded(callback.activity);
                            break;
                        default:
                            MainActivity.checkServiceDialogsOrTooltips(callback.activity);
                            break;
                    }
                }
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        LocationPermissionHandler handler = this.owner.locationDialog;
        // After clean-up, the handler is null and the result is dropped.
        if (handler != null) {
            handler.onLocationSettingsResult(activityResult);
        }
    }
}
