/*
 * Serves contacts two ways. One path fetches them from the remote source by udid, lets
 * ContactResponseMapper turn the Retrofit response into the emitted value, and recasts any failure
 * through RepositoryMapper.SINGLE_ERROR_WRAPPER. The other streams what the local DAO holds. The
 * remote path yields an Observable with one value or one error; the local path yields a Flowable.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.google.gson.Gson;
import com.dallenia.safepath.family.core.data.database.dao.ContactDao;
import com.dallenia.safepath.family.core.data.model.callandtext.Contact;
import com.dallenia.safepath.family.core.data.remote.ContactRemoteSource;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;

import retrofit2.Response;

public final class ContactRepositoryImpl implements MigrationStep {
   public final ContactDao localDataSource;
   public final ContactRemoteSource remoteDataSource;
   public final Gson gson;

   public ContactRepositoryImpl(ContactRemoteSource remoteDataSource, ContactDao localDataSource, Gson gson) {
      NullChecks.checkNotNullParameter(localDataSource, "localDataSource");
      NullChecks.checkNotNullParameter(gson, "gson");
      this.remoteDataSource = remoteDataSource;
      this.localDataSource = localDataSource;
      this.gson = gson;
   }

   @Override
   public final io.reactivex.rxjava3.core.Completable saveAll(Object input) {
      NullChecks.checkNotNullParameter((Contact) input, "entity");
      throw new UnsupportedOperationException("Not implemented");
   }

   @Override
   public final io.reactivex.rxjava3.core.Maybe replaceAll(Object input) {
      NullChecks.checkNotNullParameter((Contact) input, "entity");
      throw new UnsupportedOperationException("Not implemented");
   }

   public final io.reactivex.rxjava3.core.Observable loadContactsByUdid(String udid) {
      NullChecks.checkNotNullParameter(udid, "udid");
      io.reactivex.rxjava3.core.Single<Response<List<Contact>>> request = this.remoteDataSource.getContacts(udid);
      // The mapper is given this repository and mode 0. Because it is passed to map, whatever it
      // returns for the Response becomes the stream's value, and if it throws, the Single fails
      // and the error goes to the handler below.
      ContactResponseMapper responseMapper = new ContactResponseMapper(this, 0);
      // getClass() works as a null check here: a null Single from getContacts fails with
      // NullPointerException before any operator is attached.
      request.getClass();
      io.reactivex.rxjava3.core.Single mapped = request.map(responseMapper);
      RepositoryMapper errorMapper = RepositoryMapper.SINGLE_ERROR_WRAPPER;
      // RepositoryMapper kind 0 routes the failure through mapErrorToSingle, which returns
      // Single.error of f0.repositoryError(throwable). A network error, or a throw from the
      // response mapper, therefore reaches subscribers in that form. toObservable then emits at
      // most one item.
      io.reactivex.rxjava3.core.Observable observable = mapped.onErrorResumeNext(errorMapper).toObservable();
      NullChecks.checkNotNullExpressionValue(observable, "toObservable(...)");
      return observable;
   }

   @Override
   public final io.reactivex.rxjava3.core.Flowable get(Object input) {
      NullChecks.checkNotNullParameter((String) input, "key");
      throw new UnsupportedOperationException("Not implemented");
   }

   @Override
   public final io.reactivex.rxjava3.core.Flowable getAll() {
      // Contacts here come only from the DAO, and no remote fetch is started, so the stream shows
      // what was stored locally.
      io.reactivex.rxjava3.core.Flowable contacts = this.localDataSource.getAll().toFlowable();
      NullChecks.checkNotNullExpressionValue(contacts, "toFlowable(...)");
      return contacts;
   }

   @Override
   public final io.reactivex.rxjava3.core.Completable refresh() {
      throw new UnsupportedOperationException("Not implemented");
   }

   @Override
   public final io.reactivex.rxjava3.core.Maybe update(Object input) {
      NullChecks.checkNotNullParameter((Contact) input, "entity");
      throw new UnsupportedOperationException("Not implemented");
   }
}
