/*
 * RxJava consumer that writes permission results and errors to the Timber log; the three shared
 * instances differ only in their action code.
 */
package com.dallenia.safepath.family.core.activity.permission;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

// Action 0 logs the physical permission result, actions 1 and 2 log errors.
public final class PermissionLogConsumer implements Consumer<Object> {
   /**
    * These shared instances can be reused across subscriptions because the only field is a final
    * int.
    */
   public static final PermissionLogConsumer physicalPermissionConsumer = new PermissionLogConsumer(0);
   public static final PermissionLogConsumer errorLogConsumer = new PermissionLogConsumer(1);
   public static final PermissionLogConsumer plainErrorLogConsumer = new PermissionLogConsumer(2);
   public final int action;

   public PermissionLogConsumer(int action) {
      this.action = action;
   }

   @Override
   public final void accept(Object value) {
      int action = this.action;
      switch (action) {
         case 0: {
            // Unboxing throws NullPointerException on a null value, and a non-Boolean value throws
            // ClassCastException.
            boolean granted = (Boolean)value;
            timber.log.Timber.d("PhysicalPermissionGranted: " + granted);
            return;
         }
         case 1: {
            Throwable error = (Throwable)value;
            switch (action) {
               case 1:
                  // Only action 1 null-checks the throwable before logging it.
                  NullChecks.checkNotNullParameter(error, "it");
                  timber.log.Timber.e(error);
                  break;
               default:
                  timber.log.Timber.e(error);
                  break;
            }
            return;
         }
         default: {
            // Any code other than 0 and 1 lands here and reaches the inner default, which logs the
            // error without a null check.
            Throwable error = (Throwable)value;
            switch (action) {
               case 1:
                  NullChecks.checkNotNullParameter(error, "it");
                  timber.log.Timber.e(error);
                  break;
               default:
                  timber.log.Timber.e(error);
                  break;
            }
            return;
         }
      }
   }
}
