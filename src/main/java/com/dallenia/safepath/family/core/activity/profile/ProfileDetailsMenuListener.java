/*
 * One listener for two kinds of callback on ProfileDetailsActivity. Map updates are split between
 * two static handlers by type, and toolbar menu clicks go to one handler whatever the type.
 */
package com.dallenia.safepath.family.core.activity.profile;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.dallenia.safepath.family.core.map.MapUpdateListener;

public final class ProfileDetailsMenuListener implements MapUpdateListener, Toolbar.OnMenuItemClickListener {
    public final int type;
    public final ProfileDetailsActivity activity;

    public ProfileDetailsMenuListener(ProfileDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // com.dallenia.safepath.family.core.map.MapUpdateListener
    public final void onUpdate() {
        int i = this.type;
        ProfileDetailsActivity profileDetailsActivity = this.activity;
        switch (i) {
            case 0:
                // Type 0 runs the refreshMapMarker handler, and every other type runs the
                // iterateMapMarkers handler.
                ProfileDetailsActivity.lambda$refreshMapMarker$37(profileDetailsActivity);
                return;
            default:
                ProfileDetailsActivity.lambda$iterateMapMarkers$55(profileDetailsActivity);
                return;
        }
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The boolean that Toolbar reads as "click consumed" comes straight from the handler.
        return ProfileDetailsActivity.lambda$inflateEditMenu$5(this.activity, menuItem);
    }
}
