/*
 * Acquires the circle-devices repository's lock whenever it receives a Disposable, which is the
 * value RxJava passes to subscribe hooks. RepositoryUnlockAction releases that same lock. Each
 * acquisition needs a matching release, or later callers of lock() will wait.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class RepositoryLockConsumer implements io.reactivex.rxjava3.functions.Consumer {
   public final int kind;
   public final CircleDevicesRepository repository;

   public RepositoryLockConsumer(CircleDevicesRepository repository, int kind) {
      this.kind = kind;
      this.repository = repository;
   }

   @Override
   public final void accept(Object input) {
      CircleDevicesRepository repository = this.repository;
      int kind = this.kind;
      // Every kind and every inner branch does the same thing: null-check the Disposable, then
      // call lock(), which waits while another holder has the lock. A null input throws before the
      // lock is taken, so no release is owed in that case.
      switch (kind) {
         case 0: {
            io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) input;
            switch (kind) {
               case 0:
                  NullChecks.checkNotNullParameter(disposable, "it");
                  repository.lock.lock();
                  break;
               default:
                  NullChecks.checkNotNullParameter(disposable, "it");
                  repository.lock.lock();
                  break;
            }
            return;
         }
         default: {
            io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) input;
            switch (kind) {
               case 0:
                  NullChecks.checkNotNullParameter(disposable, "it");
                  repository.lock.lock();
                  break;
               default:
                  NullChecks.checkNotNullParameter(disposable, "it");
                  repository.lock.lock();
                  break;
            }
            return;
         }
      }
   }
}
