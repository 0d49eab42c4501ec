/*
 * Gson factory that swaps in migration-aware adapters for four model classes: BuildVersion,
 * Account, Device and PricePlan. For every other type it returns null, so Gson falls through to
 * its other factories. Each chosen adapter wraps Gson's default adapter for the type, gets the
 * migration list stored under the raw class in typeLists, and shares the factory's
 * migrationContext. The context field and the typeLists entries are read when Gson first asks for
 * a type, so they need to be filled in before then.
 */
package com.dallenia.safepath.family.core.gson;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.data.migration.Migration;
import com.dallenia.safepath.family.core.data.migration.MigrationContext;
import com.dallenia.safepath.family.core.data.model.BuildVersion;
import com.dallenia.safepath.family.core.data.model.PricePlan;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Customize Gson adapters for some data classes.
 */
public class CustomAdapterFactory implements TypeAdapterFactory
{
    /**
     * Maps a raw model class to its list of Migration objects; a class with no entry keeps the
     * list its adapter was built with.
     */
    public Map typeLists;

    public final Context context;

    public MigrationContext migrationContext;

    @SuppressWarnings("unchecked")
    public CustomAdapterFactory(Context context)
    {
        typeLists = new HashMap();
        this.context = context;
    }

    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type)
    {
        // Get the default type adapter.
        final TypeAdapter<T> defaultTypeAdapter = gson.getDelegateAdapter(this, type);
        final List<Migration> migrationList = (List<Migration>) typeLists.get(type.getRawType());

        BaseTypeAdapter<T> typeAdapter = null;


        if (type.getRawType() == BuildVersion.class)
        {
            typeAdapter = (BaseTypeAdapter<T>) new BuildVersionCompatibilityTypeAdapter(migrationContext, defaultTypeAdapter);
        }
        else if (type.getRawType() == Account.class)
        {
            typeAdapter = (BaseTypeAdapter<T>) new AccountTypeAdapter(migrationContext, defaultTypeAdapter);
        }
        else if (type.getRawType() == Device.class)
        {
            typeAdapter = (BaseTypeAdapter<T>) new DeviceTypeAdapter(migrationContext, defaultTypeAdapter);
        }
        else if (type.getRawType() == PricePlan.class)
        {
            // The price plan adapter also receives a JSON string read from the app's string
            // resources.
            String serviceInfoConfigJson = context.getString(StringResourceIds.PricePlanData);
            typeAdapter = (BaseTypeAdapter<T>) new PricePlanTypeAdapter(migrationContext, defaultTypeAdapter, serviceInfoConfigJson);
        }

        if (typeAdapter != null)
        {
            if (migrationList != null)
            {
                typeAdapter.setMigrations(migrationList);
            }

            // TreeTypeAdapter lets the JsonSerializer/JsonDeserializer pair work with Gson's
            // streaming reads and writes by going through a JsonElement tree.
            return new TreeTypeAdapter<>(typeAdapter, typeAdapter, gson, type, this);
        }

        return null;
    }
}
