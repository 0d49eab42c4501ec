/*
 * Releases the circle-devices repository's lock as an RxJava Action. It is the counterpart of
 * RepositoryLockConsumer, and both of its kinds do the same thing.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class RepositoryUnlockAction implements io.reactivex.rxjava3.functions.Action {
   public final int kind;
   public final CircleDevicesRepository repository;

   public RepositoryUnlockAction(CircleDevicesRepository repository, int kind) {
      this.kind = kind;
      this.repository = repository;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      CircleDevicesRepository repository = this.repository;
      switch (kind) {
         case 0:
            NullChecks.checkNotNullParameter(repository, "this$0");
            // This should run only after a matching lock() from RepositoryLockConsumer, so that
            // each acquisition is released exactly once.
            repository.lock.unlock();
            return;
         default:
            NullChecks.checkNotNullParameter(repository, "this$0");
            repository.lock.unlock();
            return;
      }
   }
}
