/*
 * Keeps the list of blockable parental-control categories as a JSON array in SharedPreferences.
 * refresh fetches the list from the remote source and passes the response to a handler. getAll
 * decodes the stored copy, and get narrows that decoded list using one category id.
 */
package com.dallenia.safepath.family.core.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.data.remote.ParentalControlRemoteSource;


import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

public final class ParentalControlRepositoryImpl implements MigrationStep {
   /**
    * No constructor in this class sets these fields. All three must be assigned before getAll, get
    * or refresh runs, because each is dereferenced there without a check.
    */
   public ParentalControlRemoteSource remoteDataSource;
   public SharedPreferences preferences;
   public Gson gson;

   @Override
   public final io.reactivex.rxjava3.core.Completable saveAll(Object input) {
      ParentalControlCategory category = (ParentalControlCategory) input;
      throw new UnsupportedOperationException("Not implemented");
   }

   @Override
   public final io.reactivex.rxjava3.core.Maybe replaceAll(Object input) {
      ParentalControlCategory category = (ParentalControlCategory) input;
      throw new UnsupportedOperationException("Not implemented");
   }

   @Override
   public final io.reactivex.rxjava3.core.Flowable get(Object input) {
      Integer categoryId = (Integer) input;
      // Built on getAll, so when no JSON is cached the returned Flowable completes without
      // emitting anything.
      io.reactivex.rxjava3.core.Flowable all = this.getAll();
      androidx.room.rxjava3.a categoryFilter = new androidx.room.rxjava3.a(categoryId, 15);
      all.getClass();
      return all.map(categoryFilter);
   }

   @Override
   public final io.reactivex.rxjava3.core.Flowable<List<ParentalControlCategory>> getAll() {
      // The preference is read once, when getAll is called. Writes made to it later don't reach a
      // Flowable that has already been returned.
      String json = this.preferences.getString("prefs_parental_control_category_list", null);
      if (json != null) {
         // Arrays.asList gives a fixed-size list backed by the decoded array, so callers can't add
         // to it or remove from it.
         return io.reactivex.rxjava3.core.Flowable.just(Arrays.asList(this.gson.fromJson(json, ParentalControlCategory[].class)));
      } else {
         // An empty Flowable completes at once with no items. This lets callers tell a missing
         // cache apart from a stored empty list.
         return io.reactivex.rxjava3.core.Flowable.empty();
      }
   }

   @Override
   public final io.reactivex.rxjava3.core.Completable refresh() {
      io.reactivex.rxjava3.core.Single<Response<List<ParentalControlCategory>>> request = this.remoteDataSource.getBlockableCategories();
      androidx.room.rxjava3.a responseHandler = new androidx.room.rxjava3.a(this, 14);
      request.getClass();
      // flatMapCompletable subscribes to the Completable that the handler returns for the
      // response. This Completable finishes when that one does.
      io.reactivex.rxjava3.core.Completable categories = request.flatMapCompletable((io.reactivex.rxjava3.functions.Function) responseHandler);
      ResultMapper resultMapper = new ResultMapper(9);
      // Any error, whether from the request or from the handler, is passed to ResultMapper(9), and
      // the source it returns takes the error's place.
      return categories.onErrorResumeNext(resultMapper);
   }

   @Override
   public final io.reactivex.rxjava3.core.Maybe update(Object input) {
      ParentalControlCategory category = (ParentalControlCategory) input;
      throw new UnsupportedOperationException("Not implemented");
   }
}
