/*
 * Caches landmarks from the Finder API in WMCache under KEY_LANDMARKS as a map from landmark id to
 * Landmark. Each add, update and delete first calls the API, then reloads the map from the server,
 * applies the change to that map and writes it back. The write-back is needed because getLandmarks
 * hands out copies, and edits to them do not reach the cache. getLandmark reads only the cache,
 * while getLandmarkName always reloads from the server.
 */
package com.cydalix.waplauncher.util;

import android.content.Context;

import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.model.finderapimodel.Address;
import com.cydalix.waplauncher.model.finderapimodel.Landmark;

import java.util.HashMap;
import java.util.List;

public class LandmarksUtils {

    public static HashMap<Long, Landmark> getLandmarks(Context context, boolean allowServerInteraction) throws FinderAPIException, FinderAuthorizationException {
        // landmarkId, Landmark
        HashMap<Long, Landmark> landmarksMap = (HashMap<Long, Landmark>) WMCache.getInstance().get(WMCache.KEY_LANDMARKS, context);
        // The server is asked when interaction is allowed or nothing is cached. If it returns null
        // or an empty list, the map stays null, the old cache entry is left as it is, and the
        // caller gets an empty map.
        if (allowServerInteraction || landmarksMap == null) {
            landmarksMap = null;
            List<Landmark> landmarks = FinderAPIUtil.getLandmarks(context);
            if (landmarks != null && landmarks.size() != 0) {
                landmarksMap = new HashMap<>(landmarks.size());
                for (Landmark l : landmarks) {
                    landmarksMap.put(l.getId(), l);
                }
                WMCache.getInstance().put(WMCache.KEY_LANDMARKS, landmarksMap, context);
            }
        }

        // Never returns null, and the copy keeps callers' changes out of the cached map.
        return landmarksMap != null ? new HashMap<>(landmarksMap) : new HashMap<Long, Landmark>();
    }

    public static void resetLandmarks() {
        WMCache.getInstance().put(WMCache.KEY_LANDMARKS, null, null);
    }

    public static Landmark addLandmark(Context context, Landmark landmark) throws FinderAPIException, FinderAuthorizationException {
        Landmark newLandmark = FinderAPIUtil.addLandmark(context, landmark);
        HashMap<Long, Landmark> landmarksMap = getLandmarks(context, true);
        if (landmarksMap != null && newLandmark != null) {
            // The address sent in the request is set on the returned landmark before it is cached.
            newLandmark.setAddress(landmark.getAddress());
            landmarksMap.put(newLandmark.getId(), newLandmark);
            WMCache.getInstance().put(WMCache.KEY_LANDMARKS, landmarksMap, context);
        }

        return newLandmark;
    }

    public static void updateLandmark(Context context, Landmark landmark) throws FinderAPIException, FinderAuthorizationException {
        FinderAPIUtil.updateLandmark(context, landmark);
        HashMap<Long, Landmark> landmarksMap = getLandmarks(context, true);
        if (landmarksMap != null) {
            landmarksMap.put(landmark.getId(), landmark);
            WMCache.getInstance().put(WMCache.KEY_LANDMARKS, landmarksMap, context);
        }
    }

    public static void deleteLandmark(Context context, long landmarkId) throws FinderAPIException, FinderAuthorizationException {
        FinderAPIUtil.deleteLandmark(context, landmarkId);
        HashMap<Long, Landmark> landmarksMap = getLandmarks(context, true);
        if (landmarksMap != null) {
            landmarksMap.remove(landmarkId);
            WMCache.getInstance().put(WMCache.KEY_LANDMARKS, landmarksMap, context);
        }
    }

    /**
     * Makes no server call and returns null when nothing is cached or the id is not in the map.
     */
    public static Landmark getLandmark(Context context, long landmarkId) {
        // landmarkId, Landmark
        HashMap<Long, Landmark> landmarksMap = (HashMap<Long, Landmark>) WMCache.getInstance().get(WMCache.KEY_LANDMARKS, context);
        return landmarksMap != null ? landmarksMap.get(landmarkId) : null;
    }

    /**
     * Returns the name of a landmark whose state, city and street address all equal those of the
     * given address, ignoring case. Returns an empty string when none matches.
     */
    public static String getLandmarkName(Address address, Context context) throws FinderAPIException, FinderAuthorizationException {
        HashMap<Long, Landmark> landmarks = getLandmarks(context, true);
        if (landmarks == null) {
            return "";
        }
        for (Landmark landmark : landmarks.values()) {
            Address addr = landmark.getAddress();
            if (addr != null && addr.getState().equalsIgnoreCase(address.getState()) && addr.getCity().equalsIgnoreCase(address.getCity())
                            && addr.getStreetaddr().equalsIgnoreCase(address.getStreetaddr())) {
                return landmark.getName();
            }
        }
        return "";
    }

}
