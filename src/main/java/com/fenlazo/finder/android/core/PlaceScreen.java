/*
 * Lists the user's saved landmarks and opens a place's detail or the create screen. On every
 * resume, reloadLandmarks disables the add button and list, shows progress and asks
 * LandmarkManager for all landmarks. landmarksCallback hands a result to onLandmarksUpdated, which
 * sorts it, feeds the adapter, toggles the list container against the no-place view and re-enables
 * the controls. A local broadcast receiver, active between onResume and onPause, reloads the list
 * when the configured refresh action arrives.
 */
package com.fenlazo.finder.android.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlazo.finder.android.core.adapter.PlaceScreenAdapter;
import com.fenlazo.finder.android.core.common.base.BaseActivity;
import com.fenlazo.finder.android.core.manager.LandmarkManager;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.routing.routers.PlaceListScreenRouter;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.LocatorCallback;
import com.fenlazo.util.android.api.NoNetworkConnection;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

import java.util.Collections;
import java.util.List;

public class PlaceScreen extends BaseActivity {
    static int count = 0;
    @BindView(R.id.add_place_button) protected TrackedButton mAddPlaceBtn;
    @BindView(R.id.place_list_view) protected ListView mLandmarksListView;
    @BindView(R.id.no_place) protected ViewGroup no_place_group;
    @BindView(R.id.places_loading_bar) protected View mLoadingProgressBarLayout;
    @BindView(R.id.container) protected View container;

    /**
     * Stays null until the first load; itemClickListener indexes into it, and it is the same
     * sorted list given to the adapter.
     */
    private List<Landmark> landmarks;
    private PlaceScreenAdapter adapter;
    private View noPlaceView;
    private TrackedTextView noPlaceText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addChildView(R.layout.place_layout);
        ButterKnife.bind(this);
        getFamilyBar().setScreenTitle(getString(R.string.menu_places));
        setFooterVisibility(View.VISIBLE);
        setUpViews();
    }

    private void setUpViews() {

        mAddPlaceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracks the click with a category, action and label from Conf and a value of 0.
                getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_CLICKED"), Conf.needStr("GA_ACTION_BUTTON_CLICK"),
                        Conf.needStr("GA_LABEL_CREATE_PLACE_BUTTON"), 0L);
                if (showDialogForNoNetwork()) {
                    PlaceListScreenRouter.getInstance().navigateToCreatePlaceScreen(PlaceScreen.this);
                }
            }
        });


        // The add button stays unclickable until landmarks load or fail to load.
        mAddPlaceBtn.setClickable(false);

        // The adapter starts with no list; onLandmarksUpdated supplies one.
        adapter = new PlaceScreenAdapter(this, null);
        mLandmarksListView.setAdapter(adapter);

        // landmarks is still null here, so the no-place view is shown from the start.
        refreshNoPlaceView();

        mLandmarksListView.setOnItemClickListener(itemClickListener);

    }

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reloadLandmarks();
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here pairs with registering in onResume, so refreshes are handled only
        // while the screen is in the foreground.
        if (refreshReceiver != null) {
            LocalBroadcastManager.getInstance(PlaceScreen.this).unregisterReceiver(refreshReceiver);
        }
    }

    private void reloadLandmarks() {
        mAddPlaceBtn.setClickable(false);
        mLoadingProgressBarLayout.setVisibility(View.VISIBLE);
        setListEnabled(false);
        LandmarkManager.getLandmarks(landmarksCallback);
    }

    @Override
    protected void onResume() {
       // The reload starts before the receiver is registered.
       reloadLandmarks();

        IntentFilter refreshIntentFilter = new IntentFilter(Conf.needStr("REFRESH_SCHEDULE"));
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, refreshIntentFilter);
        super.onResume();
    }

    private void setListEnabled(boolean enabled) {
        mLandmarksListView.setEnabled(enabled);
    }

    private LocatorCallback<List<Landmark>> landmarksCallback = new LocatorCallback<List<Landmark>>(this) {
        @Override
        public void handleOnSuccess(List<Landmark> landmarks) {
            onLandmarksLoaded(landmarks);
        }

        public void onLandmarksLoaded(List<Landmark> landmarks) {
            onLandmarksUpdated(landmarks);
        }

        @Override
        public void handleOnFailure(Exception e) {
            Log.e("couldn't get landmarks " + e.getMessage(), e);
            // On failure, progress is hidden and the list and add button are enabled again; an
            // error toast appears unless the cause is NoNetworkConnection.
            if (mLoadingProgressBarLayout != null) {
                mLoadingProgressBarLayout.setVisibility(View.INVISIBLE);
                setListEnabled(true);
                mAddPlaceBtn.setClickable(true);
            }
            if (!(e instanceof NoNetworkConnection)) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.exception_default), Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    public void onLandmarksUpdated(List<Landmark> landmarks) {
        // Results that arrive while the activity is finishing are dropped.
        if (!isFinishing()) {
            this.landmarks = landmarks;
            // Sorts the received list in place by Landmark's natural order, then shares that same
            // object with the adapter.
            Collections.sort(this.landmarks);

            mAddPlaceBtn.setClickable(true);
            adapter.setLandmarksList(this.landmarks);
            // With no landmarks, the list container is hidden and the no-place view shown;
            // otherwise the reverse.
            if (this.landmarks.size() == 0) {
                container.setVisibility(View.GONE);
                if (noPlaceView != null) {
                    noPlaceView.setVisibility(View.VISIBLE);
                }
            } else {
                if (noPlaceView != null) {
                    noPlaceView.setVisibility(View.GONE);
                }
                container.setVisibility(View.VISIBLE);
            }
            mLoadingProgressBarLayout.setVisibility(View.INVISIBLE);
            // Rebuilding here removes the no-place view once the list is non-empty.
            refreshNoPlaceView();
            setListEnabled(true);
        }
    }


    private void openPlaceDetail(Landmark landmark) {
        // Only the id is passed on; the detail screen fetches the landmark itself.
        PlaceListScreenRouter.getInstance().navigateToPlaceDetailScreen(PlaceScreen.this, landmark.getId());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The no-place view is rebuilt so it is inflated for the new configuration.
        refreshNoPlaceView();
    }

    private void refreshNoPlaceView() {
        // Clearing first keeps repeated calls from stacking copies of the no-place view.
        no_place_group.removeAllViews();

        if (this.landmarks == null || this.landmarks.size() == 0) {
            LayoutInflater inflater = FinderUtils.getLayoutInflater();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // -1 is RelativeLayout.TRUE, so the view is centred horizontally.
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            // The LinearLayout only supplies layout params; the view is attached with params
            // below.
            noPlaceView = inflater.inflate(R.layout.no_place_layout, new LinearLayout(this), false);
            noPlaceView.setVisibility(View.VISIBLE);
            // This looks the id up in the newly inflated noPlaceView, so it returns the copy
            // that is about to be attached.
            noPlaceText = (TrackedTextView) noPlaceView.findViewById(R.id.tv_no_place_text);
            no_place_group.addView(noPlaceView, params);
        }
    }
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
            // The list position maps straight into landmarks, which holds the same order as the
            // adapter.
            openPlaceDetail(PlaceScreen.this.landmarks.get(position));
        }
    };

    @Override
    public void onSlideMenuVisibilityChanged(boolean isVisible) {
        super.onSlideMenuVisibilityChanged(isVisible);

        if (!isVisible) {
            // When the menu closes, the add button is hidden, its gravity set to START and then
            // CENTER, and it is shown again.
            mAddPlaceBtn.setVisibility(View.INVISIBLE);
            mAddPlaceBtn.setGravity(Gravity.START);
            mAddPlaceBtn.setGravity(Gravity.CENTER);
            mAddPlaceBtn.setVisibility(View.VISIBLE);

            // After 750 ms, the no-place text, if one was inflated, is invalidated so it redraws.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (noPlaceText != null) {
                        noPlaceText.invalidate();
                    }
                }
            }, 750L);
        }
    }

}
