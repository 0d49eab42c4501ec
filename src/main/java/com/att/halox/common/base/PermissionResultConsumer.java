package com.att.halox.common.base;

import com.att.securefamilyplus.activities.onboarding.ProfileCreateFragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * One of the app's permission-result consumers merged by kind; the tree creates kind 1, the
 * camera permission of the profile form (target): once granted, the avatar picker takes a photo.
 */
public final class PermissionResultConsumer implements Consumer<Boolean> {
    public final Object target;
    public final int kind;

    public PermissionResultConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Boolean granted) {
        ProfileCreateFragment fragment = (ProfileCreateFragment) target;
        if (Boolean.TRUE.equals(granted)) {
            fragment.selectAvatarHelper.takePhoto();
        } else {
            timber.log.Timber.d("camera permission denied");
        }
    }
}
