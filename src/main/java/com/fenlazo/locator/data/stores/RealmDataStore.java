/*
 * Implements IDataStore on one cached Realm instance kept in an AtomicReference. Every operation
 * starts from getStore, which reuses the cached instance while it is open or gets a new one from
 * MainRealmUtil and caches it. Work is subscribed on the timer scheduler, and results are observed
 * on the persistence scheduler. Writes run inside executeTransaction, and reads hand back
 * copyFromRealm copies rather than live objects. Most write failures become a false result, while
 * replaceAll and the read methods pass errors on. closeRealm empties the cache so the next
 * getStore reopens, and reset builds on it to wipe and delete the database.
 */
package com.fenlazo.locator.data.stores;

import android.text.TextUtils;

import com.fenlazo.locator.data.realm.MainRealmUtil;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Entity;
import com.fenlazo.ring.commons.entities.query.Query;
import com.fenlazo.ring.commons.entities.query.QueryCondition;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Realm data store implementation.
 */
public class RealmDataStore implements IDataStore {

    /**
     * Shared by getStore, closeRealm and reset. It is null before the first getStore and after a
     * successful closeRealm; otherwise it holds the last instance obtained.
     */
    public AtomicReference<Realm> realm = new AtomicReference<>();

    /**
     * Deferred so the cache is checked on each subscription, not when the Observable is built. An
     * open cached instance is reused and observed on the timer scheduler. A missing or closed one
     * is replaced by a fresh instance, which is cached on success.
     */
    private Observable<Realm> getStore() {
        return Observable.defer(() -> {
            Realm cachedRealm = realm.get();
            if (cachedRealm != null && !cachedRealm.isClosed()) {
                return Observable.just(cachedRealm).observeOn(Rx2Schedulers.getTimerScheduler());
            } else {
                return MainRealmUtil.getRealm()
                        .doOnSuccess(v -> realm.set(v))
                        .toObservable();
            }
        }).subscribeOn(Rx2Schedulers.getTimerScheduler());
    }

    /**
     * All entities go into one transaction. If any insert throws, executeTransaction cancels the
     * whole transaction, nothing is saved, and the stream emits false instead of an error. With no
     * entities, the empty transaction still yields true.
     */
    @Override
    public <P extends Entity> Observable<Boolean> save(final P... entities) {
        return getStore()
                .map(v -> {
                    v.executeTransaction(instance -> {
                        for (P entity : entities) {
                            instance.insertOrUpdate(entity);
                        }
                    });
                    return true;
                })
                .onErrorReturn((e) -> {
                    Log.w(e, "realm db error");
                    return false;
                })
                .observeOn(Rx2Schedulers.getPersistenceScheduler());
    }

    /**
     * Blocks until closeRealm finishes on the timer scheduler; super.finalize still runs from the
     * finally block if closing throws.
     */
    @Override
    public void finalize() throws Throwable {
        try {
            closeRealm().ignoreElements().blockingAwait();
        } finally {
            super.finalize();
        }
    }

    /**
     * Each query result passes through copyFromRealm before it is added to the list. No matches yields
     * an empty list, not an error.
     */
    @Override
    public <P extends Entity> Observable<List<P>> queryAll(final Class<P> clazz, final QueryCondition... conditions) {
        return getStore()
                .map(realm -> {
                    RealmQuery<P> realmQuery = realm.where(clazz);
                    applyConditions(realmQuery, conditions);
                    RealmResults<P> rs = realmQuery.findAll();

                    List<P> list = new ArrayList<>();
                    for (P data : rs) {
                        // The list is built from copies instead of the live query result.
                        list.add(realm.copyFromRealm(data));
                    }
                    return list;
                })
                .observeOn(Rx2Schedulers.getPersistenceScheduler());
    }


    // Removes every stored entity of the given class
    @Override
    public <P extends Entity> Observable<Boolean> deleteAll(Class<P> clazz) {
        // A null field name makes deleteBy skip its equalTo filter, since TextUtils.isEmpty(null)
        // is true, so the query matches every object of clazz.
        return deleteBy(null, null, clazz);
    }

    /**
     * Emits every match, not only the first, because the copied result list is flattened into one
     * item per object. For fieldValues {"a", "b"}, each object whose field equals "a" or "b" is
     * emitted. With no match, the stream completes without items.
     */
    @Override
    public <P extends Entity> Observable<P> findFirstBy(Class<P> clazz, String fieldName, String... fieldValues) {
        return getStore()
                .flatMapIterable(v -> {
                    RealmQuery<P> query = v.where(clazz);
                    query.in(fieldName, fieldValues);
                    return v.copyFromRealm(query.findAll());
                })
                .observeOn(Rx2Schedulers.getPersistenceScheduler());
    }

    /**
     * queryAll emits a single list. An empty list is filtered out, so the Maybe completes empty;
     * otherwise the list's first element is the result.
     */
    @Override
    public <P extends Entity> Maybe<P> find(Class<P> clazz, QueryCondition... conditions) {
        return queryAll(clazz, conditions)
                .filter(list -> !list.isEmpty())
                .map(list -> list.get(0))
                .firstElement();
    }

    @Override
    public Observable<Boolean> reset() {
        return getStore()
                .doOnSubscribe(v -> {
                    Log.d("Resetting realm db");
                })
                .map(v -> {
                    // Clears each class listed in the schema.
                    v.executeTransaction(Realm::deleteAll);
                    return true;
                })
                .onErrorReturn((e) -> {
                    Log.w(e, "realm db error");
                    return false;
                })
                .flatMap(g -> {
                    Log.d("Deleting realm db");
                    // If closeRealm reports false, the filter drops it, nothing reaches getStore,
                    // and defaultIfEmpty makes the result false. On true the cache is empty, so
                    // getStore opens and caches a new instance.
                    return closeRealm()
                            .filter(Boolean::booleanValue)
                            .flatMap(i -> getStore())
                            .map(realm -> {
                                RealmConfiguration config = realm.getConfiguration();
                                // Realm.deleteRealm throws IllegalStateException while any
                                // instance for this configuration is still open. That exception
                                // ends in the onErrorReturn below as false, and the logged count
                                // shows how many instances remain.
                                Log.d("Realm db delete refcount - %s", Realm.getGlobalInstanceCount(config));
                                // The instance is closed before deleteRealm(config) is attempted. It
                                // stays in the cache, but getStore skips it from now on because it
                                // is closed.
                                if (!realm.isClosed()) {
                                    realm.close();
                                }
                                if (Realm.deleteRealm(config)) {
                                    Log.d("Realm database deleted");
                                    return true;
                                } else {
                                    Log.e("Realm database delete failed");
                                    return false;
                                }
                            })
                            .onErrorReturn((e) -> {
                                Log.e(e, "Realm database delete failed");
                                return false;
                            })
                            .defaultIfEmpty(false);
                })
                .observeOn(Rx2Schedulers.getPersistenceScheduler());
    }

    /**
     * Runs on the timer scheduler, the same one getStore subscribes on. A null cache counts as
     * already closed and yields true. If the instance is still open after close, the cache is kept
     * and false is emitted, which stops reset before deletion.
     */
    public final Observable<Boolean> closeRealm() {
        return Observable.just(1).observeOn(Rx2Schedulers.getTimerScheduler())
                .map(integer -> {
                    Realm cachedRealm = realm.get();
                    if (cachedRealm == null) {
                        return true;
                    }
                    Log.d("closing realm database");
                    cachedRealm.close();
                    if (cachedRealm.isClosed()) {
                        Log.d("realm database closed, refcount - %s", Realm.getGlobalInstanceCount(cachedRealm.getConfiguration()));
                        realm.set(null);
                        return true;
                    } else {
                        return false;
                    }
                });
    }

    /**
     * When fieldName is null or empty, deletes every object of clazz. Otherwise it deletes only
     * objects whose field equals fieldValue exactly, case included: deleteBy("id", "A1", clazz)
     * removes "A1" but not "a1". The query and the delete share one transaction, and any failure
     * is logged and emitted as false.
     */
    @Override
    public <P extends Entity> Observable<Boolean> deleteBy(String fieldName, String fieldValue, Class<P> clazz) {
        return getStore()
                .map(v -> {
                    v.executeTransaction(instance -> {
                        RealmQuery<P> query = instance.where(clazz);
                        if (!TextUtils.isEmpty(fieldName)) {
                            query.equalTo(fieldName, fieldValue, Case.SENSITIVE);
                        }
                        RealmResults<P> realmResults = query.findAll();
                        realmResults.deleteAllFromRealm();
                    });
                    return true;
                })
                .onErrorReturn((e) -> {
                    Log.w(e, "realm db error");
                    return false;
                })
                .observeOn(Rx2Schedulers.getPersistenceScheduler());
    }

    /**
     * All remove queries run before any insert, inside one callback. An entity that matches a
     * remove query and is also in replaceQuery is therefore kept. Errors are logged and passed on
     * to the subscriber.
     */
    @Override
    public <P extends Entity> Completable replaceAll(List<Query> removeQuery,
                                                          List<P> replaceQuery) {
        return getStore()
                .map(v -> {
                    // Removals and inserts share one transaction, so an exception in either
                    // cancels both and the stored data stays as it was.
                    v.executeTransaction(instance -> {
                        // remove existing
                        for (Query query : removeQuery) {
                            // Each Query carries its own class, so one call can clear objects of
                            // several classes.
                            RealmQuery realmQuery = instance.where((Class<RealmModel>) query.getClazz());
                            applyConditions(realmQuery, query.getConditions());
                            realmQuery.findAll().deleteAllFromRealm();
                        }

                        // insert new
                        for (P entity : replaceQuery) {
                            instance.insertOrUpdate(entity);
                        }
                    });
                    return true;
                })
                .doOnError((e) -> Log.w(e, "realm db error"))
                .ignoreElements()
                .observeOn(Rx2Schedulers.getPersistenceScheduler());
    }


    /**
     * The first stored object of clazz, as a copy; nothing when none is stored.
     */
    @Override
    public <P extends Entity> Observable<P> getAll(Class<P> clazz) {

        // Maybe.fromCallable completes empty when findFirst returns null, so copyFromRealm only
        // runs on a found object.
        return getStore()
                .flatMap(v -> Maybe.fromCallable(() -> v.where(clazz).findFirst())
                        .map(v::copyFromRealm).toObservable())
                .observeOn(Rx2Schedulers.getPersistenceScheduler());
    }

    public <P extends Entity> Observable<Boolean> save(final P singleton) {
        // A null argument fails the stream with an error, unlike storage failures, which yield
        // false.
        if (singleton == null) {
            return Observable.error(new IllegalArgumentException("singleton is null"));
        }
        return getStore()
                .map(instance -> {
                    // All objects of the entity's runtime class are deleted before the insert, so
                    // exactly one stored object of that class remains once the transaction
                    // commits.
                    instance.executeTransaction(v -> {
                        v.where(singleton.getClass()).findAll().deleteAllFromRealm();
                        v.insertOrUpdate(singleton);
                    });
                    return true;
                })
                .onErrorReturn(e -> {
                    Log.w(e, "realm db error");
                    return false;
                })
                .observeOn(Rx2Schedulers.getPersistenceScheduler());
    }

    /** Narrows the query by each condition in turn. */
    private static <E> void applyConditions(RealmQuery<E> query, QueryCondition[] conditions) {
        // A null conditions array applies no filter, so the query matches every object of its
        // class.
        if (conditions != null) {
            for (QueryCondition condition : conditions) {
                condition.applyTo(query);
            }
        }
    }
}
