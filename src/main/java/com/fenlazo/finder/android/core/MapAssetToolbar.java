/*
 * Toolbar with call, text and relocate buttons for the asset selected on the map. After inflation
 * the buttons are bound and given click listeners. Each listener logs an analytics event tagged
 * with the current screen orientation, then dials, opens messaging, or asks the host activity to
 * relocate. update() swaps the relocate button for a spinner while the asset is being located. The
 * host activity, set through setFinderMapActivity or the static inflate, is read on every click,
 * so it must be set before the first click.
 */
package com.fenlazo.finder.android.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.AssetResource;
import com.fenlazo.finder.android.core.model.AssetStatus;
import com.fenlazo.finder.android.core.ui.TrackedImageView;
import com.fenlazo.util.java.Conf;

/**
 * This is a custom view that is embedded in the MapActivity screen. It shows the call, text and
 * relocate buttons for the currently selected asset.
 */
public class MapAssetToolbar extends LinearLayout {

    @BindView(R.id.action_call)
    protected TrackedImageView callButton;

    @BindView(R.id.action_msg)
    protected TrackedImageView textButton;

    @BindView(R.id.action_relocate)
    protected TrackedImageView relocateButton;

    @BindView(R.id.action_progess)
    protected ProgressBar relocateProgressBar;

    @BindView(R.id.refresh_button_layout)
    protected RelativeLayout refreshButtonLayout;

    /**
     * Supplies analytics, the selected asset, the package manager and startActivity; null until
     * set.
     */
    private FinderMapActivity finderMapActivity;

    private View.OnClickListener relocateClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // The event's category, action and label come from named config keys, and the last
            // argument is the orientation constant at click time, such as portrait or landscape.
            finderMapActivity.getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_FINDER_MAP"),
                    Conf.needStr("GA_ACTION_BUTTON_CLICK"),
                    Conf.needStr("GA_LABEL_RELOCATE_BUTTON"),
                    getResources().getConfiguration().orientation);
            finderMapActivity.doRelocate();
        }
    };

    private View.OnClickListener callClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            finderMapActivity.getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_FINDER_MAP"),
                    Conf.needStr("GA_ACTION_BUTTON_CLICK"),
                    Conf.needStr("GA_LABEL_CALL_BUTTON"),
                    getResources().getConfiguration().orientation);
            callContact();
        }
    };

    private View.OnClickListener textClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            finderMapActivity.getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_FINDER_MAP"),
                    Conf.needStr("GA_ACTION_BUTTON_CLICK"),
                    Conf.needStr("GA_LABEL_TEXT_BUTTON"),
                    getResources().getConfiguration().orientation);
            sendText();
        }
    };

    public MapAssetToolbar(Context context) {
        super(context);
    }

    public MapAssetToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFinderMapActivity(FinderMapActivity finderMapActivity) {
        this.finderMapActivity = finderMapActivity;
    }

    /**
     * Only works after onFinishInflate has bound the buttons. The three drawables replace any
     * images set in the layout.
     */
    public void setAssetColors(AssetResource icon) {
        callButton.setImageDrawable(icon.getCallDrawable());
        textButton.setImageDrawable(icon.getTextDrawable());
        relocateButton.setImageDrawable(icon.getRefreshDrawable());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);

        // Listeners are attached after binding because the button fields are null before it.
        registerClickListeners();
    }

    private void registerClickListeners() {
        callButton.setOnClickListener(callClickListener);
        textButton.setOnClickListener(textClickListener);
        relocateButton.setOnClickListener(relocateClickListener);
    }

    public void update(Asset asset) {
        // Only LOCATING and RELOCATING count as in progress; any other status, including null,
        // shows the relocate button again. After each call exactly one of the spinner and the
        // button is visible.
        boolean isRefreshing = asset.getStatus() == AssetStatus.LOCATING 
                || asset.getStatus() == AssetStatus.RELOCATING;
        if (isRefreshing) {
            relocateProgressBar.setVisibility(View.VISIBLE);
            relocateButton.setVisibility(View.GONE);
        } else {
            relocateProgressBar.setVisibility(View.GONE);
            relocateButton.setVisibility(View.VISIBLE);
        }
    }

    // Open dialer for place call
    private void callContact() {
        Asset asset= finderMapActivity.getSelectedAsset();
        // With no selected asset the click does nothing beyond the analytics event the listener
        // has already sent.
        if (asset != null) {
            // The call event is tracked only when an asset is selected.
            AmplitudeTrackerFactory.getInstance().getChildContactCallTrackerBuilder()
                    .assetId(asset.getId())
                    .send();
            // The URI is the scheme prefix from resources with the asset's phone number appended.
            Uri number = Uri.parse(getResources().getString(R.string.uri_call) + asset.getPhoneNumber());
            if (number != null) {
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, number);
                // Checking for a handling app first avoids the exception startActivity throws when
                // no app can take the intent, for example on a device without a dialer.
                if (intent.resolveActivity(finderMapActivity.getPackageManager()) != null) {
                    finderMapActivity.startActivity(intent);
                }
            }
        }
    }

    //Open default messaging application for text a person
    private void sendText() {
        Asset asset= finderMapActivity.getSelectedAsset();
        if (asset != null) {
            // As with call, the event is tracked only when an asset is selected.
            AmplitudeTrackerFactory.getInstance().getChildContactSmsTrackerBuilder()
                    .assetId(asset.getId())
                    .send();
            Uri number = Uri.parse(getResources().getString(R.string.uri_text) + asset.getPhoneNumber());
            if (number != null) {
                // ACTION_SENDTO with the text prefix opens a messaging app addressed to the
                // number, with no message body set.
                Intent intent = new Intent(Intent.ACTION_SENDTO, number);
                if (intent.resolveActivity(finderMapActivity.getPackageManager()) != null) {
                    finderMapActivity.startActivity(intent);
                }
            }
        }
    }

    public static MapAssetToolbar inflate(FinderMapActivity finderMapActivity) {
        // Inflating against a throwaway RelativeLayout without attaching gives the root its layout
        // params from the XML while leaving it detached, so the caller can add it anywhere.
        MapAssetToolbar toolbar = (MapAssetToolbar)(finderMapActivity.getLayoutInflater()
                .inflate(R.layout.map_asset_toolbar, new RelativeLayout(finderMapActivity), false));

        // Inflation has already run onFinishInflate, so the returned toolbar has its buttons and
        // listeners and only needs its host.
        toolbar.setFinderMapActivity(finderMapActivity);

        return toolbar;
    }
}
