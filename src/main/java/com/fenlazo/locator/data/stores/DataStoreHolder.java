package com.fenlazo.locator.data.stores;

import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.commons.entities.Entity;
import com.fenlazo.ring.commons.entities.query.Query;
import com.fenlazo.ring.commons.entities.query.QueryCondition;

import io.reactivex.b;
import io.reactivex.t;

import java.util.List;

/**
 * Static access point for the data store.
 */
public class DataStoreHolder {

    /**
     * Until setFactory runs, callers get no-op stores. Reads come back with nothing, and writes
     * report false.
     */
    public static IDataStoreFactory factory = new NoOpDataStoreFactory();

    /**
     * The factory is read on every call, so a store fetched earlier keeps coming from the factory
     * that was set at that time.
     */
    public static IDataStore getStore() {
        return factory.getStore();
    }

    /**
     * Only later getStore calls see the new factory. Stores already handed out stay as they are.
     */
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
            // A new instance is built per call. NoOpDataStore has no fields, so the instances
            // cannot differ.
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
        public <P extends Entity> t<P> findOne(Class<P> entityClazz) {
            return t.q();
        }

        @Override
        public <P extends Entity> t<P> findByName(Class<P> entityClazz, String fieldName, String... field) {
            return t.q();
        }

        @Override
        public <P extends Entity> t<List<P>> queryAll(Class<P> entityClazz, QueryCondition... queries) {
            return t.q();
        }

        @Override
        public <P extends Entity> t<P> queryOne(Class<P> entityClazz, QueryCondition... queries) {
            return t.q();
        }

        @Override
        public <P extends Entity> t<Boolean> saveAll(P... records) {
            // hasAny, deleteByKey and clear also answer false, so "nothing stored" and "write
            // refused" look alike to callers.
            return t.i(false);
        }

        @Override
        public <P extends Entity> t<Boolean> save(P entityClazz) {
            return t.i(false);
        }

        @Override
        public <P extends Entity> t<Boolean> hasAny(Class<P> records) {
            return t.i(false);
        }

        @Override
        public <P extends Entity> t<Boolean> deleteByKey(String recordKey, String recordValue, Class<P> entityClazz) {
            return t.i(false);
        }

        @Override
        public <P extends Entity> b updateAll(List<Query> queries, List<P> entityClazzi) {
            return b.j();
        }

        @Override
        public t<Boolean> clear() {
            return t.i(false);
        }
    }
}
