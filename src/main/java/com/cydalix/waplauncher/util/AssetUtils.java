/*
 * Keeps the list of children (AssetInfo) in the shared WMCache under KEY_ASSET. It fetches the
 * list from the Finder API when the cache is empty and hands callers sorted copies. Lookups by
 * child id go through the same cached list. The name and photo helpers fill in an asset from the
 * phone book.
 */
package com.cydalix.waplauncher.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.model.AssetInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AssetUtils {

    public static List<AssetInfo> getChildrenInformation(Context context) throws FinderAPIException, FinderAuthorizationException {
        // The cache is read with a null context, and an empty list counts as missing and triggers
        // a server fetch.
        List<AssetInfo> assets = (List<AssetInfo>) WMCache.getInstance().get(WMCache.KEY_ASSET, null);
        if (assets == null || assets.size() == 0) {
            assets = FinderAPIUtil.getChildrenInformation(context);
            // put in cache
            WMCache.getInstance().put(WMCache.KEY_ASSET, (ArrayList<AssetInfo>) assets, context);
        }
        // return a copy so that sorting does not mess up cache
        List<AssetInfo> tmpList = new ArrayList<>(assets);
        Collections.sort(tmpList);
        return tmpList;
    }

    /**
     * Both API exceptions are swallowed, so null means either that the fetch failed or that no
     * child has this id.
     */
    public static AssetInfo getChildInformation(long childId, Context context) {
        List<AssetInfo> users = null;

        try {
            users = getChildrenInformation(context);
        } catch (FinderAPIException e) {
        } catch (FinderAuthorizationException e) {
        }

        if (users != null) {
            for (AssetInfo asset : users) {
                if (asset.getChildId() == childId) {
                    return asset;
                }
            }
        }
        return null;
    }

    public static void resetChildrenInformation() {
        WMCache.getInstance().put(WMCache.KEY_ASSET, null, null);
    }

    /**
     * Fetches unconditionally, unlike getChildrenInformation, and replaces whatever list was
     * cached.
     */
    public static void updateChildrenInformation(Context context) throws FinderAPIException, FinderAuthorizationException {
        List<AssetInfo> assets = FinderAPIUtil.getChildrenInformation(context);
        // put in cache
        WMCache.getInstance().put(WMCache.KEY_ASSET, (ArrayList<AssetInfo>) assets, context);
    }

    public static void setName(Context context, AssetInfo asset) {
        String name = asset.getName();
        // A name is replaced only when it is made purely of digits, and only when the phone book
        // returns a non-null name for the asset.
        if (name != null && TextUtils.isDigitsOnly(name)) {
            name = FinderUtils.getNameFromPhoneBook(context, asset);
            if (name != null) {
                asset.setName(name);
            }
        }
    }

    public static void setPhoto(Context context, AssetInfo asset) {
        Bitmap photo = FinderUtils.getBitmapFromPhoneBook(context, asset);
        if (photo != null) {
            asset.setPhoto(photo);
        }
    }
}
