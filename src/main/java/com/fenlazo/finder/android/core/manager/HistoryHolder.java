/*
 * Plain data carrier pairing a history list with the asset id and date range it belongs to.
 */
package com.fenlazo.finder.android.core.manager;

import com.fenlazo.finder.android.core.model.LocationHistory;

import java.util.Date;
import java.util.List;

public class HistoryHolder 
{
	public long assetId;
	public Date startDate;
	public Date endDate;
	public List<LocationHistory> history;
}
