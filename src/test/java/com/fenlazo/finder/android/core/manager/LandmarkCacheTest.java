/*
 * Checks the landmark manager's cache. Each test starts with the cache cleared, and
 * restartTheProcess drops the in-memory map, so later reads must come back from what was written
 * to disk.
 */
package com.fenlazo.finder.android.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.cydalix.waplauncher.model.finderapimodel.Address;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.finder.android.core.util.WMCache;
import com.fenlazo.util.android.FenlaZoApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The finder's landmarks as it caches them: in memory, and on disk through their converters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LandmarkCacheTest {

    private static final Landmark HOME = new Landmark(1, "Home", new Address("1 Main St", "Dallas", "TX", "75201", "US"),
            new LongLat(-96.7970, 32.7767));
    private static final Landmark SCHOOL = new Landmark(2, "School", null, new LongLat(-96.8000, 32.7767));

    @Before
    public void startsWithNothingCached() {
        FenlaZoApplication.setAppContext(RuntimeEnvironment.getApplication());
        WMCache.getInstance().clearCache();
    }

    /** The memory the process loses: only the disk remains. */
    private static void restartTheProcess() throws Exception {
        Field executor = WMCache.class.getDeclaredField("executor");
        executor.setAccessible(true);
        ((ExecutorService) executor.get(null)).submit(() -> { }).get();
        Field cache = WMCache.class.getDeclaredField("cache");
        cache.setAccessible(true);
        cache.set(null, new HashMap<String, Object>());
    }

    @Test
    public void aLandmarkAddedToTheCachedListIsKeptOnceAndReadBackAfterARestart() throws Exception {
        LandmarkManager.persister.persist(new ArrayList<>(List.of(HOME)));
        restartTheProcess();
        // HOME is added again after the restart, yet the final list holds it once, so adding a
        // landmark already in the list leaves it as it was.
        LandmarkManager.cacheLandmark(HOME);
        LandmarkManager.cacheLandmark(SCHOOL);
        restartTheProcess();
        assertEquals(List.of(HOME, SCHOOL), LandmarkManager.cachedLandmarks());
    }

    @Test
    public void aLandmarkIsNotCachedWithoutACachedList() {
        LandmarkManager.cacheLandmark(SCHOOL);
        // With no list persisted, adding a landmark does not start one, and the read still gives
        // null.
        assertNull(LandmarkManager.cachedLandmarks());
    }

    @Test
    public void onlyLandmarksWithinTheRadiusAreNear() {
        LandmarkManager.persister.persist(new ArrayList<>(List.of(HOME, SCHOOL)));
        // School lies about 280 m west of home.
        assertEquals(List.of(HOME), LandmarkManager.cachedLandmarksNearLocation(HOME.getLocation(), 200));
        assertEquals(2, LandmarkManager.cachedLandmarksNearLocation(HOME.getLocation(), 400).size());
    }
}
