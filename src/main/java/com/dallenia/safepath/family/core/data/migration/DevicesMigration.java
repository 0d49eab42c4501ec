/*
 * Moves the "devices" object out of the migrated JSON root into shared preferences, stored as a
 * string under "prefs_devices". It then deletes the object from the root so later steps no longer
 * see it. It targets 7.7.0 and does nothing after migrating.
 */
package com.dallenia.safepath.family.core.data.migration;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.data.model.BuildVersion;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class DevicesMigration extends Migration {
    @Override
    public final void migrate(JsonElement jsonElement) {
        NullChecks.checkNotNullParameter(jsonElement, "jsonElement");
        JsonObject root = jsonElement.getAsJsonObject();
        // getAsJsonObject throws if "devices" holds something other than an object, and apply()
        // writes the preference asynchronously.
        if (root.has("devices")) {
            ((ApplicationComponent) q.K0()).getSharedPreferences2().edit().putString("prefs_devices", root.getAsJsonObject("devices").toString()).apply();
            root.remove("devices");
        }
    }

    @Override
    public final BuildVersion getTargetVersion() {
        return BuildVersion.Companion.from(7, 7, 0);
    }

    @Override
    public final void afterMigrate() {
    }
}
