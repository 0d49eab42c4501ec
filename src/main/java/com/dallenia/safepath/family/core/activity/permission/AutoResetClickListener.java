/*
 * Routes clicks on the auto-reset permission screen to a static handler of that activity, selected
 * by the action code.
 */
package com.dallenia.safepath.family.core.activity.permission;

import android.view.View;

public final class AutoResetClickListener implements View.OnClickListener {
   public final int action;
   public final AutoResetPermissionActivity activity;

   public AutoResetClickListener(AutoResetPermissionActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      AutoResetPermissionActivity activity = this.activity;
      // Code 0 calls onAllowClick; every other code falls through to onDoNotShowAgainClick.
      switch (action) {
         case 0:
            AutoResetPermissionActivity.onAllowClick(activity, view);
            return;
         default:
            AutoResetPermissionActivity.onDoNotShowAgainClick(activity, view);
      }
   }
}
