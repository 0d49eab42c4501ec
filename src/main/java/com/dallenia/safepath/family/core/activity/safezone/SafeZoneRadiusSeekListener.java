/*
 * Connects the radius seek bar to the activity: moving it shows the value, touching clears the
 * tracking flag, and releasing applies a clamped radius.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import android.widget.SeekBar;

public final class SafeZoneRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SafeZoneManagementActivity activity;

    public SafeZoneRadiusSeekListener(SafeZoneManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Cancels a pending radius update before showing the new, unclamped progress.
        SafeZoneManagementActivity.cancelRadiusUpdate(this.activity);
        SafeZoneManagementActivity.showRadiusValue(this.activity, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        SafeZoneManagementActivity.setTrackingTouch(this.activity, false);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        // Clamps to 6..6678000 before applying; released at 3 it applies 6, and at 7000000 it
        // applies 6678000.
        if (progress <= 6) {
            progress = 6;
        } else if (progress >= 6678000) {
            progress = 6678000;
        }
        SafeZoneManagementActivity.updateRadius(this.activity, progress, true);
        // The same clamped value goes to both the stored radius and the map.
        SafeZoneManagementActivity.updateRadiusOnMap(this.activity, progress);
    }

}
