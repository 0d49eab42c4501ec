package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.util.SchedulerProvider2;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * Holds the profile cache operations: kind 0 merges one profile into the cache, kind 1 stores a
 * fetched list, and the default removes one profile.
 */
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
            repository.getClass();
            androidx.work.impl.utils.h loadProfiles = new androidx.work.impl.utils.h(repository, 13);
            // An absent cache yields an empty HashMap, so updating the first profile still works.
            io.reactivex.rxjava3.core.Single profilesOrEmpty = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable(loadProfiles)
                  .defaultIfEmpty(new HashMap<>());
            ProfileCacheUpdater cacheUpdater = new ProfileCacheUpdater(repository, profile, 1);
            io.reactivex.rxjava3.core.Maybe result = new io.reactivex.rxjava3.internal.operators.maybe.f(4, profilesOrEmpty, cacheUpdater)
                  .k(repository.scheduler);
            ((SchedulerProvider2) repository.schedulerProvider).getClass();
            // The cache work runs on the repository scheduler, and results are delivered on
            // Schedulers.c.
            return result.h(io.reactivex.rxjava3.schedulers.Schedulers.c);
         }
         case 1: {
            Response response = (Response) input;
            repository.getClass();
            io.reactivex.rxjava3.core.Completable result;
            if (response.isSuccessful()) {
               List profiles = (List) response.body();
               if (profiles != null) {
                  HashMap profilesById = new HashMap<>();
                  // Profiles are keyed by id; if two share an id, the later one overwrites the
                  // earlier.
                  for (Profile profile : (List<Profile>) profiles) {
                     profilesById.put(profile.getId(), profile);
                  }
                  androidx.room.rxjava3.b saveProfiles = new androidx.room.rxjava3.b(17, repository, profilesById);
                  result = new io.reactivex.rxjava3.internal.operators.completable.d(saveProfiles, 3);
               } else {
                  // A successful response with an empty body is logged and reported as
                  // UNKNOWN_ERROR.
                  RepositoryException exception = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                  timber.log.Timber.a(exception);
                  result = io.reactivex.rxjava3.core.Completable.error(exception);
               }
            } else {
               result = kotlin.reflect.f0.l0(response);
            }
            return result;
         }
         default: {
            Profile profile = (Profile) input;
            repository.getClass();
            androidx.work.impl.utils.h loadProfiles = new androidx.work.impl.utils.h(repository, 13);
            io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable profilesMaybe = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable(loadProfiles);
            ProfileCacheUpdater cacheUpdater = new ProfileCacheUpdater(repository, profile, 0);
            // When no cache exists, the Maybe is empty and the updater is skipped.
            io.reactivex.rxjava3.core.Completable result = new io.reactivex.rxjava3.internal.operators.maybe.l(profilesMaybe, cacheUpdater, 0)
                  .r(repository.scheduler);
            ((SchedulerProvider2) repository.schedulerProvider).getClass();
            return result.n(io.reactivex.rxjava3.schedulers.Schedulers.c);
         }
      }
   }
}
