/*
 * Caches schedule checks from the Finder API in WMCache under KEY_SCHEDULE_CHECKS as a map from
 * check id to ScheduleCheck. It can also copy each check's id onto its child in the KEY_ASSET
 * cache. Add, delete and update call the API first, then apply the same change to the map from
 * getScheduleChecks, which fetches only when nothing is cached. They write the map back because
 * the one returned is a copy.
 */
package com.cydalix.waplauncher.util;

import android.content.Context;

import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.model.AssetInfo;
import com.cydalix.waplauncher.model.finderapimodel.ScheduleCheck;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class ScheduleCheckUtils {

    public static HashMap<Long, ScheduleCheck> getScheduleChecks(Context context, boolean updateAssets, boolean allowServerInteraction) throws FinderAPIException, FinderAuthorizationException {
        // scheduleCheckId, ScheduleCheck
        HashMap<Long, ScheduleCheck> scheduleChecksMap = (HashMap<Long, ScheduleCheck>) WMCache.getInstance().get(WMCache.KEY_SCHEDULE_CHECKS, context);
        // Unlike the landmark cache, the result of a fetch is always written. An empty server list
        // therefore clears the cached entry, and the method returns null.
        if (allowServerInteraction || scheduleChecksMap == null) {
            scheduleChecksMap = null;
            List<ScheduleCheck> schedules = FinderAPIUtil.getScheduleChecks(context);
            if (schedules != null && schedules.size() != 0) {
                scheduleChecksMap = new HashMap<>(schedules.size());
                for (ScheduleCheck sch : schedules) {
                    scheduleChecksMap.put(sch.getId(), sch);
                }
            }
            WMCache.getInstance().put(WMCache.KEY_SCHEDULE_CHECKS, scheduleChecksMap, context);
        }
        // Runs on the cached map too, not only after a fetch.
        if (updateAssets && scheduleChecksMap != null) {
            updateAssetsCacheForScheduleChecks(context, scheduleChecksMap.values());
        }

        return (scheduleChecksMap != null) ? new HashMap<>(scheduleChecksMap) : scheduleChecksMap;
    }

    public static void resetScheduleChecks() {
        WMCache.getInstance().put(WMCache.KEY_SCHEDULE_CHECKS, null, null);
    }

    public static ScheduleCheck addScheduleCheck(Context context, ScheduleCheck check) throws FinderAPIException, FinderAuthorizationException {
        ScheduleCheck newCheck = FinderAPIUtil.addScheduleCheck(context, check);
        HashMap<Long, ScheduleCheck> scheduleChecksMap = getScheduleChecks(context, false, false);
        if (scheduleChecksMap != null && newCheck != null) {
            scheduleChecksMap.put(newCheck.getId(), newCheck);
            WMCache.getInstance().put(WMCache.KEY_SCHEDULE_CHECKS, scheduleChecksMap, context);
        }

        return newCheck;
    }

    /**
     * The server delete comes first, so if it throws, the cache is left unchanged.
     */
    public static void deleteScheduleCheck(Context context, long scheduleCheckId) throws FinderAPIException, FinderAuthorizationException {
        FinderAPIUtil.deleteScheduleCheck(context, scheduleCheckId);
        HashMap<Long, ScheduleCheck> scheduleChecks = getScheduleChecks(context, false, false);
        if (scheduleChecks != null) {
            scheduleChecks.remove(scheduleCheckId);
            WMCache.getInstance().put(WMCache.KEY_SCHEDULE_CHECKS, scheduleChecks, context);
        }
    }

    public static void updateScheduleCheck(Context context, ScheduleCheck check) throws FinderAPIException, FinderAuthorizationException {
        FinderAPIUtil.updateScheduleCheck(context, check);
        HashMap<Long, ScheduleCheck> scheduleChecks = getScheduleChecks(context, false, false);
        if (scheduleChecks != null) {
            scheduleChecks.put(check.getId(), check);
            WMCache.getInstance().put(WMCache.KEY_SCHEDULE_CHECKS, scheduleChecks, context);
        }
    }

    // private helpers

    private static void updateAssetsCacheForScheduleChecks(Context context, Collection<ScheduleCheck> schedulesList) throws FinderAPIException, FinderAuthorizationException {
        // Rebuilds every child's schedule check ids by matching each check's asset id against the
        // child id. For example, checks 10 and 11 for asset 5 and check 12 for asset 7 give child
        // 5 [10, 11], child 7 [12], and any other child an empty list.
        List<AssetInfo> users = AssetUtils.getChildrenInformation(context);
        if (users != null && users.size() != 0 && schedulesList != null) {
            for (AssetInfo user : users) {
                List<Long> userScheduleList = new ArrayList<>();
                for (ScheduleCheck schedule : schedulesList) {
                    if (schedule.getAssetId() == user.getChildId()) {
                        userScheduleList.add(schedule.getId());
                    }
                }
                user.setScheduleCheckIds(userScheduleList);
            }
        }
        // The list from AssetUtils is a sorted copy holding the same AssetInfo objects, and it
        // replaces the KEY_ASSET entry.
        WMCache.getInstance().put(WMCache.KEY_ASSET, (Serializable) users, context);
    }
}
