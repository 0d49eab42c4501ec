/*
 * Binds AccountData to the disk region of WMCache under the "account_settings" key, converting it
 * through AccountDataConverter wrapped in a CachedConverter.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.model.AccountData;
import com.fenlazo.finder.android.core.util.WMCache;
import com.fenlazo.util.android.api.Cached;

import java.util.HashMap;

public class AccountDataPersister extends AbstractPersister<AccountData, HashMap>
{
	public static final String ACCOUNT_DATA_CACHE_KEY_NAME = "account_settings";
	private static final WMCache.Key<Cached<AccountData>, Cached<HashMap>> cacheKey = new WMCache.Key<Cached<AccountData>, Cached<HashMap>>(
			ACCOUNT_DATA_CACHE_KEY_NAME, WMCache.Region.DISK );
	 /**
	  * Public and mutable; each time a persister is built, the constructor writes this converter
	  * onto the shared static key.
	  */
	 public static CachedConverter<AccountData, HashMap> accountSettingsConverter =
			 new CachedConverter<AccountData, HashMap>(new AccountDataConverter()  );

	public AccountDataPersister()
	{
		super( cacheKey, accountSettingsConverter );
	}
}
