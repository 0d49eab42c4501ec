/*
 * Static helpers that sort parental-control ids into categories and platforms, check the
 * Facebook/Instagram block states and build Glide requests for category icons. Category ids are
 * 2–63 and 192–255, and platform ids are 64–191 and 256 upward, so the two tests never both hold
 * and ids below 2 match neither. An icon address is a base URL followed by the /ic_<name>.png
 * pattern. getIconRequestBuilder adds refresh handling through UrlTimestampCache and
 * CachedFileRequestListener only for a positive interval.
 */
package com.dallenia.safepath.family.core.data.model.parentalcontrol;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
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
     * Returns true exactly when one of Facebook (id 64) and Instagram (id 66) is Off and the other
     * is not. A platform missing from the list stays null, and null counts as not Off. So Facebook
     * Off with no Instagram entry gives true, and an empty list gives false. If an id appears
     * twice, the later entry wins.
     */
    public static boolean checkFacebookAndInstagramConditions(
            List<ParentalControlCategory> categories) {
        ProfileBlockableState facebookState = null;
        ProfileBlockableState instagramState = null;
        for (ParentalControlCategory category : categories) {
            if (isFacebookPlatform(category.getId())) {
                facebookState = category.getState();
            } else if (isInstagramPlatform(category.getId())) {
                instagramState = category.getState();
            }
        }
        if (facebookState != ProfileBlockableState.Off
                && instagramState == ProfileBlockableState.Off) {
            // THEN - return TRUE if Facebook is blocked AND Instagram is unblocked
            return true;
        } else if (instagramState != ProfileBlockableState.Off
                && facebookState == ProfileBlockableState.Off) {
            // THEN - return TRUE if Instagram is blocked AND Facebook is unblocked
            return true;
        } else {
            return false;
        }
    }

    @Nullable
    public static RequestBuilder<Drawable> getIconRequestBuilder(RequestManager requestManager, String baseUrl, String categoryIconUrl, int refreshInterval) {
        if (!TextUtils.isEmpty(baseUrl)
                && !TextUtils.isEmpty(categoryIconUrl)) {
            // Locale.ROOT keeps the formatting independent of the device locale; base "B" and icon
            // "games" give "B/ic_games.png".
            String iconUrl = baseUrl + String.format(Locale.ROOT, ICON_PATH_FORMAT, categoryIconUrl);
            LruCache cache = UrlTimestampCache.loadTimestamps;
            // The interval is in seconds, so 3600 becomes 3,600,000 ms; 0 or a negative value
            // gives a plain load with no extra handling.
            long timestamp = TimeUnit.SECONDS.toMillis(refreshInterval);

            RequestBuilder<Drawable> requestBuilder = requestManager.load(iconUrl);
            // Only a positive refresh interval enables the refresh handling
            if (timestamp > 0L) {
                // The memory cache is bypassed only while this exact URL is in
                // UrlTimestampCache.pendingUrls.
                requestBuilder.skipMemoryCache(UrlTimestampCache.pendingUrls.contains(iconUrl));
                requestBuilder.listener((com.bumptech.glide.request.RequestListener) new CachedFileRequestListener(requestManager, iconUrl, timestamp));
            }
            return requestBuilder;
        }
        // Returns null when either string is null or empty, so callers must handle a missing
        // builder.
        return null;
    }

    /**
     * Unlike getIconRequestBuilder, this does no emptiness check; a null base gives a string
     * starting with "null/ic_".
     */
    public static String getIconUrl(String baseUrl, String categoryIconUrl) {
        return baseUrl + String.format(Locale.ROOT, ICON_PATH_FORMAT, categoryIconUrl);
    }

    /**
     * True for 2–63 and the whole 192–255 range, which includes the SafeSearch id 193 and the
     * YouTube id 194.
     */
    public static boolean isCategory(int id) {
        return id >= 2 && id <= 62
                || isPrivacyAndSafetyCategory(id)
                || id == 63;
    }

    /**
     * Includes Facebook 64 and Instagram 66, and leaves 192–255 to isPrivacyAndSafetyCategory, so
     * this test and isCategory never overlap.
     */
    public static boolean isCategoryPlatform(int id) {
        return id >= 64 && id <= 191
                || id >= 256;
    }

    public static boolean isFacebookPlatform(int id) {
        return id == 64;
    }

    public static boolean isGoogleSafeSearchCategory(int id) {
        return id == 193;
    }

    public static boolean isInstagramPlatform(int id) {
        return id == 66;
    }

    public static boolean isPrivacyAndSafetyCategory(int id) {
        return id >= 192 && id <= 255;
    }

    public static boolean isSocialMediaCategory(int id) {
        return id == 27;
    }

    public static boolean isYouTubeRestrictedCategory(int id) {
        return id == 194;
    }
}
