/*
 * Shows the selected asset's address and how long ago it was located, and keeps the elapsed-time
 * text current. update() fills in the address, or a fallback string, stores the accuracy text and
 * then starts a timer on the UI thread. The inner UpdateHandler re-reads the selected asset from
 * the host activity every 10 seconds and rewrites the elapsed time. Views are bound in
 * onFinishInflate, and setFinderMapActivity must be called before update() or the timer runs,
 * since both read the activity.
 */
package com.fenlazo.finder.android.core;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.AssetStatus;
import com.fenlazo.finder.android.core.model.LocateAddressData;
import com.fenlazo.finder.android.core.model.LocateData;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.util.debug.ViewLogger;

import java.util.Date;

/**
 * This is a custom view that is embedded in the MapActivity screen. It shows the address, accuracy
 * and time elapsed of the currently selected asset.
 */
public class MapAddressBar extends LinearLayout {

    @BindView(R.id.tv_address)
    protected TrackedTextView addressTextView;

    @BindView(R.id.tv_accuracy_type)
    protected TrackedTextView accuracyTypeTextView;

    @BindView(R.id.tv_accuracy)
    protected TrackedTextView accuracyTextView;

    @BindView(R.id.accuracy_divider)
    protected View accuracyTextViewDivider;

    @BindView(R.id.tv_time_elapsed)
    protected TrackedTextView timeElapsedTextView;

    /**
     * Host screen that supplies the selected asset and formatted strings; null until
     * setFinderMapActivity is called.
     */
    private FinderMapActivity finderMapActivity;



    /**
     * Created in init(), so startUpdateHandler and cancelUpdateHandler only work after inflation
     * has finished.
     */
    private UpdateHandler updateHandler;

    public MapAddressBar(Context context) {
        super(context);
    }

    public MapAddressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFinderMapActivity(FinderMapActivity finderMapActivity) {
        this.finderMapActivity = finderMapActivity;
    }

    @Override
    protected void onFinishInflate() {
        // Logging is skipped in the layout editor preview, where the rest of the app is not
        // running.
        if (!isInEditMode()) {
            ViewLogger.d(this);
        }
        super.onFinishInflate();

        // The child views from the XML exist only at this point, so binding has to happen here,
        // before init or any update.
        ButterKnife.bind(this);

        init();
    }

    public void init() {
        updateHandler = new UpdateHandler();
    }

    public void startUpdateHandler() {
        updateHandler.start();
    }

    public void cancelUpdateHandler() {
        updateHandler.stop();
    }

    public void update(LocateData locateData) {

        // The radius is truncated, not rounded: 12.9 yards shows as 12.
        int accuracyInYards = (int) locateData.getAccuracy().getAccuracyRadiusInYards();
        LocateAddressData data = FinderUtils.getAddressModel(locateData, getContext());
        // When no address can be built, only the address line changes, and the accuracy type keeps
        // whatever it showed before.
        if (data == null) {
            addressTextView.setText(getResources().getString(R.string.unknown_address));
        } else {
            accuracyTypeTextView.setText(data.accuracyType);
            accuracyTypeTextView.setTextColor(data.accuracyColor);
            addressTextView.setText(data.address);
        }
        // The accuracy text is set even though the view is hidden below, because the timer checks
        // whether it is empty to decide that a fresh update is needed.
        String accuracyValue = finderMapActivity.getString(R.string.accuracy_text, accuracyInYards);
        accuracyTextView.setText(accuracyValue);

        // the accuracy text views are kept hidden
        accuracyTypeTextView.setVisibility(View.GONE);
        accuracyTextView.setVisibility(View.GONE);
        accuracyTextViewDivider.setVisibility(View.GONE);

        // Restarting the timer clears any pending run and fires at once, so the elapsed time
        // appears without a 10-second wait.
        startUpdateHandler();
    }

    class UpdateHandler {
        /**
         * Handler() binds to the looper of the thread that creates it, so the runnable runs on the
         * UI thread that inflated this view.
         */
        private Handler handler = new Handler();

        private Runnable updateRunnable = new Runnable() {
           @Override
           public void run() {
              Asset asset = finderMapActivity.getSelectedAsset();
               // With no selection nothing is drawn, but polling continues.
               if(asset == null) {
                   handler.postDelayed(updateRunnable, 10000);
                   return;
               }
               if(asset.getLocateData() != null && asset.getLastLocatedTime() != null) {
                   Date lastLocatedTime = asset.getLastLocatedTime();
                   String elapsedTime = FinderUtils.getElapsedTimeString(getResources(), lastLocatedTime);
                   timeElapsedTextView.setText(elapsedTime);

                   // do an UI update if we just switched assets
                   if(accuracyTextView.getText().toString().equals("")) {
                       update(asset.getLocateData());
                   }
               } else if(asset.getStatus() != null && asset.getStatus().equals(AssetStatus.LOCATING_FAILED) && asset.getLastLocatedTime() != null) {
                   Date lastLocatedTime = asset.getLastLocatedTime();
                   String elapsedTime = FinderUtils.getElapsedTimeString(getResources(), lastLocatedTime);
                   timeElapsedTextView.setText(elapsedTime);
               }

               // refresh again in 10 seconds
               handler.postDelayed(updateRunnable, 10000);
           }
        };

        private void start() {
            // Removing first keeps at most one pending run, so repeated start calls never speed up
            // the refresh.
            handler.removeCallbacks(updateRunnable);
            handler.postDelayed(updateRunnable, 0);
        }
        private void stop() {
            handler.removeCallbacks(updateRunnable);
        }

    }
}
