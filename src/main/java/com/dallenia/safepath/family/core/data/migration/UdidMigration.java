/*
 * Re-keys the entry in the "devices" object that is stored under oldUdid, which is read from the
 * android_id secure setting, so that it sits under newUdid. It also sets that entry's "udid" field
 * and marks a Once flag done. At 7.0.0 it sorts first in MigrationContext, ahead of
 * DevicesMigration, which moves "devices" out of the root.
 */
package com.dallenia.safepath.family.core.data.migration;

import android.content.Context;
import android.provider.Settings;

import com.afollestad.materialdialogs.utils.a;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dallenia.safepath.family.core.data.model.BuildVersion;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import jonathanfinerty.once.Once;

public final class UdidMigration extends Migration {
    public final String newUdid;
    public final String oldUdid;

    public UdidMigration(Context context, String ownUdid) {
        NullChecks.checkNotNullParameter(ownUdid, "ownUdid");
        this.newUdid = ownUdid;
        // When the secure setting is null, a.randomId() is used instead, so oldUdid is never null.
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (androidId == null) {
            androidId = a.randomId();
        }
        NullChecks.checkNotNull(androidId);
        this.oldUdid = androidId;
    }

    @Override
    public final void afterMigrate() {
    }

    @Override
    public final void migrate(JsonElement jsonElement) {
        NullChecks.checkNotNullParameter(jsonElement, "jsonElement");
        JsonObject root = jsonElement.getAsJsonObject();
        if (root.has("devices")) {
            JsonObject devices = root.get("devices").getAsJsonObject();
            // For example, with oldUdid "abc" and newUdid "xyz", {"abc": {"udid": "abc"}} becomes
            // {"xyz": {"udid": "xyz"}}, and add replaces any existing "xyz" entry. If the key is
            // absent, nothing changes and the flag is not marked.
            if (devices.has(oldUdid)) {
                timber.log.Timber.d("Found device with oldUdid and migrated it to newUdid");
                JsonObject devices2 = root.get("devices").getAsJsonObject();
                JsonObject udid = devices2.get(oldUdid).getAsJsonObject();
                udid.addProperty("udid", newUdid);
                devices2.remove(oldUdid);
                devices2.add(newUdid, udid);
                root.add("devices", devices2);
                Once.markDone("ONCE_CHECK_PRIVACY_STATEMENT");
            }
        }
    }

    @Override
    public final BuildVersion getTargetVersion() {
        return BuildVersion.Companion.from(7, 0, 0);
    }
}
