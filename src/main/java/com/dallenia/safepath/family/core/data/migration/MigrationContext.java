/*
 * Holds the known migration steps sorted by target version, picks out the ones a version range
 * needs, and reads back the last migrated version from shared preferences. The three steps end up
 * in the order UdidMigration 7.0.0, DevicesMigration 7.7.0, ProfilesMigration 7.8.0, and
 * getMigrationsBetween keeps that order in its output.
 */
package com.dallenia.safepath.family.core.data.migration;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dallenia.safepath.family.core.data.model.BuildVersion;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.data.repository.MigrationStep;
import com.dallenia.safepath.family.core.gson.CustomAdapterFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;


public final class MigrationContext {
    public static final Comparator ORDER = Comparator.comparing(Migration::getTargetVersion);
    public final CustomAdapterFactory adapterFactory;
    public BuildVersion cachedVersion;
    public final Gson gson;
    public final List<Migration> migrations;
    public final SharedPreferences preferences;
    public final List<MigrationStep> repositories;

    public MigrationContext(CustomAdapterFactory adapterFactory2, SharedPreferences preferences2, Gson gson2, MigrationStep migrationStepRepository, UdidMigration udidMigration, DevicesMigration devicesMigration, ProfilesMigration profilesMigration) {
        this.adapterFactory = adapterFactory2;
        this.preferences = preferences2;
        this.gson = gson2;
        this.repositories = Collections.singletonList(migrationStepRepository);
        this.migrations = Arrays.asList(new Migration[]{udidMigration, devicesMigration, profilesMigration});
        // Arrays.asList returns a fixed-size list backed by the array, so it can be sorted in
        // place; List.sort is stable, so equal targets keep their listed order.
        this.migrations.sort(ORDER);
    }

    public final HashMap<Class<? extends Object>, List<Migration>> getMigrationsBetween(BuildVersion from, BuildVersion to) {
        HashMap<Class<? extends Object>, List<Migration>> result = new HashMap<>();
        for (Migration migration : this.migrations) {
            // A step is kept only when from < target <= to, where a null from means no lower bound
            // and to must not be null. For example, from 7.7.0 to 7.8.0 keeps only
            // ProfilesMigration, while a null from with to 7.7.0 keeps UdidMigration and
            // DevicesMigration.
            if ((from != null && from.compareTo(migration.getTargetVersion()) >= 0) || to.compareTo(migration.getTargetVersion()) < 0) {
                continue;
            } else {
                migration.afterMigrate();
                Class<Account> cls = Account.class;
                // Every kept step is filed under the Account.class key, so the map holds at most
                // one list. When nothing matches, the map is empty rather than holding an empty
                // list.
                List<Migration> migrations2 = result.get(cls);
                if (migrations2 == null) {
                    migrations2 = new ArrayList<>();
                }
                migrations2.add(migration);
                migration.afterMigrate();
                result.put(cls, migrations2);
            }
        }
        return result;
    }

    public final synchronized BuildVersion getLastMigratedVersion() {
        // Only a parsed value is cached. A missing key or a JsonParseException returns null and
        // leaves the cache null, so the preference is read again on the next call.
        if (this.cachedVersion == null) {
            String serializedVersion = this.preferences.getString("PREFS_LAST_BUILD_VERSION_PRODUCT_MIGRATED", null);
            if (serializedVersion != null) {
                try {
                    this.cachedVersion = this.gson.fromJson(serializedVersion, BuildVersion.class);
                } catch (JsonParseException e) {
                    timber.log.Timber.e(e);
                }
            }
        }
        return this.cachedVersion;
    }
}
