/*
 * Moves the "profiles" object from the migrated JSON root into shared preferences under
 * "prefs_profiles". It also copies the object under the key " geofences" into "prefs_safezones".
 * At 7.8.0 it sorts last of the three steps that MigrationContext holds.
 */
package com.dallenia.safepath.family.core.data.migration;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.data.model.BuildVersion;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ProfilesMigration extends Migration {
    @Override
    public final void migrate(JsonElement jsonElement) {
        NullChecks.checkNotNullParameter(jsonElement, "jsonElement");
        JsonObject root = jsonElement.getAsJsonObject();
        NullChecks.checkNotNull(root);
        if (root.has("profiles")) {
            ((ApplicationComponent) q.K0()).getSharedPreferences2().edit().putString("prefs_profiles", root.getAsJsonObject("profiles").toString()).apply();
            // Profiles are deleted from the root. The geofence key below stays present with a
            // JsonNull value, so a later has(" geofences") is still true.
            root.remove("profiles");
        }
        if (root.has(" geofences")) {
            ((ApplicationComponent) q.K0()).getSharedPreferences2().edit().putString("prefs_safezones", root.getAsJsonObject(" geofences").toString()).apply();
            root.add(" geofences", JsonNull.INSTANCE);
        }
    }

    @Override
    public final BuildVersion getTargetVersion() {
        return BuildVersion.Companion.from(7, 8, 0);
    }

    @Override
    public final void afterMigrate() {
    }
}
