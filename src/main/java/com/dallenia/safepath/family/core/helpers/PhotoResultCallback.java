/*
 * Adapts ActivityResultCallback to AvatarImagePicker by casting each raw result to ActivityResult
 * and passing it to handleActivityResult; every kind value takes this same path.
 */
package com.dallenia.safepath.family.core.helpers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 *  Callback to handle the activity results
 */
public final class PhotoResultCallback implements ActivityResultCallback {

    public final int kind;
    public final AvatarImagePicker picker;

    public PhotoResultCallback(AvatarImagePicker picker, int kind) {
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                picker.handleActivityResult((ActivityResult) result);
                return;
            default:
                picker.handleActivityResult((ActivityResult) result);
                return;
        }
    }
}
