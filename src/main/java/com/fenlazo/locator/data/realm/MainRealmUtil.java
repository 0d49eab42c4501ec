package com.fenlazo.locator.data.realm;

import android.content.Context;

import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;

import io.reactivex.Single;
import io.reactivex.subjects.CompletableSubject;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Sets up the app's Realm database (its file name and schema version from RealmConfigHelper) and
 * opens it. The set-up runs off the main thread at the application's start; an instance asked for
 * before it ends is opened once it has ended, on the timer scheduler, where the data store keeps
 * using it.
 */
public final class MainRealmUtil {

    private static final CompletableSubject initialized = CompletableSubject.create();

    private MainRealmUtil() {
    }

    public static void initRealmAsync(Context context) {
        Rx2Schedulers.getPersistenceScheduler().scheduleDirect(() -> {
            Realm.init(context);
            RealmConfigHelper helper = new RealmConfigHelper();
            Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                    .name(helper.getRealmFileName())
                    .schemaVersion(helper.getRealmSchemeVersion())
                    .build());
            Log.d("realm initialized");
            initialized.onComplete();
        });
    }

    public static Single<Realm> getRealm() {
        return initialized.observeOn(Rx2Schedulers.getTimerScheduler())
                .andThen(Single.fromCallable(Realm::getDefaultInstance));
    }
}
