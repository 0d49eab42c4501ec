package com.dallenia.safepath.family.core.gson;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.dallenia.safepath.family.core.data.migration.Migration;
import com.dallenia.safepath.family.core.data.migration.MigrationContext;
import com.dallenia.safepath.family.core.data.model.BuildVersion;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Base type adapter.
 * <p>
 * It works with the {@link MigrationContext} and its {@link Migration} objects, and with the default type adapter.
 * <p>
 * Before the JSON is converted, the {@link Migration} objects that are not older than the current build version are applied.
 */
public abstract class BaseTypeAdapter<T> implements JsonSerializer<T>, JsonDeserializer<T>
{
    public final MigrationContext migrationContext;
    public final TypeAdapter delegate;
    public List migrations;

    public BaseTypeAdapter(MigrationContext migrationContext, TypeAdapter delegate)
    {
        this.migrationContext = migrationContext;
        this.delegate = delegate;
        this.migrations = new ArrayList<>();
    }

    /**
     * Runs each migration in list order on the same tree; later migrations see earlier changes.
     */
    public final void applyMigrations(JsonElement json)
    {
        for (Object migrationObj : migrations)
        {
            Migration migration = (Migration)migrationObj;
            // With no known build version, every migration runs.
            BuildVersion buildVersion = migrationContext.getLastMigratedVersion();
            // Skip migrations whose version is older than the current build version
            if (buildVersion != null && migration.getTargetVersion().compareTo(buildVersion) < 0)
            {
                continue;
            }
            timber.log.Timber.Tree logger = timber.log.Timber.Forest;
            String tag = migration.tag;
            timber.log.Timber.tag(tag);
            logger.d("PRE: %s,", json);
            migration.migrate(json);
            timber.log.Timber.tag(tag);
            logger.d("POST: %s,", json);
        }
    }

    public void setMigrations(List migrations)
    {
        this.migrations = migrations;
    }

    /**
     * Clears the list of migrations and serializes with the default type adapter.
     */
    @Override
    public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context)
    {
        // The shared migration list is emptied on the first serialize, so later deserializations
        // through this adapter apply none.
        migrations.clear();
        return delegate.toJsonTree(src);
    }
}
