/*
 * Starts location-history fetch and submit tasks and keeps a dirty flag per asset id so that a
 * read can learn the data changed since the last one.
 */
package com.fenlazo.finder.android.core.manager;

import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.LocateData;
import com.fenlazo.finder.android.core.model.persister.HistoryPersister;
import com.fenlazo.finder.android.core.task.GetHistoryRecordTask;
import com.fenlazo.finder.android.core.task.SubmitLocationEventTask;
import com.fenlazo.util.android.api.Callback;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class HistoryManager 
{
	public final static int MAX_CACHE_AGE_SEC = 60;

	private static Map<Long,Boolean> dirtyFlags = new HashMap<Long,Boolean>();
	
	
	public static void getHistoryRecord(long assetId, Date startDate, 
										Date endDate, Callback<HistoryHolder> callback)
	{
		HistoryPersister persister = new HistoryPersister(assetId, startDate, endDate);
		HistoryFetcher fetcher = new HistoryFetcher(assetId, startDate, endDate, callback);
		// Uses MAX_CACHE_AGE_SEC for the cache age and consumes the asset's dirty flag here, so
		// only this one fetch sees a true value.
		new GetHistoryRecordTask(assetId, startDate, endDate, MAX_CACHE_AGE_SEC, persister, fetcher, getAndClearDirty(assetId)).execute();
	}
	
	/**
	 * Returns the stored flag, or false for an asset never touched, and always leaves it false;
	 * e.g. touchDirty(7), then getAndClearDirty(7) gives true and a second call gives false. The
	 * map is a plain HashMap with no locking.
	 */
	public static boolean getAndClearDirty(long assetId)
	{
		boolean vlaue = false;
		if (dirtyFlags.containsKey(assetId))
		{
			vlaue = dirtyFlags.get(assetId);
		}
		dirtyFlags.put(assetId, false);
		return vlaue;
	}
	
	public static void touchDirty(long assetId)
	{
		dirtyFlags.put(assetId, true);
	}
	
	public static void submitLocationEvent(Asset asset, LocateData data, Date when,
											Callback<Void> callback)
	{
		new SubmitLocationEventTask(asset, data, when, callback).execute();
	}

}
