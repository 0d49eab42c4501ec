/*
 * Deserializes an Account in two steps: the registered migrations run over the raw JSON tree, then
 * Gson's default adapter builds the object from the migrated tree. Serializing is left to the base
 * class.
 */
package com.dallenia.safepath.family.core.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.dallenia.safepath.family.core.data.migration.MigrationContext;
import com.dallenia.safepath.family.core.data.model.core.account.Account;

import java.lang.reflect.Type;
import java.util.List;

public class AccountTypeAdapter extends BaseTypeAdapter<Account>
{
    public AccountTypeAdapter(MigrationContext migrationContext, TypeAdapter delegate)
    {
        super(migrationContext, delegate);
    }

    @Override
    public final Account deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
    {
        // Migrations edit the tree in place, so they must run before the delegate reads it.
        applyMigrations(json);
        return (Account) delegate.fromJsonTree(json);
    }

    @Override
    public final void setMigrations(List migrations)
    {
        this.migrations = migrations;
    }
}
