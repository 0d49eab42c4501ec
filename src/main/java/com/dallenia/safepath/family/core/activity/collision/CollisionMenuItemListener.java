/*
 * Routes a toolbar menu click to one of two static handlers on the collision activity: kind 0 goes
 * to the not-a-crash handler, and any other kind goes to the dismiss handler. The handler's
 * boolean becomes the click result.
 */
package com.dallenia.safepath.family.core.activity.collision;

import android.view.MenuItem;

import androidx.appcompat.widget.s3;

public final class CollisionMenuItemListener implements s3 {
    public final int kind;
    public final CollisionActivity activity;

    public CollisionMenuItemListener(CollisionActivity collisionActivity, int i) {
        this.kind = i;
        this.activity = collisionActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (kind) {
            case 0:
                CollisionActivity collisionActivity = activity;
                return CollisionActivity.handleNotACrashMenuItem(collisionActivity, menuItem);
            default:
                CollisionActivity collisionActivity2 = activity;
                return CollisionActivity.handleDismissMenuItem(collisionActivity2, menuItem);
        }
    }
}
