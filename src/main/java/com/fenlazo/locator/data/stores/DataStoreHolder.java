/*
 * Keeps a process-wide, replaceable IDataStoreFactory and hands out stores through it. Until
 * setFactory installs another factory, getStore goes to the built-in no-op factory, whose stores
 * never emit on lookups and answer false to writes. setFactory must therefore run before anything
 * reads a store it needs to be real. Each getStore call asks the current factory again, so a
 * caller that kept an earlier store still holds that store after the factory is swapped.
 */
package com.fenlazo.locator.data.stores;

import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.commons.entities.Entity;
import com.fenlazo.ring.commons.entities.query.Query;
import com.fenlazo.ring.commons.entities.query.QueryCondition;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

/**
 * Static access point for the data store.
 */
public class DataStoreHolder {

    public static IDataStoreFactory factory = new NoOpDataStoreFactory();

    public static IDataStore getStore() {
        return factory.getStore();
    }

    public static void setFactory(IDataStoreFactory factory) {
        DataStoreHolder.factory = factory;
    }

    /**
     * Factory handing out no-op data stores.
     */
    public static class NoOpDataStoreFactory implements IDataStoreFactory {

        private NoOpDataStoreFactory() {
        }

        @Override
        public IDataStore getStore() {
            // A new no-op store per call; it holds no state, so separate instances behave
            // identically.
            return new NoOpDataStore();
        }
    }

    /**
     * Data store whose lookups never emit and whose writes report false.
     */
    public static class NoOpDataStore implements IDataStore {

        private NoOpDataStore() {
        }

        @Override
        public <P extends Entity> Observable<P> getAll(Class<P> entityClazz) {
            // Empty sources complete without emitting, so subscribers get onComplete and no items.
            return Observable.empty();
        }

        @Override
        public <P extends Entity> Observable<P> findFirstBy(Class<P> entityClazz, String fieldName, String... field) {
            return Observable.empty();
        }

        @Override
        public <P extends Entity> Observable<List<P>> queryAll(Class<P> entityClazz, QueryCondition... queries) {
            // No list is emitted here, not even an empty one.
            return Observable.empty();
        }

        @Override
        public <P extends Entity> Maybe<P> find(Class<P> entityClazz, QueryCondition... queries) {
            return Maybe.empty();
        }

        @Override
        public <P extends Entity> Observable<Boolean> save(P... records) {
            // deleteAll, deleteBy and reset also answer false, so "nothing stored" and "write
            // refused" look alike to callers.
            return Observable.just(false);
        }

        public <P extends Entity> Observable<Boolean> save(P entityClazz) {
            return Observable.just(false);
        }

        @Override
        public <P extends Entity> Observable<Boolean> deleteAll(Class<P> records) {
            return Observable.just(false);
        }

        @Override
        public <P extends Entity> Observable<Boolean> deleteBy(String recordKey, String recordValue, Class<P> entityClazz) {
            return Observable.just(false);
        }

        @Override
        public <P extends Entity> Completable replaceAll(List<Query> queries, List<P> entityClazzi) {
            // Completes at once, so unlike the boolean writes this one reports success.
            return Completable.complete();
        }

        @Override
        public Observable<Boolean> reset() {
            return Observable.just(false);
        }
    }
}
