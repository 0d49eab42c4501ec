/*
 * Base for one versioned step that edits a JSON root in place; getTargetVersion decides both the
 * step's sort order and whether MigrationContext selects it.
 */
package com.dallenia.safepath.family.core.data.migration;

import com.google.gson.JsonElement;
import com.dallenia.safepath.family.core.data.model.BuildVersion;
import com.dallenia.safepath.family.core.notificationbar.LogTags;

public abstract class Migration {
    public final String tag = LogTags.tagFor(getClass());

    public abstract void afterMigrate();

    public abstract void migrate(JsonElement jsonElement);

    public abstract BuildVersion getTargetVersion();
}
