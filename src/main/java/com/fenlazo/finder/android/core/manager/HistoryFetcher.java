/*
 * Turns a callback for a raw LocationHistory list into one for a HistoryHolder, stamping on the
 * asset id and date range given at construction; when callback.get() yields null the result is
 * dropped, and failures are left to DerivedCallback.
 */
package com.fenlazo.finder.android.core.manager;

import com.fenlazo.finder.android.core.model.LocationHistory;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.DerivedCallback;

import java.util.Date;
import java.util.List;

public class HistoryFetcher extends  DerivedCallback<List<LocationHistory>, HistoryHolder>
{
	private long assetId;
	private Date startDate;
	private Date endDate;

	public HistoryFetcher(long assetId, Date startDate, Date endDate, Callback<HistoryHolder> callback) 
	{
		super(callback);	
		this.assetId = assetId;
		this.startDate = startDate;
		this.endDate = endDate;
	}

	@Override
	public void success(List<LocationHistory> history) 
	{
		HistoryHolder holder = new HistoryHolder();
		holder.assetId = assetId;
		holder.startDate = startDate;
		holder.endDate = endDate;
		holder.history = history;
		Callback<HistoryHolder> cb = callback.get();
		if (cb != null) cb.success(holder);
	}
}
