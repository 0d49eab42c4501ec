package com.fenlazo.finder.android.core.manager;

import android.Manifest;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.LocateData;
import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.finder.android.core.model.persister.AssetImagePersister;
import com.fenlazo.finder.android.core.model.persister.AssetPersister;
import com.fenlazo.finder.android.core.model.persister.LongLatPersister;
import com.fenlazo.finder.android.core.model.persister.SignupAssetPersister;
import com.fenlazo.finder.android.core.task.AddAssetTask;
import com.fenlazo.finder.android.core.task.AddAssetsTask;
import com.fenlazo.finder.android.core.task.ChangeAssetNameTask;
import com.fenlazo.finder.android.core.task.DeleteAssetTask;
import com.fenlazo.finder.android.core.task.GetAssetImageTask;
import com.fenlazo.finder.android.core.task.GetAssetsLastKnownLocationTask;
import com.fenlazo.finder.android.core.task.GetAssetsTask;
import com.fenlazo.finder.android.core.task.GetMaxNumberOfChildrenPerAccountTask;
import com.fenlazo.finder.android.core.task.GetNonAddedPhonesTask;
import com.fenlazo.finder.android.core.task.GetSelfLocationTask;
import com.fenlazo.finder.android.core.task.LocateAssetTask;
import com.fenlazo.finder.android.core.task.ReInviteAssetTask;
import com.fenlazo.finder.android.core.task.SetAssetImageTask;
import com.fenlazo.finder.android.core.util.Utils;
import com.fenlazo.finder.android.core.util.WMCache;
import com.fenlazo.util.android.DeviceUtils;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.android.api.ApiTaskLimiter;
import com.fenlazo.util.android.api.Cached;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.ManyToOneCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Asset-level helpers
 *
 */
public class AssetManager {
    /**
     * One minute, 60 seconds; asset lists older than this are fetched again.
     */
    public static final int MAX_ASSET_CACHE_AGE_SEC = (int) TimeUnit.MINUTES.toSeconds(1);
    /**
     * One hour, 3600 seconds, for cached asset images.
     */
    public static final int MAX_ASSET_IMAGE_CACHE_AGE_SEC = (int)TimeUnit.HOURS.toSeconds(1);
    /**
     * When set, the next getAssets() ignores the cache; that call clears it again.
     */
    public static boolean dirty = false;
    /**
     * When set, the next getImagesForAssets() ignores the image cache; that call clears it again.
     */
    public static boolean assetImageDirty = false;
    public static AssetPersister persister = new AssetPersister();
    public static SignupAssetPersister signupPersister = new SignupAssetPersister();

    /**
     * Disk-backed key for the last located position, shared by the carrier locate and self locate
     * tasks.
     */
    private static WMCache.Key<Cached<LongLat>, Cached<HashMap>> lastLocationKey =
        new WMCache.Key<Cached<LongLat>, Cached<HashMap>>("last_located_location",
        WMCache.Region.DISK) { };

    public static LongLatPersister lastLocationPersister = new LongLatPersister(lastLocationKey);

    /**
     * Shared limiter for asset reads, so repeated requests can be throttled together.
     */
    public static ApiTaskLimiter taskLimiter = new ApiTaskLimiter();

    /**
     * To touch the assets dirty flag, to be called from outside changes
     *
     */
    public static void touchDirty() {
        dirty = true;
    }

    /**
     * To touch the asset images dirty flag, to be called from outside changes
     *
     */
    public static void touchAssetImageDirty() {
        assetImageDirty = true;
    }

    public static void updateCache() {
        Cached<List<Asset>> assets = persister.load();
        // Writes the loaded list back unchanged; assumes load() gives a non-null Cached, or this
        // throws.
        persister.persist(assets.record);
    }

    public static void getLocationFromCarrier(final Callback<Asset> callback, final Asset asset) {
        // Passes both persisters so the result can update the last location and the cached asset
        // list.
        final LocateAssetTask task = new LocateAssetTask(asset, lastLocationPersister, persister, callback);
        taskLimiter.maybeExecute(task);
    }

    /**
     * Finds the last known location from the carrier for one asset
     *
     * @param asset the asset to locate
     * @param callback to get the fetched location
     */
    public static void getLocation(Asset asset, Callback<Asset> callback) {
        // Callback comes first in getLocationFromCarrier, so the argument order is swapped here.
        getLocationFromCarrier(callback, asset);
    }

    /**
     * Gets self location.
     *
     * @param asset    An Asset holding the id of the parent's account, and storing the selfLocation
     * @param callback Callback
     */
    public static void getSelfLocation(Asset asset, Callback<Asset> callback) {
        // Uses the same last-location store as carrier lookups, so either one can overwrite the
        // other.
        GetSelfLocationTask task = new GetSelfLocationTask(asset, lastLocationPersister, persister, callback);
        taskLimiter.maybeExecute(task);
    }

    public static LongLat getLastLocation() {
        Cached<LongLat> cachedLocation = lastLocationPersister.load();

        // Returns null when no location has been cached.
        return (cachedLocation != null) ? cachedLocation.record : null;
    }

    /**
     * Queries the server for the latest known assets
     *
     * @param callback to get the assets after the fetch
     * after assets re-fetch
     */
    public static void getAssets(final Callback<List<Asset>> callback) {
        int maxCacheTime = MAX_ASSET_CACHE_AGE_SEC;
        // A max cache age of -1 forces a fresh fetch; the flag is reset so only one call bypasses
        // the cache.
        if (dirty) {
            maxCacheTime = -1;
            dirty = false;
        }
        getAssets(callback, maxCacheTime);
    }

    /**
     * Queries the server for the latest known assets
     *
     * @param callback to get the assets after the fetch
     * after assets re-fetch
     * @param maxCacheTime is the max cache time
     */
    public static void getAssets(final Callback<List<Asset>> callback, int maxCacheTime) {
        final GetAssetsTask task = new GetAssetsTask(maxCacheTime, persister, callback);
        // Passing the limiter means a request may not run if the limiter declines it.
        taskLimiter.maybeExecute(task);
    }

    /**
     * Gets the latest known asset matching the given asset id
     *
     * @param assetId to filter by
     * @param callback to get the single asset result
     */
    public static void getAsset(long assetId, final Callback<Asset> callback) {
        // Fetches the whole list and the AssetFetcher picks the asset with the given id.
        getAssets(new AssetFetcher(assetId, callback));
    }

    /**
     * Use to add a single asset to the cache
     *
     * @param asset to add
     * @param assetCallback to get the newly added asset
     */
    public static void addAsset(Asset asset, Callback<Asset> assetCallback) {
        // Both persisters are passed so the task can update the stored asset list and the signup
        // list.
        AddAssetTask task = new AddAssetTask(asset, persister, signupPersister, assetCallback);
        task.execute();
        // Cancels a running non-added-phones lookup, since adding an asset makes its result stale.
        if (getNonAddedPhonesTask != null) {
            getNonAddedPhonesTask.cancel(true);
        }
    }

    /**
     * Use to add a list of assets to the cache
     *
     * @param assets to add
     * @param assetCallback to get the newly added assets
     */
    public static void addAssets(List<Asset> assets, Callback<List<Asset>> assetCallback) {
        AddAssetsTask task = new AddAssetsTask(assets, persister, signupPersister, assetCallback);
        task.execute();
        // Same cancellation as addAsset, for the same reason.
        if (getNonAddedPhonesTask != null) {
            getNonAddedPhonesTask.cancel(true);
        }
    }

    public static void getMaxNumberOfChildrenPerAccountTask(Callback<Integer> callback) {
        GetMaxNumberOfChildrenPerAccountTask task = new GetMaxNumberOfChildrenPerAccountTask(callback);

        taskLimiter.maybeExecute(task);
    }

    /**
     * Holds the last started task so addAsset() and addAssets() can cancel it; each new call
     * replaces it.
     */
    public static GetNonAddedPhonesTask getNonAddedPhonesTask;
    public static void getNonAddedPhones(Callback<List<Asset>> callback) {
        GetNonAddedPhonesTask task = new GetNonAddedPhonesTask(MAX_ASSET_CACHE_AGE_SEC, signupPersister, callback);
        // Skips the limiter and keeps the returned task so it can be cancelled later.
        getNonAddedPhonesTask = (GetNonAddedPhonesTask) task.execute();
    }

    public static void deleteAsset(Asset asset, Callback<Void> assetCallback) {
        DeleteAssetTask task = new DeleteAssetTask(asset, persister, signupPersister, assetCallback);
        task.execute();
    }

    /**
     * Reinvites the given asset id.
     *
     * @param id       the asset id to re-invite
     * @param callback callback after reinvitation
     */
    public static void reInviteAsset(long id, Callback<Void> callback) {
        ReInviteAssetTask task = new ReInviteAssetTask(id, callback);
        task.execute();
    }

    public static void changeAssetName(String name, Asset asset, Callback<Asset> callback) {
        ChangeAssetNameTask task = new ChangeAssetNameTask(name, asset, persister, callback);
        task.execute();
    }

    /**
     * Checks if an asset is in the phone book, in which case it sets the asset photo, if available contact.
     * @param asset - asset to check for
     * @return - true if the asset is in the phone book
     */
    public static boolean setPhoto(Asset asset) {
        boolean result = false;
        // Needs READ_CONTACTS permission and a non-null asset; otherwise it returns false and
        // leaves the photo unchanged.
        if (DeviceUtils.hasPermission(FenlaZoApplication.getAppContext(), Manifest.permission.READ_CONTACTS)
                && asset != null) {
            Bitmap photo = Utils.getBitmapFromPhoneBook(asset.getPhoneNumber());
            if (photo != null) {
                asset.setPhoto(photo);
                result = true;
            }
        }

        return result;
    }

    /**
     * Sets the asset name. If it's in the phonebook it will be replaced by the one in the phonebook.
     * @param asset the asset to set the name for.
     * @return false if contacts can't be read or no name is found for a digits-only number, true otherwise.
     */
    public static boolean setName(Asset asset) {
        boolean result = false;
        // Without permission it returns false; with permission it starts as true even when no
        // lookup happens.
        if (DeviceUtils.hasPermission(FenlaZoApplication.getAppContext(), Manifest.permission.READ_CONTACTS)) {
            result = true;
            String name = asset.getPhoneNumber();

            // Only a digits-only phone number triggers a phone book lookup; other values keep the
            // current name and return true.
            if (name != null && TextUtils.isDigitsOnly(name)) {
                name = Utils.getNameFromPhoneBook(asset);
                if (name != null) {
                    // The phone book name is kept as it is, only shortened to the configured
                    // length.
                    name = Utils.shortLongNames(name);
                }
                if (name != null) {
                    asset.setName(name);
                } else {
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * Queries the server for the latest known assets images
     *
     * @param assets list of assets id to get the image for
     * @param imagesCallback to get the assets images after the fetch
     */
    public static void getImagesForAssets(List<Long> assets, ManyToOneCallback<BitmapHolder> imagesCallback) {
        int maxCacheTime = MAX_ASSET_IMAGE_CACHE_AGE_SEC;
        // A max cache age of -1 forces fresh images; the flag resets on this call even if the list
        // is null or empty.
        if (assetImageDirty) {
            maxCacheTime = -1;
            assetImageDirty = false;
        }
        if (assets != null) {
            for (Long assetId : assets) {
                // One request per id, so the shared callback receives one result per asset.
                getAssetImage(maxCacheTime, assetId, imagesCallback);
            }
        }
    }
    /**
     * Queries the server for the latest known asset image
     *
     * @param assetId asset id to get the image for
     * @param  maxCacheTime to limit the cache time for fetching the image
     * @param imageCallback to get the assets images after the fetch
     */
    public static void getAssetImage(int maxCacheTime, long assetId, Callback<BitmapHolder> imageCallback) {
        // Each asset gets its own image persister keyed by its id.
        AssetImagePersister  persister = new AssetImagePersister(assetId);
        final GetAssetImageTask task = new GetAssetImageTask(maxCacheTime, assetId, persister, imageCallback);
        taskLimiter.maybeExecute(task);
    }

    /**
     * Set the asset image
     *
     * @param asset the asset to add the image to.
     * @param image the image bitmap
     */
    public static void setAssetImage(Asset asset, Bitmap image, Callback<Bitmap> callback) {
        AssetImagePersister  persister = new AssetImagePersister(asset.getId());
        SetAssetImageTask task = new SetAssetImageTask(asset, image, persister, callback);
        task.execute();
    }

    /**
     * Set the images for a list of assets
     *
     * @param assets the assets to set images to
     * @param callback Callback
     */
    public static void setAssetImages(List<Asset> assets, ManyToOneCallback<Bitmap> callback) {
        if (assets != null) {
            for (Asset curr : assets) {
                // Uses each asset's current photo, which may be null, and shares one callback
                // across all of them.
                setAssetImage(curr, curr.getPhoto(), callback);
            }
        }
    }

    /**
     * Gets the last known locations of the assets.
     *
     * @param callback the Callback
     */
    public static void getAssetsLastKnownLocation(Callback<Map<String, LocateData>> callback) {
        // Runs directly, with no cache age and no limiter.
        new GetAssetsLastKnownLocationTask(callback).execute();
    }
}
