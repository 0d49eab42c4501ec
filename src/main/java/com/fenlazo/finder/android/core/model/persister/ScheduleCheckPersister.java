/*
 * Stores the list of ScheduleChecks on disk under the "schedule_checks" key, converting each check
 * to a HashMap through a shared static converter chain.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.finder.android.core.util.WMCache;
import com.fenlazo.util.android.api.Cached;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ScheduleCheckPersister extends	AbstractListPersister<ScheduleCheck, HashMap>  {
    public static final String SCHEDULE_CHECK_LIST_CACHE_KEY_NAME = "schedule_checks";

    /**
     * A single key object, built at class load and reused by every instance.
     */
    private static final WMCache.Key<Cached<List<ScheduleCheck>>, Cached<ArrayList<HashMap>>> scheduleCheckKey = new WMCache.Key<Cached<List<ScheduleCheck>>, Cached<ArrayList<HashMap>>>(SCHEDULE_CHECK_LIST_CACHE_KEY_NAME, WMCache.Region.DISK);
	/**
	 * Wraps ScheduleCheckConverter in a list converter, so a stored null list reads back as null.
	 */
	public static CachedConverter<List<ScheduleCheck>, ArrayList<HashMap>> scheduleCheckConverter = new CachedConverter<List<ScheduleCheck>, ArrayList<HashMap>>(new ListConverterImpl<ScheduleCheck, HashMap>(new ScheduleCheckConverter()));
	public ScheduleCheckPersister(){
		super(scheduleCheckKey, scheduleCheckConverter);
	}

}
