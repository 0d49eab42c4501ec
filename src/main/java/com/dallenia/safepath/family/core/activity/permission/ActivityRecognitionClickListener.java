/*
 * Click listener that forwards a view click to one of two static handlers on the activity
 * recognition permission screen, chosen by a fixed action code.
 */
package com.dallenia.safepath.family.core.activity.permission;

import android.view.View;

public final class ActivityRecognitionClickListener implements View.OnClickListener {
   public final int action;
   public final ActivityRecognitionPermissionActivity activity;

   public ActivityRecognitionClickListener(ActivityRecognitionPermissionActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      ActivityRecognitionPermissionActivity activity = this.activity;
      // Action 0 goes to onActivateClick; any other value, not just 1, goes to onLaterClick.
      switch (action) {
         case 0:
            ActivityRecognitionPermissionActivity.onActivateClick(activity, view);
            return;
         default:
            ActivityRecognitionPermissionActivity.onLaterClick(activity, view);
      }
   }
}
