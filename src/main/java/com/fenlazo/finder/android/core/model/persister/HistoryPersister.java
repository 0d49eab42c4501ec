/*
 * Keeps a list of LocationHistory records on disk, under a cache key that carries an id, and
 * converts each record to a HashMap through a chain of static converters. Reads go through the
 * superclass load. The returned list is then pruned in place of entries older than a configured
 * number of days before it is returned. All converters are static fields, so every instance shares
 * one converter tree.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.model.LocationHistory;
import com.fenlazo.finder.android.core.util.WMCache;
import com.fenlazo.util.android.api.Cached;
import com.fenlazo.util.java.Conf;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class HistoryPersister extends	AbstractListPersister<LocationHistory, HashMap>  {

	public static final String HISTORY_CACHE_KEY_NAME = "historyData";
	private static LongLatConverter longLatConverter = new LongLatConverter();
	private static AccuracyConverter accuracyConverter = new AccuracyConverter();
	private static AddressConverter addressConverter = new AddressConverter();
	private static LocateDataConverter locateDataConverter = new LocateDataConverter(accuracyConverter, addressConverter, longLatConverter);
	private static LocateErrorConverter locateErrorConverter = new LocateErrorConverter();
	private static ScheduleCheckEventConverter scheduleCheckEventConverter = new ScheduleCheckEventConverter();
	/**
	 * CachedConverter wraps ListConverterImpl, which converts each element with
	 * LocationHistoryConverter. That converter delegates to the locate-data, locate-error and
	 * schedule-check-event converters declared above, so this field must stay below them.
	 */
	private static CachedConverter<List<LocationHistory>,ArrayList<HashMap>> historyConverter = new CachedConverter<List<LocationHistory>, ArrayList<HashMap>>(
				new ListConverterImpl<LocationHistory, HashMap>(
						new LocationHistoryConverter(locateDataConverter, locateErrorConverter, scheduleCheckEventConverter)));

	/**
	 * Uses a disk cache key, written asynchronously, whose name is suffixed with the given id.
	 */
	public HistoryPersister(long history, Date fromDate, Date toDate) {
		// The key name is the prefix plus the id, so id 42 gives "historyData42" and each id has
		// its own stored list. The key writes to disk asynchronously in plain encoding.
		super( new WMCache.Key<Cached<List<LocationHistory>>, Cached<ArrayList<HashMap>>>(
				"historyData" + history,
				WMCache.Region.DISK, WMCache.Encoding.PLAIN, WMCache.WriteMethod.ASYNC, HISTORY_CACHE_KEY_NAME),
				historyConverter);
	}
	@Override
	public Cached<List<LocationHistory>> load() {
		// A null result from the superclass is returned as is, without pruning.
		Cached<List<LocationHistory>> prefObj = super.load();
		if(prefObj != null){
			removeExpiredEntries(prefObj);
		}
		return prefObj;
	}

	// Drops entries recorded more than N_DAYS_TO_COVER days ago.
	private static void removeExpiredEntries(Cached<List<LocationHistory>> prefObj) {
		// A Cached whose record is null is left untouched.
		if(prefObj.record != null){
			int nDaysToCover = Conf.getInt("N_DAYS_TO_COVER");
			long systemDate = System.currentTimeMillis();
			Iterator<LocationHistory> it = prefObj.record.iterator();
			while (it.hasNext()) {
				LocationHistory loc = it.next();
				long recordedDate = loc.getRecordedDate().getTime();
				long diff = systemDate - recordedDate;
				// Integer division by 86,400,000 ms truncates to whole days. With N_DAYS_TO_COVER
				// 7, a record 7 days 23 hours old gives dayDiff 7 and is kept, while one 8 days
				// old gives 8 and is removed. A record dated in the future gives a negative
				// difference and is kept.
				long dayDiff = diff/(1000*60*60*24);
				if(dayDiff > nDaysToCover){
					// Removing through the iterator rather than the list avoids
					// ConcurrentModificationException while looping.
					it.remove();
				}
			}
		}
	}

}
