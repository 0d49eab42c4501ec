package com.dallenia.safepath.family.core.data.model.parentalcontrol;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.p;
import com.bumptech.glide.s;
import com.dallenia.safepath.family.core.glide.CachedFileRequestListener;
import com.dallenia.safepath.family.core.glide.UrlTimestampCache;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ParentalControlCategoryUtils {

    private static final String ICON_PATH_FORMAT = "/ic_%s.png";

    private ParentalControlCategoryUtils() {
    }

    /**
     * Returns true when exactly one of Facebook (64) and Instagram (66) is Off. A platform absent
     * from the list leaves its state null, and null counts as not Off. Example: Facebook Off with
     * Instagram absent gives true, and both Off gives false.
     */
    public static boolean checkFacebookAndInstagramConditions(List<ParentalControlCategory> categories) {
        ProfileBlockableState facebookState = null;
        ProfileBlockableState instagramState = null;

        for (ParentalControlCategory category : categories) {
            if (isFacebookPlatform(category.getId())) {
                facebookState = category.getState();
            } else if (isInstagramPlatform(category.getId())) {
                instagramState = category.getState();
            }
        }
        if (facebookState != ProfileBlockableState.Off && instagramState == ProfileBlockableState.Off) {
            return true;
        }
        return instagramState != ProfileBlockableState.Off && facebookState == ProfileBlockableState.Off;
    }

    /**
     * Returns null when the base URL or icon name is empty. Otherwise the URL is the base plus
     * "/ic_<name>.png". Example: base "b" with name "x" gives "b/ic_x.png". The interval is in
     * seconds, so 60 becomes 60000 ms.
     */
    @Nullable
    public static p getIconRequestBuilder(s requestManager, String iconBaseUrl,
                                          String iconName, int refreshIntervalSeconds) {
        if (TextUtils.isEmpty(iconBaseUrl) || TextUtils.isEmpty(iconName)) {
            return null;
        } else {
            String iconUrl = iconBaseUrl + String.format(Locale.ROOT, ICON_PATH_FORMAT, iconName);
            long refreshIntervalMillis = TimeUnit.SECONDS.toMillis(refreshIntervalSeconds);
            p requestBuilder = requestManager.s(iconUrl);
            // only a positive refresh interval gets the cache handling and the refresh listener
            if (refreshIntervalMillis > 0L) {
                requestBuilder.D(UrlTimestampCache.trackedUrls.contains(iconUrl));
                requestBuilder.K(new CachedFileRequestListener(requestManager, iconUrl, refreshIntervalMillis));
            }
            return requestBuilder;
        }
    }

    /**
     * Builds the same URL as getIconRequestBuilder but without the empty checks, so a null
     * argument is concatenated as "null".
     */
    public static String getIconUrl(String iconBaseUrl, String iconName) {
        return iconBaseUrl + String.format(Locale.ROOT, ICON_PATH_FORMAT, iconName);
    }

    /**
     * Categories and platforms share one integer id space, and this method and isCategoryPlatform
     * split it into disjoint ranges.
     */
    public static boolean isCategory(int categoryId) {
        // check if category key is in category range [2, 62], [192, 255] or 63
        return categoryId >= 2 && categoryId <= 62 || isPrivacyAndSafetyCategory(categoryId) || categoryId == 63;
    }

    /**
     * No upper bound applies from 256 upward, so any id of 256 or more counts as a platform.
     */
    public static boolean isCategoryPlatform(int categoryId) {
        // check if category key is in category range -> [64, 191], [256, *]
        return categoryId >= 64 && categoryId <= 191 || categoryId >= 256;
    }

    public static boolean isFacebookPlatform(int categoryId) {
        return categoryId == 64;
    }

    public static boolean isGoogleSafeSearchCategory(int categoryId) {
        return categoryId == 193;
    }

    public static boolean isInstagramPlatform(int categoryId) {
        return categoryId == 66;
    }

    /**
     * Includes the Google SafeSearch id (193) and the YouTube restricted id (194).
     */
    public static boolean isPrivacyAndSafetyCategory(int categoryId) {
        // check if category key is in category range [192, 255]
        return categoryId >= 192 && categoryId <= 255;
    }

    public static boolean isSocialMediaCategory(int categoryId) {
        return categoryId == 27;
    }

    public static boolean isYouTubeRestrictedCategory(int categoryId) {
        return categoryId == 194;
    }
}
