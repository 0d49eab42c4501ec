package com.fenlazo.finder.android.core;

import android.graphics.Bitmap;
import android.support.annotation.RequiresPermission;

import com.fenlazo.finder.android.core.manager.AssetManager;
import com.fenlazo.finder.android.core.manager.BitmapHolder;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.Utils;
import com.fenlazo.finder.android.finderapi.common.api.FinderCommonApis;
import com.fenlazo.finder.android.finderapi.common.util.AssetDtoConverter;
import com.fenlazo.finder.core.lv2.dto.TAddAssetRequestList;
import com.fenlazo.finder.core.lv2.dto.TAssetList;
import com.fenlazo.util.android.DeviceUtils;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.ManyToOneCallback;
import com.fenlazo.util.debug.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This class takes care of storing a list of users in a map.
 * After getting the information from the AssetManager.
 *
 * <p>
 * This is a static class to avoid duplicating information by multiple sources.
 * </p>
 */
public class AssetController {

    // Unauthorized error from server
    public static final String TIMEOUT = "Timeout";

    /**
     * Keyed by asset id, so an asset appears at most once; it is shared by every caller because
     * all members are static.
     */
    protected static ConcurrentHashMap<Long, Asset> assetMap = new ConcurrentHashMap<>();
    /**
     * Held weakly so a registered screen can still be collected; every notify site checks both the
     * reference and get() for null.
     */
    protected static WeakReference<AssetUpdateListener> updateListener;

    // Prevent class instantiation
    private AssetController() {
    }

    /**
     * Returning all the assets from the asset Map
     * in a list
     * @return
     * List of assets in the asset map.
     */
    public static List<Asset> getAssets() {
        // Copies the values so that sorting and the caller's later changes never touch the shared
        // map.
        ArrayList<Asset> values = new ArrayList<>(assetMap.values());
        Collections.sort(values);

        return values;
    }

    /**
     * Gets the asset with the given id, if any. Note: This method
     * does not check with the server for updates; it simply uses the cached
     * assets locally.
     *
     * @param assetId Asset's id
     * @return Asset found with the given id
     */

    public static Asset getAsset(long assetId) {
        Asset asset = null;

        // An empty map triggers a reload and this call returns null; the loaded asset is only
        // available on a later call.
        if (assetMap.size() == 0) {
            // attempt to reload assets if asset map is empty
            AssetManager.getAssets(assetsCallback);
        } else {
            asset = assetMap.get(assetId);
        }

        return asset;
    }

    /**
     * Fetches the assets, which get updated in the local asset map
     */
    public static void fetchAssets(boolean force) {
        if (force) {
            // Passing -1 asks the manager for a forced refresh, unlike the one-argument overload
            // used elsewhere.
            AssetManager.getAssets(assetsCallback, -1);
        } else {
            AssetManager.getAssets(assetsCallback);
        }
    }

    /**
     * Downloads the image for each of the current assets. If none are cached, this fires off an
     * update intent.
     */
    public static void fetchAssetImages() {
        // With nothing cached there are no ids to fetch images for, so assets are loaded first and
        // applyAssets calls back into this method.
        if (assetMap.size() == 0) {
            // assets got flushed or were never loaded in the first place
            // reload, and the update will fire off again
            AssetManager.getAssets(assetsCallback);
        } else {
            // The aggregate callback must expect one result per asset before the requests start,
            // so init comes first.
            assetImagesCallback.init(assetMap.size());

            AssetManager.getImagesForAssets(new ArrayList<>(assetMap.keySet()), assetImagesCallback);
        }
    }

    /**
     * Checks if there are 0 assets fetched from the assets manager or not.
     * @return
     * true if there are exactly 0 assets stored in this class or false.
     */
    public static boolean hasZeroAssets() {
        return (assetMap.size() == 0);
    }

    /************************************** Update Listener ****************************************/

    /**
     * Allows the caller to listen for asset updates. Updates will be passed on as changes are applied
     * (for example, when the asset list changes, and after which the caller can requery the asset
     * list, and when asset images are downloaded).
     *
     * @param listener An AssetUpdateListener object which notifies the caller of different update types.
     */
    public static void setAssetUpdateListener(AssetUpdateListener listener) {
        // A null listener is ignored, so an existing listener cannot be cleared through this
        // method.
        if (listener != null) {
            updateListener = new WeakReference<>(listener);
        }
    }

    /**
     * Interface that indicates that assets have been updated.
     * The caller should refresh its own asset list after this
     * callback (via {@link #getAssets()})
     */
    public interface AssetUpdateListener {
        /**
         * @param assets the updated assets
         */
        void onAssetsUpdated(List<Asset> assets);

        /**
         * @param ex that occurred during the update
         */
        void onAssetUpdateFailure(Exception ex);
    }

    /**
     * The callback to retrieve the asset and populating the asset map.
     **/
    private static Callback<List<Asset>> assetsCallback = new Callback<List<Asset>>() {

        @Override
        public void success(List<Asset> assets) {
            applyAssets(assets);
        }

        @Override
        public void failure(Exception ex) {

            // notify listeners
            if (updateListener != null && updateListener.get() != null) {
                updateListener.get().onAssetUpdateFailure(ex);
            }
        }

        /**
         * Applies new assets to the asset map, downloads any images for the assets,
         * and notifies listeners that assets have been updated.
         * @param assets new assets
         */
        void applyAssets(List<Asset> assets) {
            //first clear the asset map whenever the asset list is obtained
            // so as to avoid duplicate assets
            assetMap.clear();
            // The map is cleared before refilling, so assets missing from the new list are
            // dropped; an empty list leaves the map empty.
            for (Asset asset : assets) {
                assetMap.put(asset.getId(), asset);
            }

            // The flag only ever moves from false to true here and is never reset by an empty
            // list.
            if (!DataStore.hasAddedFamilyMember()) {
                DataStore.setHasAddedFamilyMember(assetMap.size() != 0);
            }

            // Runs after the map is filled, because fetchAssetImages reloads again when the map is
            // empty.
            if (!assetMap.isEmpty()) {
                fetchAssetImages();
            }

            // notify listeners
            if (updateListener != null && updateListener.get() != null) {
                // Listeners get the list as received, unsorted; the image callback later sends a
                // sorted list from getAssets().
                updateListener.get().onAssetsUpdated(assets);
            }
        }
    };


    /**
     * Callback to retrieve images. Assets will be updated as each photo is processed.
     */
    private static ManyToOneCallback<BitmapHolder> assetImagesCallback =
            new ManyToOneCallback<BitmapHolder>() {
                @Override
                public void allSucceeded(List<BitmapHolder> holders) {
                    if (holders != null) {
                        // apply new images
                        for (BitmapHolder holder : holders) {
                            // note: asset can be deleted in middle of an image download
                            Asset asset = assetMap.get(holder.assetId);

                            if (asset != null) {
                                asset.setPhoto(holder.bitmap);
                            }
                        }

                        // let listeners know we've updated images
                        if (updateListener == null) {
                            Log.w("update listener is null");
                        }
                        if (updateListener != null && updateListener.get() != null) {
                            // Sends a freshly sorted snapshot so the listener sees the updated
                            // photos.
                            updateListener.get().onAssetsUpdated(getAssets());
                        }
                    }
                }

                @Override
                public void failure(Exception e) {
                    // notify listeners
                    if (updateListener != null && updateListener.get() != null) {
                        updateListener.get().onAssetUpdateFailure(e);
                    }

                }
            };

    /**
     * Success and failure both lead to a forced refetch, so photo upload errors never reach the
     * listener.
     */
    private static ManyToOneCallback<Bitmap> phoneBookPhotosCallback =
            new ManyToOneCallback<Bitmap>() {
                @Override
                public void allSucceeded(List<Bitmap> assetPhotos) {
                    // Forced refetch so the server copy, photos included, replaces the local map.
                    fetchAssets(true);
                }

                @Override
                public void failure(Exception e) {
                    fetchAssets(true);
                }
            };

    /****************************************************************************************************/

    /**
     * Callback for assets added through the manager; fetches their phone book photos
     */
    private static Callback<List<Asset>> addAssetsCallback = new Callback<List<Asset>>() {
        @Override
        public void success(List<Asset> assets) {
            applyAddedAssets(assets);
        }

        @Override
        public void failure(Exception ex) {
            // notify listeners
            if (updateListener != null && updateListener.get() != null) {
                updateListener.get().onAssetUpdateFailure(ex);
            }
        }

        private void applyAddedAssets(List<Asset> assets) {
            // The permission is checked again at runtime; without it nothing happens, not even a
            // refetch.
            if (DeviceUtils.hasPermission(AndroidLocatorApplication.getAppContext(),
                    android.Manifest.permission.READ_CONTACTS)) {
                getPhoneBookPhotos(assets);
            }
        }
    };
    private static retrofit2.Callback<TAssetList> addAssetsRetrofitCallback =
            new retrofit2.Callback<TAssetList>() {
                /**
                 * Handles the server response to adding assets
                 * @param call
                 * Retrofit call object.
                 * @param response
                 * Response from the server in assetlist format.
                 */
                @Override
                public void onResponse(Call<TAssetList> call, Response<TAssetList> response) {
                    // An empty string means no error; any non-empty value is passed to the
                    // listener as a failure.
                    String error = "";
                    if (response == null) {
                        error = "Something went wrong. Try again";
                    } else if (response.code() == 200) {
                        // Successfully added assets
                        getPhoneBookPhotos(AssetDtoConverter.tAssetListToAssetList(response.body()));
                    } else if (response.code() == 401) {
                        //Unauthorized error from the server.
                        error = AssetController.TIMEOUT;
                    } else {
                        error = "Something went wrong. Try again";
                    }
                    if (!error.isEmpty() &&
                            updateListener != null && updateListener.get() != null) {
                        updateListener.get().onAssetUpdateFailure(new Exception(error));
                    }
                }

                @Override
                public void onFailure(Call<TAssetList> call, Throwable t) {
                    // notify listeners
                    if (updateListener != null && updateListener.get() != null) {
                        // Only the message is kept; the original throwable and its stack are not
                        // forwarded.
                        updateListener.get().onAssetUpdateFailure(new Exception(t.getMessage()));
                    }
                }
            };

    /****************************************************************************************************/

    /**
     * Adds a list of assets in the server using the manager.
     *
     * @param assets Assets to add
     */
    @RequiresPermission(android.Manifest.permission.READ_CONTACTS)
    public static void addAssets(List<Asset> assets) {
        AssetManager.addAssets(assets, addAssetsCallback);
    }

    /**
     * Makes Retrofit API to add a list of assets in the server.
     *
     * @param apis Finder Common API interface.
     * @param assetRequest AssetRequesList to be sent to add in the servers.
     */
    public static void addAssets(FinderCommonApis apis, TAddAssetRequestList assetRequest) {
        apis.addAssets(assetRequest).enqueue(addAssetsRetrofitCallback);
    }

    /**
     * Gets the photos of the assets from the phone book and uploads the ones found.
     * If none are found, the assets are fetched again.
     *
     * @param assets assets to look up in the phone book
     */
    @RequiresPermission(android.Manifest.permission.READ_CONTACTS)
    public static void getPhoneBookPhotos(List<Asset> assets) {
        List<Asset> assetToAdd = new ArrayList<>();
        // Without permission nothing is collected and the code falls through to a plain refetch.
        if (DeviceUtils.hasPermission(AndroidLocatorApplication.getAppContext(),
                android.Manifest.permission.READ_CONTACTS)) {
            for (Asset assetData : assets) {
                // Assets with no phone book image are left out of the upload.
                Bitmap image = Utils.getBitmapFromPhoneBook(assetData.getPhoneNumber());
                if (image != null) {
                    assetData.setPhoto(image);
                    assetToAdd.add(assetData);
                }
            }
        }
        // The callback is initialised with the exact count so it fires once all uploads finish;
        // with zero images it would never fire, so a refetch runs instead.
        if(assetToAdd.size() > 0) {
            phoneBookPhotosCallback.init(assetToAdd.size());
            AssetManager.setAssetImages(assetToAdd, phoneBookPhotosCallback);
        } else {
            AssetController.fetchAssets(true);
        }
    }


}
