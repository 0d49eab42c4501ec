package com.fenlazo.locator.data.store;

import com.fenlazo.ring.commons.entities.Entity;
import com.fenlazo.ring.commons.entities.query.Query;
import com.fenlazo.ring.commons.entities.query.QueryCondition;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * The app's local database of entities. Reads emit what is stored when they run; writes emit true
 * once the entities are stored.
 */
public interface IDataStore {

    /** Stores the entities, each replacing the stored one of the same id. */
    <P extends Entity> Observable<Boolean> save(P... entities);

    /** Stores the entity, replacing the stored one of the same id, before it returns. */
    default <P extends Entity> void put(P entity) {
        save(entity).blockingSubscribe();
    }

    /** Removes everything that is stored. */
    Observable<Boolean> reset();

    /** The stored entity of the class, or empty. */
    <P extends Entity> Maybe<P> find(Class<P> clazz, QueryCondition... conditions);

    /** Every stored entity of the class, one by one. */
    <P extends Entity> Observable<P> getAll(Class<P> clazz);

    /** The stored entities of the class that meet all the conditions, as one list. */
    <P extends Entity> Observable<List<P>> queryAll(Class<P> clazz, QueryCondition... conditions);

    default <P extends Entity> Observable<List<P>> findAll(Class<P> clazz, QueryCondition... conditions) {
        return queryAll(clazz, conditions);
    }

    default <P extends Entity> Observable<List<P>> query(Class<P> clazz, QueryCondition... conditions) {
        return queryAll(clazz, conditions);
    }

    /** The stored entities of the class whose field holds this value, one by one. */
    default <P extends Entity> Observable<P> query(Class<P> clazz, String fieldName, String fieldValue) {
        return queryAll(clazz, new QueryCondition.EqualsToString(fieldName, fieldValue, true))
                .flatMapIterable(entities -> entities);
    }

    default <P extends Entity> Observable<P> findBy(Class<P> clazz, String fieldName, String fieldValue) {
        return query(clazz, fieldName, fieldValue);
    }

    default <P extends Entity> Observable<P> findByField(Class<P> clazz, String fieldName, String fieldValue) {
        return query(clazz, fieldName, fieldValue);
    }

    /** The first stored entity of the class whose field holds one of the values. */
    <P extends Entity> Observable<P> findFirstBy(Class<P> clazz, String fieldName, String... fieldValues);

    /** Removes the stored entities of the class whose field holds this value. */
    <P extends Entity> Observable<Boolean> deleteBy(String fieldName, String fieldValue, Class<P> clazz);

    default <P extends Entity> Observable<Boolean> deleteByField(String fieldName, String fieldValue, Class<P> clazz) {
        return deleteBy(fieldName, fieldValue, clazz);
    }

    /** Removes the stored entities of the class whose field holds this value, before it returns. */
    default <P extends Entity> void delete(String fieldName, String fieldValue, Class<P> clazz) {
        deleteBy(fieldName, fieldValue, clazz).blockingSubscribe();
    }

    /** Removes every stored entity of the class. */
    <P extends Entity> Observable<Boolean> deleteAll(Class<P> clazz);

    default <P extends Entity> Single<Boolean> delete(Class<P> clazz) {
        return deleteAll(clazz).last(false);
    }

    /** Removes what the queries find and stores the entities in their place, in one transaction. */
    <P extends Entity> Completable replaceAll(List<Query> removeQueries, List<P> entities);
}
