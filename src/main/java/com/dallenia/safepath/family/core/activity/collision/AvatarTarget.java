/*
 * Receives the drawable Glide loads for the collision screen's avatar and hands it to the
 * activity, which then rebuilds its toolbar. Each of the three callbacks (ready, cleared, failed)
 * stores whatever drawable it is given, so a placeholder, an error drawable or null replaces the
 * avatar in the same way.
 */
package com.dallenia.safepath.family.core.activity.collision;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class AvatarTarget extends CustomTarget<Drawable> {
    public final CollisionActivity activity;

    public AvatarTarget(CollisionActivity collisionActivity) {
        this.activity = collisionActivity;
    }

    @Override
    public final void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        CollisionActivity collisionActivity = this.activity;
        collisionActivity.avatar = drawable;
        collisionActivity.setToolbar();
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        CollisionActivity collisionActivity = this.activity;
        collisionActivity.avatar = drawable;
        collisionActivity.setToolbar();
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        CollisionActivity collisionActivity = this.activity;
        collisionActivity.avatar = drawable;
        collisionActivity.setToolbar();
    }
}
