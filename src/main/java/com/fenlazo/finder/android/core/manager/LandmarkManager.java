/*
 * Entry point for landmark work: fetches, edits, geocodes and place lookups each start a task, and
 * results come back through callbacks. All landmark tasks share one static persister, so reads of
 * the cached list and later writes see the same store. getLandmark reuses the full-list fetch and
 * filters it with LandmarkFetcher. cacheLandmark adds one landmark to the stored list under a
 * static lock, and the cached readers return null when nothing is stored yet.
 */
package com.fenlazo.finder.android.core.manager;

import com.cydalix.waplauncher.model.finderapimodel.Address;
import com.fenlazo.finder.android.core.model.GeocodeMatch;
import com.fenlazo.finder.android.core.model.GoogleLandmark;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.finder.android.core.model.persister.LandmarkPersister;
import com.fenlazo.finder.android.core.task.AddLandmarkTask;
import com.fenlazo.finder.android.core.task.DeleteLandmarkTask;
import com.fenlazo.finder.android.core.task.GeocodeTask;
import com.fenlazo.finder.android.core.task.GetGooglePlaceLongLatTask;
import com.fenlazo.finder.android.core.task.GetLandmarksTask;
import com.fenlazo.finder.android.core.task.PlaceSuggestionTask;
import com.fenlazo.finder.android.core.task.UpdateLandmarkTask;
import com.fenlazo.finder.android.core.util.Utils;
import com.fenlazo.util.android.api.ApiTaskLimiter;
import com.fenlazo.util.android.api.Cached;
import com.fenlazo.util.android.api.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class LandmarkManager 
{		
	public final static int MAX_LANDMARK_CACHE_AGE_SEC = 60;
	
	/**
	 * Shared store for the landmark list; resetLandmarks clears it, forcing the next fetch to go
	 * beyond the cache.
	 */
	public static LandmarkPersister persister = new LandmarkPersister();
	/**
	 * Only list fetches pass through this limiter; add, update and delete tasks execute directly.
	 */
	public static ApiTaskLimiter taskLimiter = new ApiTaskLimiter();		
	/**
	 * Serializes cacheLandmark's load, modify and persist so two concurrent adds cannot overwrite
	 * each other.
	 */
	public static final Object lock = new Object(); 

	public static void getLandmarks(Callback<List<Landmark>> callback)
	{
		GetLandmarksTask task = new GetLandmarksTask(MAX_LANDMARK_CACHE_AGE_SEC, 
				persister, callback); 
		
		taskLimiter.maybeExecute(task);
	}
	


	public static void getLandmark(long landmarkId, Callback<Landmark> callback)
	{
		getLandmarks(new LandmarkFetcher(landmarkId, callback));
	}

	public static void resetLandmarks() 
	{
		persister.clear();
	}


	public static void addLandmark(Landmark l, Callback<Landmark> callback) 
	{
		new AddLandmarkTask(l, persister, callback).execute();
	}
	
	public static void updateLandmark(Landmark l, Callback<Landmark> callback) 
	{
		new UpdateLandmarkTask(l, persister, callback).execute();
	}
	
	public static void deleteLandmark(Landmark l, Callback<Void> callback)
    {
		// Deletion also receives ScheduleCheckManager's persister, so schedule-check data can be
		// adjusted alongside the landmark.
		new DeleteLandmarkTask(l, persister, ScheduleCheckManager.persister, callback).execute();
    }

	public static void geocode(Address a, Callback<List<GeocodeMatch>> callback) 
	{
		new GeocodeTask(a, callback).execute();
	}
	

	/**
	 * A null list gives null and an empty list gives an empty map; landmarks with the same id
	 * collapse to the last one seen.
	 */
	public static HashMap<Long, Landmark> convert(List<Landmark> landmarks)
	{
		HashMap<Long, Landmark> result = (landmarks == null) ? null : new HashMap<Long, Landmark>(landmarks.size());

		if (landmarks != null)
		{
			synchronized(landmarks)
			{
				for (Landmark landmark: landmarks)
				{
					result.put(landmark.getId(), landmark);
				}
			}
		}

		return result;
	}
	
	static public List<Landmark> cachedLandmarks()
	{
		Cached<List<Landmark>> lmarks = persister.load();
		return (lmarks == null) ? null : lmarks.record;
	}
	
	/**
	 * No-op when nothing is cached yet; contains relies on Landmark equality, and the list is
	 * persisted again even when the landmark was already there.
	 */
	static public void cacheLandmark(Landmark l)
	{
		synchronized(lock)
		{
			Cached<List<Landmark>> lmarks = persister.load();
			if (!(lmarks == null || lmarks.record == null))
			{
				synchronized(lmarks.record)
				{
					if (!lmarks.record.contains(l))
						lmarks.record.add(l);
					persister.persist(lmarks.record) ;
				}
			}
		}
	}
	
	/**
	 * Returns null when nothing is cached, but an empty list when the cache holds no landmark
	 * within range; the test is strict, so one exactly radius metres away is excluded.
	 */
	public static List<Landmark> cachedLandmarksNearLocation(LongLat location, int radius)
	{
		List<Landmark> ret = new LinkedList<Landmark>();
		List<Landmark> cached = cachedLandmarks();
		if (cached == null)
			return null;
		else 
			synchronized (cached)
		{
			for (Landmark lm : cached)
			{
				if (Utils.distanceMeters(location, lm.getLocation()) < radius)
					ret.add(lm);
			}
		}
		return ret;
	}
	
	public static void getGooglePlaceLongLat(String placeId, Callback<LongLat> callback) 
	{
		new GetGooglePlaceLongLatTask(placeId, callback).execute();
	}
	
	public static void getSuggestions(String query, Callback<ArrayList<GoogleLandmark>> callback) 
	{
		new PlaceSuggestionTask(query, callback).execute();
	}
}
