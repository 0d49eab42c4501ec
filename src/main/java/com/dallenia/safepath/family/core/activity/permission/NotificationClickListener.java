/*
 * Sends clicks on the notification permission screen to a static handler of that activity, picked
 * by the action code.
 */
package com.dallenia.safepath.family.core.activity.permission;

import android.view.View;

public final class NotificationClickListener implements View.OnClickListener {
   public final int action;
   public final NotificationPermissionActivity activity;

   public NotificationClickListener(NotificationPermissionActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      NotificationPermissionActivity activity = this.activity;
      // Code 0 runs onAllowClick; any other code, not only 1, runs onLaterClick.
      switch (action) {
         case 0:
            NotificationPermissionActivity.onAllowClick(activity, view);
            return;
         default:
            NotificationPermissionActivity.onLaterClick(activity, view);
      }
   }
}
