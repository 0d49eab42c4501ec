/*
 * Adapts a callback for the full schedule-check list into one that receives only the checks for a
 * single asset id; the static filter is also used on cached data by ScheduleCheckManager.
 */
package com.fenlazo.finder.android.core.manager;

import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.DerivedCallback;

import java.util.ArrayList;
import java.util.List;

public class ScheduleCheckFetcher extends DerivedCallback<List<ScheduleCheck>, List<ScheduleCheck>> 
{
	long assetId;
	
	public ScheduleCheckFetcher(long assetId, Callback<List<ScheduleCheck>> uCallback)
	{
		super(uCallback);
		this.assetId = assetId;
	}


	@Override
	public void success(List<ScheduleCheck> schedChecks) 
	{
		Callback<List<ScheduleCheck>> cb = callback.get();
		if (cb != null)
		{
			cb.success(filterForAssetId(assetId, schedChecks));

		}
	}
	
	/**
	 * Null input gives null rather than an empty list; matches keep their original order.
	 * Iteration holds the list's monitor so it does not overlap other synchronized users of that
	 * list.
	 */
	public static List<ScheduleCheck> filterForAssetId(long assetId, List<ScheduleCheck> schedChecks)
	{
		List<ScheduleCheck> filtered = (schedChecks == null) ? null : new ArrayList<ScheduleCheck>();
		if (schedChecks != null)
		{
			synchronized (schedChecks)
			{
				for (ScheduleCheck sc: schedChecks)
				{
					if (sc.getAssetId() == assetId)
						filtered.add(sc);
				}
			}
		}
		return filtered;
	}
}
