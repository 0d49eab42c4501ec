package com.fenlazo.locator.data.stores;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * Watches the app's Realm database: the stored objects of a class (those whose field holds a value,
 * when a field is given), again each time they change (as copies that outlive the Realm).
 */
public class ReactiveRealmStore implements ReactiveStore {

    @Inject
    public ReactiveRealmStore() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Flowable<List<T>> observe(Class<T> type, String fieldName, String value) {
        return Flowable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<RealmModel> query = realm.where((Class<RealmModel>) type);
            if (fieldName != null) {
                query = query.equalTo(fieldName, value, Case.SENSITIVE);
            }
            return query
                    .findAllAsync()
                    .asFlowable()
                    .filter(RealmResults::isLoaded)
                    .map(results -> (List<T>) realm.copyFromRealm(results))
                    .doFinally(realm::close);
        });
    }
}
