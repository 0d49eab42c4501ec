/*
 * Entry point for schedule checks: fetch, add, update and delete each start a task that shares one
 * static persister. A static dirty flag makes the next fetch bypass the cache once, and the cached
 * readers serve stored data without a network call. Adding a check also marks AssetManager dirty
 * and triggers an asset fetch. broadcastScheduleUpdate sends an in-app local broadcast whose
 * action name comes from configuration.
 */
package com.fenlazo.finder.android.core.manager;

import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.finder.android.core.model.persister.ScheduleCheckPersister;
import com.fenlazo.finder.android.core.task.AddScheduleCheckTask;
import com.fenlazo.finder.android.core.task.DeleteScheduleCheckTask;
import com.fenlazo.finder.android.core.task.GetScheduleChecksTask;
import com.fenlazo.finder.android.core.task.UpdateScheduleCheckTask;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.android.api.ApiTaskLimiter;
import com.fenlazo.util.android.api.Cached;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.java.Conf;

import java.util.HashMap;
import java.util.List;

public class ScheduleCheckManager 
{
	public static final int MAX_SCHEDULECHECK_CACHE_AGE_SEC = 60; // 1 minute
	
	/**
	 * Plain static field with no locking; any caller can set it through touchDirty.
	 */
	public static boolean dirty = false; // need to refetch even if cache age says otherwise?
	
	public static void touchDirty()
	{
		dirty = true;
	}
	
	public static ScheduleCheckPersister persister = new ScheduleCheckPersister();
	public static ApiTaskLimiter taskLimiter = new ApiTaskLimiter();

	public static void getScheduleChecks(Callback<List<ScheduleCheck>> callback)
	{		
		// The flag is cleared as soon as the task is built, so if that fetch then fails, the next
		// call falls back to the normal 60-second cache age.
		int maxCacheAge = MAX_SCHEDULECHECK_CACHE_AGE_SEC;
		// if we're dirty, pass -1 so the cached copy is not used
		if (dirty) 
		{ 
			maxCacheAge = -1; 
			dirty = false; 
		}
		GetScheduleChecksTask task = new GetScheduleChecksTask(maxCacheAge, persister, callback);
		taskLimiter.maybeExecute(task);
	}
	
	public static List<ScheduleCheck> cachedScheduleChecks()
	{
		Cached<List<ScheduleCheck>> checks = persister.load();
		return (checks == null) ? null : checks.record;
	}


	/**
	 * The parameter named userid is passed on as the asset id the fetcher filters on.
	 */
	public static void getScheduleChecksForAsset(long userid, Callback<List<ScheduleCheck>> callback) 
	{
		getScheduleChecks(new ScheduleCheckFetcher(userid, callback));
	}
	
	/**
	 * Returns null when nothing is cached; otherwise the filter yields the cached checks for that
	 * asset, empty if there are none.
	 */
	public static List<ScheduleCheck> cachedScheduleChecksForAsset(long assetId)
	{
		List<ScheduleCheck> checks = null;
		Cached<List<ScheduleCheck>> cache = persister.load();
		if (cache != null)
			checks = ScheduleCheckFetcher.filterForAssetId(assetId, cache.record);
		return checks;
	}

	public static void resetScheduleChecks() 
	{
		persister.clear();
	}

	public static void addScheduleCheck(ScheduleCheck m, Callback<ScheduleCheck> callback)
	{
		new AddScheduleCheckTask(m, persister, callback).execute();
		AssetManager.dirty = true;
		AssetManager.getAssets(null); // so next cached access will show proper status
	}
	

	public static void updateScheduleCheck(ScheduleCheck m, Callback<ScheduleCheck> callback)
	{
		new UpdateScheduleCheckTask(m, persister, callback).execute();
	}
	
	public static void deleteScheduleCheck(ScheduleCheck m, Callback<Void> callback) 
	{

		new DeleteScheduleCheckTask(m, persister, callback).execute();
	}

	/**
	 * Null gives null; checks sharing an id collapse to the last one in the list.
	 */
	public static HashMap<Long, ScheduleCheck> convert(List<ScheduleCheck> checks)
	{
		HashMap<Long, ScheduleCheck> result = (checks == null) ? null : new HashMap<Long, ScheduleCheck>(checks.size());
		
		if (checks != null)
		{
			synchronized(checks)
			{
				for (ScheduleCheck check: checks)
				{
					result.put(check.getId(), check);
				}		
			}
		}
		
		return result;
	}
	
	public static void broadcastScheduleUpdate()
	{
		// LocalBroadcastManager delivers only to receivers inside this app; the action string is
		// looked up with Conf.needStr under the REFRESH_SCHEDULE name.
		Intent scheduleRefresh = new Intent(Conf.needStr("REFRESH_SCHEDULE"));
		LocalBroadcastManager.getInstance(FenlaZoApplication.getAppContext()).sendBroadcast(scheduleRefresh);
	}
}
