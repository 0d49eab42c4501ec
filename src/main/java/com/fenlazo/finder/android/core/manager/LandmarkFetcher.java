/*
 * Narrows the full landmark list to the single landmark whose id matches landmarkId, passing the
 * first match to success or a "landmark not found" failure when none matches; nothing is sent when
 * callback.get() yields null.
 */
package com.fenlazo.finder.android.core.manager;

import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.DerivedCallback;

import java.util.Iterator;
import java.util.List;

public class LandmarkFetcher extends DerivedCallback<List<Landmark>, Landmark> 
{
	long landmarkId;

	public LandmarkFetcher(long landmarkId, Callback<Landmark> callback) 
	{
		super(callback);			
		this.landmarkId = landmarkId;
	}

	@Override
	public void success(List<Landmark> landmarks) 
	{
		// Iterates while holding the list's own monitor, the same lock convert and
		// cachedLandmarksNearLocation take on landmark lists; the early return keeps the failure
		// path for the no-match case only.
		synchronized (landmarks)
		{
			Iterator<Landmark> iterator = landmarks.iterator();
			while (iterator.hasNext())
			{
				Landmark landmark = iterator.next();
				if (landmark.getId() == landmarkId)
				{
					Callback<Landmark> cb = callback.get();
					if (cb != null) cb.success(landmark);
					return;
				}
			}
		}

		// Landmark not found
		Callback<Landmark> cb = callback.get();
		if (cb != null) 
			cb.failure(new Exception("landmark not found"));
	}
}
