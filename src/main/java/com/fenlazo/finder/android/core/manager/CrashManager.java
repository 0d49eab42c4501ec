/*
 * Records thrown exceptions as Crash entries in a list kept in the disk cache, then uploads that
 * list one crash at a time. uncaught and caught both go through reportCrash, which appends only
 * when the USE_LL_CRASH_REPORTER setting is on. submitCrashes reads the cached list and submits
 * its first entry, remembering it in submittingCrash. The shared submitCallback then deletes that
 * entry from the cache on success and submits the next one, so the list drains through a chain of
 * tasks. Appending and removal both lock CrashManager.class, so they cannot interleave on the
 * cached list.
 */
package com.fenlazo.finder.android.core.manager;

import com.fenlazo.finder.android.core.model.Crash;
import com.fenlazo.finder.android.core.task.SubmitCrashTask;
import com.fenlazo.finder.android.core.util.WMCache;
import com.fenlazo.util.android.api.Cached;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

import java.util.ArrayList;
import java.util.Iterator;

public class CrashManager {
	/**
	 * Single cache slot holding the whole pending list, stored on disk with synchronous writes;
	 * adding, submitting and removing all read or write through this key.
	 */
	final static public WMCache.Key<Cached<ArrayList<Crash>>, Cached<ArrayList<Crash>>> CACHE_KEY = new WMCache.Key<Cached<ArrayList<Crash>>, Cached<ArrayList<Crash>>>("crash",
			WMCache.Region.DISK,
			WMCache.Encoding.PLAIN,
			WMCache.WriteMethod.SYNC) {};
	
	/**
	 * Head of the list at the moment of the last submit, overwritten on each submit; the success
	 * callback matches on its date to decide which cached entry to drop.
	 */
	static public Crash submittingCrash = null;
	
	public static void uncaught(Throwable t) 
	{
		reportCrash(t, "uncaught");
	}
	
	public static void caught(Throwable t) 
	{
		reportCrash(t, "caught");
	}
	
	/**
	 * Read, append, write back: reuses the cached list, or starts an empty one when the cache or
	 * its record is null, then stores it in a new Cached wrapper; static synchronized shares its
	 * monitor with the removal block so no report is lost mid-update.
	 */
	static private synchronized void addCrash(Crash crash)
	{
		Cached<ArrayList<Crash>> crashes = WMCache.getInstance().get(CACHE_KEY);
		ArrayList<Crash> newCrashes = null;
		if(crashes != null)
			newCrashes = crashes.record;
		if(newCrashes == null)
			newCrashes = new ArrayList<Crash>();
		
		newCrashes.add(crash);
		
		Cached<ArrayList<Crash>> c = new Cached<ArrayList<Crash>>(newCrashes);
		WMCache.getInstance().put(CACHE_KEY, c);		
	}
	
	/**
	 * When the setting is off nothing is stored, so later submits find nothing to send.
	 */
	private static void reportCrash(Throwable err, String type) 
	{
		if(Conf.getBool("USE_LL_CRASH_REPORTER"))
		{
			Crash c = new Crash(err);
			c.add("type", type);
			addCrash(c);
		}
	}
	
	public static void submitCrashes()
	{
		if(Conf.getBool("USE_LL_CRASH_REPORTER"))
		{
			Cached<ArrayList<Crash>> crashCached = WMCache.getInstance().get(CACHE_KEY);
			submitCrashes_internal(crashCached, submitCallback);
		}
	}
	
	/**
	 * Does nothing for a null, recordless or empty list; otherwise starts exactly one task, for
	 * element 0 only, leaving later entries to the callback chain.
	 */
	public static void submitCrashes_internal(Cached<ArrayList<Crash>> crashCached, Callback<Void> callback)
	{
		if(crashCached != null && crashCached.record != null &&
				crashCached.record.size() != 0)
		{
			submittingCrash = crashCached.record.get(0);
			// A crash whose map has no "version" entry gets fillMap run and an "actual_version"
			// entry added before upload.
			if(submittingCrash.getMap().get("version")==null)
			{
				submittingCrash.fillMap();
				submittingCrash.getMap().put("actual_version", "9.0.2 (probably)");
			}
			new SubmitCrashTask(submittingCrash, callback).execute();
		}
	}
	
	static private Callback<Void> submitCallback = new Callback<Void>()
	{
		// Runs after a successful upload: removes the first cached entry whose date equals
		// submittingCrash's date, then chains to the next entry; the list is re-cached even when
		// nothing matched.
		void removeSubmittedCrash(Void nothing)
		{
			synchronized(CrashManager.class) {
			Cached<ArrayList<Crash>> crashes = WMCache.getInstance().get(CACHE_KEY);
			if(crashes != null && crashes.record != null && crashes.record.size() != 0)
			{
				if(submittingCrash != null)
				{
					final int initialCount = crashes.record.size();
					Iterator<Crash> itr = crashes.record.iterator();
					while(itr.hasNext())
					{
						if(itr.next().date.equals(submittingCrash.date))
						{
							itr.remove();
							break;
						}
					}
											
					if(initialCount == crashes.record.size())
						Log.e("crash removal failed!!"); // although don't remove -- send again
					else if(crashes.record.size() >= 1) // if more to submit
						submitCrashes_internal(crashes, submitCallback);
					
				}
				// cache copy of crashes either way
				WMCache.getInstance().put(CACHE_KEY, new Cached<ArrayList<Crash>>(crashes.record));
			}
			}
		}
		
		@Override
		public void success(Void nothing) 
		{
			removeSubmittedCrash(nothing);
		}
	    
		@Override
	    public void failure(Exception e) {Log.e("failure");}
	};
	
}
