/*
 * Holds three profile-cache operations in one Function, chosen by kind. Kind 0 applies a Profile
 * to the cached map even when no map is cached yet. Kind 1 turns a Retrofit list response into a
 * stored map keyed by profile id. Any other kind applies a Profile only when a cached map exists.
 * The two Profile kinds hand the actual update to ProfileCacheUpdater and subscribe on the
 * repository scheduler.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.util.SchedulerProvider2;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public final class ProfileFunction implements io.reactivex.rxjava3.functions.Function {
   public final int kind;
   public final ProfileRepository repository;

   public ProfileFunction(ProfileRepository repository, int kind) {
      this.kind = kind;
      this.repository = repository;
   }

   @Override
   public final Object apply(Object input) {
      int kind = this.kind;
      ProfileRepository repository = this.repository;
      switch (kind) {
         case 0: {
            Profile profile = (Profile) input;
            // getClass() here only forces a NullPointerException if repository is null.
            repository.getClass();
            io.reactivex.rxjava3.core.Single profilesOrEmpty = repository.loadProfiles()
                  .defaultIfEmpty(new HashMap<>());
            ProfileCacheUpdater cacheUpdater = new ProfileCacheUpdater(repository, profile, 1);
            io.reactivex.rxjava3.core.Maybe result = profilesOrEmpty.flatMapMaybe(cacheUpdater)
                  .subscribeOn(repository.scheduler);
            ((SchedulerProvider2) repository.schedulerProvider).getClass();
            // The cache work runs on the repository scheduler, and results are delivered on
            // the io scheduler.
            return result.observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
         }
         case 1: {
            Response response = (Response) input;
            repository.getClass();
            io.reactivex.rxjava3.core.Completable result;
            if (response.isSuccessful()) {
               List profiles = (List) response.body();
               if (profiles != null) {
                  HashMap profilesById = new HashMap<>();
                  for (Profile profile : (List<Profile>) profiles) {
                     // The map is keyed by getId(), so a later profile with the same id replaces
                     // an earlier one. For example, ids 5, 7, 5 give two entries, and the second
                     // profile with id 5 is the one kept.
                     profilesById.put(profile.getId(), profile);
                  }
                  // storeProfiles runs when the Completable is subscribed, on the repository
                  // scheduler, not at the moment apply returns.
                  result = io.reactivex.rxjava3.core.Completable.fromAction(() -> repository.storeProfiles(profilesById))
                        .subscribeOn(repository.scheduler);
               } else {
                  // A successful response with no body counts as UNKNOWN_ERROR and is logged. The
                  // unsuccessful branch below wraps the response itself and logs nothing.
                  RepositoryException exception = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                  timber.log.Timber.e(exception);
                  result = io.reactivex.rxjava3.core.Completable.error(exception);
               }
            } else {
               result = io.reactivex.rxjava3.core.Completable.error(new RepositoryException(response));
            }
            return result;
         }
         default: {
            Profile profile = (Profile) input;
            repository.getClass();
            io.reactivex.rxjava3.core.Maybe profilesMaybe = repository.loadProfiles();
            ProfileCacheUpdater cacheUpdater = new ProfileCacheUpdater(repository, profile, 0);
            // Unlike kind 0, this path skips the updater when the Maybe is empty:
            // flatMapCompletable just completes if no profiles are cached.
            io.reactivex.rxjava3.core.Completable result = profilesMaybe.flatMapCompletable(cacheUpdater)
                  .subscribeOn(repository.scheduler);
            ((SchedulerProvider2) repository.schedulerProvider).getClass();
            return result.observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
         }
      }
   }
}
