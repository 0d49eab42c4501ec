package com.dallenia.safepath.family.core.activity.collision;

import android.graphics.drawable.Drawable;

/**
 * Glide target that puts the avatar on the toolbar.
 */
public final class AvatarTarget extends com.bumptech.glide.request.target.c {
    public final CollisionActivity activity;

    public AvatarTarget(CollisionActivity collisionActivity) {
        this.activity = collisionActivity;
    }

    /**
     * Whether the image loads, fails or is cleared, the toolbar is rebuilt so it never keeps a
     * stale avatar.
     */
    @Override
    public final void d(Object obj) {
        Drawable drawable = (Drawable) obj;
        CollisionActivity collisionActivity = this.activity;
        collisionActivity.avatar = drawable;
        collisionActivity.setToolbar();
    }

    @Override
    public final void f(Drawable drawable) {
        CollisionActivity collisionActivity = this.activity;
        collisionActivity.avatar = drawable;
        collisionActivity.setToolbar();
    }

    @Override
    public final void j(Drawable drawable) {
        CollisionActivity collisionActivity = this.activity;
        collisionActivity.avatar = drawable;
        collisionActivity.setToolbar();
    }
}
