/*
 * Opens eight SharedPreferences files named from the base "cni_preferences" plus a suffix, and
 * keeps them in a map keyed by name. The constructor calls preload, which opens the files on a
 * worker thread while the calling thread waits up to 3 seconds. getStore then reads from the map.
 * A store that was not opened in time comes back as null. The phone number is kept in the "_misc"
 * store.
 */
package com.fenlazo.cni.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.json.Json;
import com.fenlazo.util.java.Conf;

import java.util.HashMap;
import java.util.Map;

/**
 * Interface to shared preferences data store
 */

public class DataStore {
    /**
     * Controls debugging for write operations.
     */
    private static final String DATASTORE_VERBOSE_LOG_KEY = "DATASTORE_VERBOSE_LOG";

    // Initializes the shared Gson instance when this class is loaded
    static {
        Json.getInstance().getGson();
    }

    /**
     * Fixed list that preload opens and isPreloaded checks; each name must be unique, because the
     * map holds one entry per name.
     */
    public final String[] storeNames;
    /**
     * Every access goes through its own monitor, which also serves as the wait/notify lock between
     * preload and its worker thread.
     */
    public final Map<String, SharedPreferences> preferencesByName = new HashMap<>(8);

    private static final String PHONE_NUMBER_KEY = "_PHNUM_KEY";

    public DataStore(Context context) {
        this.storeNames = new String[]{
                getKeyValueStoreName(),
                getExceptionStoreName(),
                getAssertionFailureStoreName(),
                getErrorCaseStoreName(),
                getNotificationStoreName(),
                getNotificationIdStoreName(),
                getActivityStoreName(),
                getSidenavStoreName(),
        };

        // Runs last, after storeNames is filled, because both the worker thread and isPreloaded
        // iterate over it.
        preload(context);
    }

    private String getActivityStoreName() {
        return getStoreNameBase() + "_activity";
    }

    private String getNotificationStoreName() {
        return getStoreNameBase() + "_notification";
    }

    private String getNotificationIdStoreName() {
        return getStoreNameBase() + "_notificationId";
    }

    private String getSidenavStoreName() {
        return getStoreNameBase() + "_sidenav";
    }

    public final void openStore(Context context, String storeName) {
        // A store that is already in the map is left as it is, so calling openStore again for the
        // same name does not replace it.
        if (preferencesByName.get(storeName) == null) {
            synchronized (preferencesByName) {
                preferencesByName.put(storeName,
                        context.getSharedPreferences(storeName, Context.MODE_PRIVATE));
            }
        }
    }

    /**
     * @return stored phoneNumber.
     */
    public String getPhoneNumber() {
        // Needs the "_misc" store to have been opened; getStore yields null for a name that is not
        // in the map yet.
        SharedPreferences store = getStore(getKeyValueStoreName());
        // Returns null when no number was ever saved or after setPhoneNumber(null) removed it.
        String storedPhoneNumber = store.getString(PHONE_NUMBER_KEY, null);
        return storedPhoneNumber;
    }

    /**
     * @return true if all stores are preloaded.
     */
    public boolean isPreloaded() {
        // Returns false as soon as one name is missing; the lock is reentrant, so preload can call
        // this while it holds the same monitor.
        synchronized (preferencesByName) {
            for (String storeName : storeNames) {
                if (preferencesByName.get(storeName) == null) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Set phone number to DataStore
     */
    public void setPhoneNumber(String phoneNumber) {
        String storeName = getKeyValueStoreName();

        // Verbose logging is off unless the DATASTORE_VERBOSE_LOG setting is true.
        boolean verbose = Conf.getBoolOrDefault(DATASTORE_VERBOSE_LOG_KEY, false);
        if (verbose) {
            if (phoneNumber == null) {
                Log.d("For store %s removing %s", storeName, PHONE_NUMBER_KEY);
            } else if ("true".equals(phoneNumber) || "false".equals(phoneNumber)) {
                // only boolean values are logged, anything else is kept out of the log
                Log.d("For store %s setting %s to %s", storeName, PHONE_NUMBER_KEY, phoneNumber);
            } else {
                Log.d("For store %s setting %s", storeName, PHONE_NUMBER_KEY);
            }
        }

        SharedPreferences.Editor editor = getStore(storeName).edit();

        // A null number removes the key instead of storing null, so a later getPhoneNumber returns
        // its null default.
        if (phoneNumber == null) {
            editor.remove(PHONE_NUMBER_KEY);
        } else {
            editor.putString(PHONE_NUMBER_KEY, phoneNumber);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after this sees the new value.
        editor.apply();
    }

    public final SharedPreferences getStore(String storeName) {
        synchronized (preferencesByName) {
            return preferencesByName.get(storeName);
        }
    }

    public final void preload(final Context context) {
        Log.info("Preloading SharedPreferences...");
        Thread thread = new Thread() {
            @Override
            public void run() {
                // The worker holds the monitor while it opens all stores, then notifies once. The
                // waiting thread can therefore see either none of the stores or all of them.
                synchronized (preferencesByName) {
                    for (String storeName : storeNames) {
                        openStore(context, storeName);
                    }
                    preferencesByName.notify();
                }
            }
        };
        thread.start();
        synchronized (preferencesByName) {
            try {
                // If the worker finishes after 1200 ms, notify wakes the loop and isPreloaded ends
                // it. If it is still running at 3000 ms, remaining drops to 0 or less and the loop
                // stops with stores possibly missing.
                long deadline = System.currentTimeMillis() + 3000; // wait up to 3 seconds for the stores to load
                while (!isPreloaded()) {
                    long remaining = deadline - System.currentTimeMillis();
                    if (remaining <= 0) {
                        break;
                    }
                    // wait releases the monitor so the worker can enter. Re-checking in the loop
                    // covers wake-ups that come before all stores are present.
                    preferencesByName.wait(remaining);
                }
            } catch (InterruptedException e) {
                // ignore
            }
        }
        Log.info("preload complete");

    }

    private String getStoreNameBase() {
        return "cni_preferences";
    }

    private String getKeyValueStoreName() {
        return getStoreNameBase() + "_misc";
    }

    private String getExceptionStoreName() {
        return getStoreNameBase() + "_exceptions";
    }

    private String getErrorCaseStoreName() {
        return getStoreNameBase() + "_errorCases";
    }

    private String getAssertionFailureStoreName() {
        return getStoreNameBase() + "_assertionFailures";
    }
}
