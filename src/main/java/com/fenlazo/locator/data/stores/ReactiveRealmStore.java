package com.fenlazo.locator.data.stores;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * Watches the app's Realm database: the stored objects of a class whose field holds a value, again
 * each time they change (as copies that outlive the Realm).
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
            return realm.where((Class<RealmModel>) type)
                    .equalTo(fieldName, value, Case.SENSITIVE)
                    .findAllAsync()
                    .asFlowable()
                    .filter(RealmResults::isLoaded)
                    .map(results -> (List<T>) realm.copyFromRealm(results))
                    .doFinally(realm::close);
        });
    }
}
