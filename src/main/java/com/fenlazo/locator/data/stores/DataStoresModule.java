/*
 * Provides three singletons: the IDataStore from whatever factory DataStoreHolder holds when
 * provideDataStore runs, the static LoginStatePreferences instance, and a new cni DataStore built
 * around the Application passed in. The nested Bindings interface declares nothing.
 */
package com.fenlazo.locator.data.stores;

import android.app.Application;

import com.fenlazo.cni.util.DataStore;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.common.locator.data.sharedpreferences.LoginStatePreferences;
import com.fenlazo.ring.common.locator.data.sharedpreferences.LoginStateStore;

import javax.inject.Singleton;

public class DataStoresModule {

    @Singleton
    public IDataStore provideDataStore() {
        return DataStoreHolder.getStore();
    }

    @Singleton
    public LoginStateStore provideLoginStateStore() {
        return LoginStatePreferences.instance;
    }

    @Singleton
    public DataStore createDataStore(Application application) {
        return new DataStore(application);
    }

    public interface Bindings {
    }
}
