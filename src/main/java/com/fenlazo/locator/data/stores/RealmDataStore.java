package com.fenlazo.locator.data.stores;

import android.text.TextUtils;

import com.fenlazo.locator.data.realm.MainRealmUtil;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Entity;
import com.fenlazo.ring.commons.entities.query.Query;
import com.fenlazo.ring.commons.entities.query.QueryCondition;

import e.p.a.e.y.x;
import e.s.c.d.d.g_2;

import g.d.a;
import g.d.b0;
import g.d.e0;
import g.d.e_2;
import g.d.g0;
import g.d.o6.o;
import g.d.v;
import g.d.z;

import io.reactivex.disposables.b;
import io.reactivex.functions.f_2;
import io.reactivex.functions.l_2;
import io.reactivex.functions.n_2;
import io.reactivex.t;
import io.reactivex.w;
import io.realm.DynamicRealmObject;
import io.realm.RealmQuery;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.UncheckedRow;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Realm data store implementation.
 */
public class RealmDataStore implements IDataStore {

    /**
     * The single cached store instance. getStore fills it and closeRealm clears it, so every
     * operation shares whatever instance is held here.
     */
    public AtomicReference<v> realm = new AtomicReference<>();

    /**
     * Returns the cached instance while it is open. Otherwise it fetches a new one from
     * MainRealmUtil and caches it. Both paths end on the timer scheduler, the same one closeRealm
     * uses for the cache.
     */
    private t<v> getStore() {
        return t.b(() -> {
            v cachedRealm = realm.get();
            // A closed instance counts as absent, so an instance closed elsewhere is replaced,
            // never handed out again.
            if (cachedRealm != null && !cachedRealm.isClosed()) {
                return t.i(cachedRealm).a(Rx2Schedulers.getTimerScheduler());
            } else {
                // The new instance is stored in realm before it is passed on, so later calls reuse
                // it instead of opening another.
                return MainRealmUtil.getRealm()
                        .d(v -> realm.set(v))
                        .j();
            }
        }).b(Rx2Schedulers.getTimerScheduler());
    }

    /**
     * Writes every entity inside one callback. An empty argument list still yields true. Any error
     * is logged and turned into false instead of being propagated, so callers must check the
     * value.
     */
    @Override
    public <P extends Entity> t<Boolean> insertAll(final P... entities) {
        return getStore()
                .j(v -> {
                    v.a(instance -> {
                        for (P entity : entities) {
                            instance.d(entity);
                        }
                    });
                    return true;
                })
                .l((e) -> {
                    Log.w(e, "realm db error");
                    return false;
                })
                .a(Rx2Schedulers.getPersistenceScheduler());
    }

    /**
     * Closes the cached instance and waits for the result. super.finalize runs even if closing
     * throws.
     */
    @Override
    public void finalize() throws Throwable {
        try {
            closeRealm().f().d();
        } finally {
            super.finalize();
        }
    }

    /**
     * Each query result passes through realm.c before it is added to the list. No matches yields
     * an empty list, not an error.
     */
    @Override
    public <P extends Entity> t<List<P>> queryAll(final Class<P> clazz, final QueryCondition... conditions) {
        return getStore()
                .j(realm -> {
                    realm.a();
                    RealmQuery<P> realmQuery = new RealmQuery<>(realm, clazz);
                    x.a(realmQuery, conditions);
                    g.d.t<P> rs = realmQuery.a();

                    List<P> list = new ArrayList<>();
                    for (P data : rs) {
                        // The list is built from realm.c copies instead of the live query result.
                        list.add(realm.c(data));
                    }
                    return list;
                })
                .a(Rx2Schedulers.getPersistenceScheduler());
    }


    // Removes every stored entity of the given class
    @Override
    public <P extends Entity> t<Boolean> exists(Class<P> clazz) {
        return deleteBy(null, null, clazz);
    }

    @Override
    public <P extends Entity> t<P> findFirstBy(Class<P> clazz, String fieldName, String... fieldValues) {
        return getStore()
                .f(v -> {
                    v.a();
                    RealmQuery<P> query = new RealmQuery<>(v, clazz);
                    query.a(fieldName, fieldValues);
                    return v.a(query.a());
                })
                .a(Rx2Schedulers.getPersistenceScheduler());
    }

    /**
     * Runs the full queryAll and keeps only element 0. An empty list is filtered out, so nothing
     * is emitted instead of an index error.
     */
    @Override
    public <P extends Entity> t<P> findFirstWhere(Class<P> clazz, QueryCondition... conditions) {
        return queryAll(clazz, conditions)
                .c((n_2<List<P>>) list -> !list.isEmpty())
                .j(list -> list.get(0));
    }

    /**
     * Two phases. First it clears every table in the schema, with failure logged as false. Then it
     * closes the cached instance, reopens it, closes it again and deletes by its config. The final
     * value is true only if closeRealm returned true and a.a(config) returned true. Every other
     * path ends as false.
     */
    @Override
    public t<Boolean> deleteAll() {
        return getStore()
                .c((f_2<b>) v -> {
                    Log.d("Resetting realm db");
                })
                .j(v -> {
                    v.a(instance -> {

                        instance.a();
                        if (instance.f.isPartial()) {
                            throw new IllegalStateException("This API is not supported by partially synchronized Realms. Either unsubscribe using 'Realm.unsubscribeAsync()' or delete the objects using a query and 'RealmResults.deleteAllFromRealm()'");
                        }
                        boolean partialRealm = instance.f.isPartial();
                        g0 schema = instance.b();

                        // Clears each class listed in the schema, passing the partial flag read
                        // above to nativeClear.
                        for (e0 entry : schema.b()) {
                            Table table = instance.b().d(entry.a());
                            table.a();
                            table.nativeClear(table.c, partialRealm);
                        }
                    });
                    return true;
                })
                .l((e) -> {
                    Log.w(e, "realm db error");
                    return false;
                })
                .a(g -> {
                    Log.d("Deleting realm db");
                    // Deletion continues only after closeRealm reports true. A false value is
                    // filtered out and becomes false through the default below.
                    return closeRealm()
                            .c((n_2<Boolean>) Boolean::booleanValue)
                            .d((l_2<Boolean, w>) i -> getStore())
                            .j(realm -> {
                                // The config is read while the instance is still open because the
                                // deletion step needs it after close.
                                z config = realm.d;
                                Log.d("Realm db delete refcount - %s", v.b(config));
                                // The instance is closed before a.a(config) is attempted. It stays
                                // in the cache, but getStore skips it from now on because it is
                                // closed.
                                if (!realm.isClosed()) {
                                    realm.close();
                                }
                                if (a.a(config)) {
                                    Log.d("Realm database deleted");
                                    return true;
                                } else {
                                    Log.e("Realm database delete failed");
                                    return false;
                                }
                            })
                            .l((e) -> {
                                Log.e(e, "Realm database delete failed");
                                return false;
                            })
                            .d(false);
                }, g_2.a)
                .a(Rx2Schedulers.getPersistenceScheduler());
    }

    /**
     * Runs on the timer scheduler, like getStore. With nothing cached it returns true. The cache
     * is cleared only when the instance really reports closed. Otherwise it stays cached and the
     * result is false.
     */
    public final t<Boolean> closeRealm() {
        return t.i(1).a(Rx2Schedulers.getTimerScheduler())
                .j(integer -> {
                    v cachedRealm = realm.get();
                    if (cachedRealm == null) {
                        return true;
                    }
                    Log.d("closing realm database");
                    cachedRealm.close();
                    if (cachedRealm.isClosed()) {
                        Log.d("realm database closed, refcount - %s", v.b(cachedRealm.d));
                        realm.set(null);
                        return true;
                    } else {
                        return false;
                    }
                });
    }

    /**
     * When fieldName is null or empty no condition is added, so every object of clazz is deleted;
     * exists relies on this. Otherwise values are compared with the SENSITIVE option. Errors are
     * logged and turned into false.
     */
    @Override
    public <P extends Entity> t<Boolean> deleteBy(String fieldName, String fieldValue, Class<P> clazz) {
        return getStore()
                .j(v -> {
                    v.a(instance -> {
                        instance.a();
                        RealmQuery<P> query = new RealmQuery<>(instance, clazz);
                        if (!TextUtils.isEmpty(fieldName)) {
                            query.a(fieldName, fieldValue, e_2.SENSITIVE);
                        }
                        g.d.t<P> realmResults = query.a();
                        realmResults.a();
                    });
                    return true;
                })
                .l((e) -> {
                    Log.w(e, "realm db error");
                    return false;
                })
                .a(Rx2Schedulers.getPersistenceScheduler());
    }

    /**
     * All remove queries run before any insert, inside one callback. An entity that matches a
     * remove query and is also in replaceQuery is therefore kept. Errors are logged and mapped to
     * false.
     */
    @Override
    public <P extends Entity> io.reactivex.b replaceWhere(List<Query> removeQuery,
                                                          List<P> replaceQuery) {
        return getStore()
                .j(v -> {
                    v.a(instance -> {
                        // remove existing
                        for (Query query : removeQuery) {
                            RealmQuery realmQuery = instance.a(query.getClazz());
                            x.a(realmQuery, query.getConditions());
                            realmQuery.a().a();
                        }

                        // insert new
                        for (P entity : replaceQuery) {
                            instance.d(entity);
                        }
                    });
                    return true;
                })
                .l((e) -> {
                    Log.w(e, "realm db error");
                    return false;
                })
                .g()
                .a(Rx2Schedulers.getPersistenceScheduler());
    }


    /**
     * Resolves the first row of clazz by hand and builds the object from it. When no row is found
     * the built object stays null.
     */
    @Override
    public <P extends Entity> t<P> findFirst(Class<P> clazz) {

        return getStore()
                .d(
                        (l_2<v, w>) v -> io.reactivex.n_2.a(() -> {
                            v.a();
                            RealmQuery query = new RealmQuery<>(v, clazz);
                            query.b.a();
                            b0 firstObject = null;
                            if (!query.g_4) {
                                long rowIndex;
                                // With a non-empty ordering descriptor the first row must come
                                // from the ordered results. Otherwise the table query's native
                                // find starting at index 0 gives it directly.
                                if (!DescriptorOrdering.nativeIsEmpty(query.i.c)) {
                                    g.d.t results = query.a();
                                    UncheckedRow row = results.f.a();
                                    RealmObjectProxy proxy = (RealmObjectProxy) (row != null ? results.c.a(results.d, results.e, row) : null);
                                    if (proxy != null) {
                                        rowIndex = proxy.realmGet$proxyState().c.d();
                                    } else {
                                        rowIndex = -1L;
                                    }
                                } else {
                                    TableQuery tableQuery = query.c;
                                    tableQuery.a();
                                    rowIndex = tableQuery.nativeFind(tableQuery.d, 0L);
                                }
                                // A negative index means no row was found, so firstObject stays
                                // null.
                                if (rowIndex >= 0L) {
                                    a baseRealm = query.b;
                                    Class modelClass = query.e;
                                    String className = query.f;
                                    // A non-null class name selects the dynamic path, which yields
                                    // a DynamicRealmObject instead of a typed instance from the
                                    // mediator.
                                    boolean dynamic = className != null;
                                    Table table;
                                    if (dynamic) {
                                        table = baseRealm.b().d(className);
                                    } else {
                                        table = baseRealm.b().c(modelClass);
                                    }
                                    if (dynamic) {
                                        firstObject = new DynamicRealmObject(baseRealm, rowIndex != -1L ? table.b(rowIndex) : g.d.o6.f_2.INSTANCE);
                                    } else {
                                        g.d.o6.n_2 mediator = baseRealm.d.i;
                                        o rowObject = rowIndex != -1L ? UncheckedRow.a(table.d, table, rowIndex) : g.d.o6.f_2.INSTANCE;
                                        g0 schema = baseRealm.b();
                                        schema.a();
                                        firstObject = mediator.newInstance(modelClass, baseRealm, rowObject, schema.f.a(modelClass), false, Collections.emptyList());
                                    }
                                }
                            }
                            return (Entity) firstObject;
                        }).h(v::c).a(Rx2Schedulers.getPersistenceScheduler()).j())
                .a(Rx2Schedulers.getPersistenceScheduler());
    }

    /**
     * A null argument fails with an error rather than false. All stored objects of the singleton's
     * class are deleted before it is written, so the earlier instances of that class are replaced
     * by this one.
     */
    @Override
    public <P extends Entity> t<Boolean> save(final P singleton) {
        if (singleton == null) {
            return t.b(new IllegalArgumentException("singleton is null"));
        }
        return getStore()
                .j(instance -> {
                    instance.a(v -> {
                        v.a(singleton.getClass()).a().a();
                        v.d(singleton);
                    });
                    return true;
                })
                .l(e -> {
                    Log.w(e, "realm db error");
                    return false;
                })
                .a(Rx2Schedulers.getPersistenceScheduler());
    }
}
