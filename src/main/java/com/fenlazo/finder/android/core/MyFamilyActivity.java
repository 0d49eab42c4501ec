package com.fenlazo.finder.android.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlazo.finder.android.core.adapter.FamilyListAdapter;
import com.fenlazo.finder.android.core.common.base.BaseActivity;
import com.fenlazo.finder.android.core.manager.AssetManager;
import com.fenlazo.finder.android.core.manager.BitmapHolder;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.routing.routers.FamilyListScreenRouter;
import com.fenlazo.finder.android.core.ui.FamilyBar;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.LocatorCallback;
import com.fenlazo.util.android.Toaster;
import com.fenlazo.util.android.api.ManyToOneCallback;
import com.fenlazo.util.android.api.NoNetworkConnection;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * My Family screen that displays every asset and it's details along with an option to add an asset
 */
public class MyFamilyActivity extends BaseActivity implements FamilyBar.AssetClickListener {

    @BindView(R.id.family_member_list_view)
    protected ListView familyMemberListView;

    @BindView(R.id.asset_progress_bar)
    protected View loadingProgressBarLayout;

    @BindView(R.id.no_asset_viewStub)
    protected View noAssetViewStub;

    /**
     * Null until the first non-empty load; callers must check for null.
     */
    protected List<Asset> assetList;

    protected FamilyListAdapter familyListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addChildView(R.layout.my_family_screen);

        ButterKnife.bind(this);

        getFamilyBar().setScreenTitle(getString(R.string.my_family));
        getFamilyBar().registerAssetClickListener(this);


        // The adapter starts with a null list and is filled once assets load.
        familyListAdapter = new FamilyListAdapter(this, assetList);
        familyMemberListView.setOnItemClickListener(mListItemClickListener);
        familyMemberListView.setAdapter(familyListAdapter);

        // The list shows at first so the empty view does not flash before loading ends.
        setAssetListViewState(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so edits made on other screens show when the user returns.
        getAssetList();
    }

    @OnClick(R.id.add_family_member_button)
    public void onClickAddFamilyMemberButton() {
        // check if the assetlist size is at the max allowed limit
        if (assetList != null && assetList.size() == Conf.getInt("MAX_ASSET_LIMIT")) {
            showInfoDialog(getResources().getString(R.string.limit_reached_title), getResources().getString(R.string.limit_reached_message), android.R.drawable.ic_dialog_alert);
            return;
        }

        // adding an asset always requires network connectivity so show an error if there is no network connectivity
        if (!showDialogForNoNetwork()) {
            return;
        }

        Intent intent = FinderUtils.mappedIntent(this, AddFamilyMemberActivity.class);
        // Clears activities above any existing add screen instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    protected void getAssetList() {
        setProgressBarState(true);
        AssetManager.getAssets(getAssetsCallback);
    }

    protected LocatorCallback<List<Asset>> getAssetsCallback = new LocatorCallback<List<Asset>>(this) {
        @Override
        public void handleOnSuccess(List<Asset> assetList) {
            handleAssets(assetList);
        }

        // The list is shown first without photos; photos are fetched after and matched by asset
        // id.
        public void handleAssets(List<Asset> assetList) {
            MyFamilyActivity.this.onAssetsUpdated(assetList);

            // since getting images could take awhile, put the assetList (w/o images) into the list
            // view and then async get the images against the assets in the list.
            // if there aren't any assets, then there's no point to get images
            if (assetList == null || assetList.isEmpty()) {
                return;
            }
            List<Long> assetIdList = new ArrayList<>();
            for (Asset asset : assetList) {
                assetIdList.add(asset.getId());
            }
            AssetManager.getImagesForAssets(assetIdList, bitmapCallback);
        }

        @Override
        public void handleOnFailure(Exception ex) {
            MyFamilyActivity.this.setProgressBarState(false);

            // A lost connection only hides the progress bar; any other failure shows an error and
            // closes the screen.
            if (!(ex instanceof NoNetworkConnection)) {
                Toaster.makeText(MyFamilyActivity.this.getApplicationContext(), MyFamilyActivity.this.getResources().getString(R.string.exception_default), 1);
                MyFamilyActivity.this.finish();
            }
        }
    };

    private ManyToOneCallback<BitmapHolder> bitmapCallback = new ManyToOneCallback<BitmapHolder>() {
        @Override
        public void allSucceeded(List<BitmapHolder> images) {
            if (images == null || images.size() == 0) {
                // all calls failed to get images, just leave the default asset images
                return;
            }

            // it could be possible that...
            //    we were slow to return images and, while we were waiting, deleted an asset
            //    so, compare the assetList against the images being returned to make sure
            //    we're not matching things up incorrectly (ie: images wrongly mapped to assets)

            if (assetList == null) {
                // when the callback is invoked immediately, then assetList == null, so go ahead and get assets correctly
                AssetManager.getAssets(getAssetsCallback);

            } else {
                // if we have some images, then we'll want to update the assets we got as well.
                // Pattern matching the assetId in the images to the assets

                for (Asset asset : assetList) {
                    // Photos are matched by id, so a deleted asset's image is dropped and assets
                    // with no image keep their default.
                    for (BitmapHolder aMap : images) {
                        if (asset.getId() == aMap.assetId) {
                            asset.setPhoto(aMap.bitmap);
                            break;
                        }
                    }
                }

                familyListAdapter.setList(assetList);
            }
        }

        @Override
        public void failure(Exception cause) {
            Log.e("failed to get asset images: " + cause.getMessage(), cause);
            // loading images is best effort only, so the failure is just logged
        }
    };

    protected AdapterView.OnItemClickListener mListItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The item comes from the adapter, so the position matches the list on screen.
            Asset asset = (Asset)familyListAdapter.getItem(position);

            FamilyListScreenRouter.getInstance().navigateToManageFamilyMemberScreen(MyFamilyActivity.this, asset.getId());
        }
    };

    @Override
    public void onAssetsUpdated(List<Asset> meAssetList) {
        // Results that arrive after the screen starts closing are ignored.
        if (isFinishing()) return;

        setProgressBarState(false);

        if (meAssetList != null && !meAssetList.isEmpty()) {
            setAssetListViewState(true);

            // Wrapped because image callbacks also read this list; an empty or null result keeps
            // the old list but shows the empty view.
            assetList = Collections.synchronizedList(meAssetList);
            familyListAdapter.setList(assetList);

            markEditFamilyVisitedIfComplete();
        } else {
            setAssetListViewState(false);
        }
    }

    @Override
    public void onAssetPhotoClicked(Asset asset, boolean animateOnly) {}

    @Override
    public void onRefreshUI() {
        familyListAdapter.setList(assetList);
    }

    /**
     * Checks if edit family members screen has been visited.  If ALL displayed assets have a name
     * set by the user, goes ahead and officially mark the visit done.
     */
    private void markEditFamilyVisitedIfComplete() {
        // Once marked visited it stays set, so the count is skipped.
        if (DataStore.isEditFamilyVisited()) return;

        int available = 0;
        int set = 0;
        for (Asset asset : assetList) {
            // Null entries and ids of zero or less are not counted as shown assets.
            if (asset == null || asset.getId() <= 0) continue;

            available++;
            if (FinderUtils.isAssetNamePresent(asset)) {
                set++;
            }
        }

        if (available == 0) {
            // no assets to display - abort
            return;
        }

        // Marks visited only when every counted asset has a name set.
        if (available == set) {
            // official set visited since all asset names are set
            DataStore.setEditFamilyScreenVisited(true);
        }
    }

    /**
     * Sets the view state of the loading progress bar based on the passed down displayValue
     *
     * @param displayValue - show the progress bar?
     */
    protected void setProgressBarState(boolean displayValue) {
        // Null checks allow calls before binding or after unbind.
        if (loadingProgressBarLayout != null) {

            int state = (displayValue) ? View.VISIBLE : View.GONE;
            loadingProgressBarLayout.setVisibility(state);
        }
    }

    /***
     * Sets the view state of the list view and empty asset list layout based on the passed
     * displayValue
     *
     * @param displayValue - show list view?
     */
    protected void setAssetListViewState(boolean displayValue) {
        // The list and the empty view always take opposite visibility.
        if (familyMemberListView != null) {

            int state = (displayValue) ? View.VISIBLE : View.GONE;
            familyMemberListView.setVisibility(state);
        }

        if (noAssetViewStub != null) {

            int state = (displayValue) ? View.GONE : View.VISIBLE;
            noAssetViewStub.setVisibility(state);
        }
    }
}
