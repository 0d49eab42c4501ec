/*
 * Stores the list of mock accounts on disk under the "accounts" key. Each account becomes one
 * HashMap through MockAccountConverter, wrapped by the list converter.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.model.mock.MockAccount;
import com.fenlazo.finder.android.core.util.WMCache;
import com.fenlazo.util.android.api.Cached;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MockAccountPersister extends AbstractListPersister<MockAccount, HashMap> {
	/**
	 * Unlike the history key, this key writes synchronously, so the save has gone to the cache
	 * write by the time the call returns.
	 */
	private static final WMCache.Key<Cached<List<MockAccount>>, Cached<ArrayList<HashMap>>> accountKey =
		new WMCache.Key<Cached<List<MockAccount>>, Cached<ArrayList<HashMap>>>("accounts", WMCache.Region.DISK, WMCache.Encoding.PLAIN, WMCache.WriteMethod.SYNC);
	/**
	 * The converter is public and static, shared by all instances.
	 */
	public static CachedConverter<List<MockAccount>, ArrayList<HashMap>> accountConverter = new CachedConverter<List<MockAccount>, ArrayList<HashMap>>(
			new ListConverterImpl<MockAccount, HashMap>(new MockAccountConverter()));
	public MockAccountPersister(){
		super(accountKey, accountConverter);
	}
}
