/*
 * RxJava consumer that turns a stream value into navigation on the notification permission
 * activity, with the fixed action code deciding how the value is read.
 */
package com.dallenia.safepath.family.core.activity.permission;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.Consumer;

public final class NotificationResultConsumer implements Consumer<Object> {
   public final int action;
   public final NotificationPermissionActivity activity;

   public NotificationResultConsumer(NotificationPermissionActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      int action = this.action;
      NotificationPermissionActivity activity = this.activity;
      // Action 0 expects a Boolean and moves to the next flow whatever its value; any other code
      // expects a non-null Profile, or the cast or the null check throws.
      switch (action) {
         case 0:
            ((Boolean)value).booleanValue();
            activity.goToNextFlow();
            return;
         default:
            Profile profile = (Profile)value;
            NullChecks.checkNotNullParameter(profile, "p0");
            activity.goToNextView(profile);
      }
   }
}
