/*
 * Map screen that shows one stored location-history entry for an asset. onCreate reads the asset
 * id from the intent and hands the saved state to the map view. onResume loads the asset, finishes
 * if it is missing, and sets the title and button color. Each time the window gains focus, the
 * serialized LocationHistory in the intent is shown as an address, elapsed time and a map pin.
 * Touch dispatch is wrapped so that a throwable is reported through CrashManager and the event is
 * dispatched once more.
 */
package com.fenlazo.finder.android.core;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlazo.finder.android.core.common.base.BaseMapActivity;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.LocateAddressData;
import com.fenlazo.finder.android.core.model.LocateData;
import com.fenlazo.finder.android.core.model.LocationHistory;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.HistoryUtils;
import com.fenlazo.finder.android.core.util.ResourceUtil;

public class HistoryDetailScreen extends BaseMapActivity {

    @BindView(R.id.tv_address)
    protected TrackedTextView addressTextView;

    @BindView(R.id.tv_accuracy_type)
    protected TrackedTextView accuracyTypeTextView;

    @BindView(R.id.tv_accuracy)
    protected TrackedTextView accuracyTextView;

    @BindView(R.id.accuracy_divider)
    protected View accuracyTextViewDivider;

    @BindView(R.id.tv_time_elapsed)
    protected TrackedTextView elapsedTimeTextView;

    @BindView(R.id.ok_history_detail_button)
    protected TrackedButton okButton;

    private long assetId;


    @OnClick(R.id.ok_history_detail_button)
    public void ok() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addChildView(R.layout.history_detail_screen_layout);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            // The id is -1 when the extra is absent; onResume then finishes if
            // AssetController.getAsset returns no asset for it.
            assetId = getIntent().getLongExtra("com.fenlazo.finder.android.core.ASSET_ID", -1L);
        }

        // mapView comes from BaseMapActivity and receives the saved state only after the child
        // layout is added and bound.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Asset asset = AssetController.getAsset(assetId);
        if (asset == null) {
            finish(); // If we don't have a asset, go back.
        } else {

            getFamilyBar().setScreenTitle(getString(R.string.children_history, asset.getConsistentName()));
            // The OK button takes the asset's color from ResourceUtil, looked up by asset id.
            okButton.setTextColor(
                    ResourceUtil.getAssetResource(asset.getId())
                            .getAssetColor());
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // This runs on every focus gain, not just once, so the views are filled again and
        // addLocationOverlay is called again each time.
        if (hasFocus && getIntent() != null)
            showLocationData(getIntent());
        super.onWindowFocusChanged(hasFocus);
    }


    private void showLocationData(Intent intent) {
        // The entry sits two levels deep, as a Serializable inside a Bundle extra; if the bundle
        // or the entry is missing, the screen is left unfilled.
        Bundle bundle = intent.getBundleExtra("com.fenlazo.finder.android.core.LOCATION_DATA");
        if (bundle != null) {
            final LocationHistory history = (LocationHistory) bundle.getSerializable("com.fenlazo.finder.android.core.HISTORY_LOCATION_DATA");
            // Show the location data.
            if (history != null) {
                final LocateData locateData = history.getLocateData();
                // The radius in yards is cut to an int for the accuracy text, so 12.9 yards
                // becomes 12.
                int accuracyRadius = (int) locateData.getAccuracy().getAccuracyRadiusInYards();
                Resources resources = getResources();
                LocateAddressData addressData = FinderUtils.getAddressModel(locateData, this);
                // With no address model only the unknown-address text is set; the accuracy type
                // text and color are left as they were.
                if (addressData == null) {
                    addressTextView.setText(getResources().getString(R.string.unknown_address));
                } else {
                    addressTextView.setText(addressData.address);
                    accuracyTypeTextView.setText(addressData.accuracyType);
                    accuracyTypeTextView.setTextColor(addressData.accuracyColor);

                }
                String accuracyText = getString(R.string.accuracy_text, accuracyRadius);
                // All three accuracy views are hidden right after being prepared, so the accuracy
                // text and type are set but not displayed.
                accuracyTypeTextView.setVisibility(View.GONE);
                accuracyTextView.setVisibility(View.GONE);
                accuracyTextViewDivider.setVisibility(View.GONE);
                accuracyTextView.setText(accuracyText);
                elapsedTimeTextView
                        .setText(HistoryUtils.getElapsedTime(history.getRecordedDate(), resources));

                // Add the map pin with the data overlay on it.
                mapView.addLocationOverlay(locateData, assetId);

            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // If dispatch throws, the throwable goes to CrashManager and dispatch is tried once more;
        // a second throw is not caught and propagates.
        boolean result;
        try {
            result = super.dispatchTouchEvent(ev);
        } catch (Throwable t) {
            CrashManager.caught(t);
            result = super.dispatchTouchEvent(ev);
        }
        return result;
    }

}
