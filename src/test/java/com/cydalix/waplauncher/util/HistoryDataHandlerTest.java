/*
 * Checks that history pages written to WMCache come back after a simulated process restart, and
 * that deleting them leaves nothing to load. Each test saves through one HistoryDataHandler,
 * clears the cache's in-memory singleton, then loads with a fresh handler.
 */
package com.cydalix.waplauncher.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.cydalix.waplauncher.model.LocationDetail;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The finder's history pages, kept in its cache so that a restarted app shows them again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryDataHandlerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The process ends: the cache's memory goes, its stored values stay. */
    private static void restart() throws ReflectiveOperationException {
        // Setting the static instance field to null drops the cache held in memory, as a process
        // end would.
        Field instance = WMCache.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void aDaysHistoryIsFoundByItsDateAfterARestart() throws Exception {
        HistoryDataHandler pages = new HistoryDataHandler();
        pages.setList(1, "Mon, Dec 14", new ArrayList<>(List.of(new LocationDetail(7, "Ann", new Date(0), null, null))));
        pages.setHistoryDataToCache(context);
        restart();
        HistoryDataHandler loaded = new HistoryDataHandler();
        loaded.loadHistoryDataFromCache(context);
        // The page was saved as "Mon, Dec 14" but is looked up in lower case, so this holds only
        // if the date lookup ignores case.
        assertEquals("Ann", loaded.getList("mon, dec 14").get(0).getAssetName());
    }

    @Test
    public void deletedHistoryIsNotShownAgain() throws Exception {
        HistoryDataHandler pages = new HistoryDataHandler();
        pages.setList(0, "Mon, Dec 14", new ArrayList<>());
        pages.setHistoryDataToCache(context);
        // Deleting before the restart means the stored values must be gone, not just memory.
        HistoryDataHandler.deleteHistoryData(context);
        restart();
        HistoryDataHandler loaded = new HistoryDataHandler();
        loaded.loadHistoryDataFromCache(context);
        // The empty page that was saved now yields null rather than an empty list.
        assertNull(loaded.getList("Mon, Dec 14"));
    }
}
