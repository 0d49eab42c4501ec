/*
 * Shows a feature guide popup for creating schedules. Building the dialog records that the guide
 * was seen and logs a view event, and ButterKnife wires the layout's ok and close buttons. Ok
 * opens the schedule screen and cancels the dialog, while close only cancels it. Dismissal logs an
 * exit event unless ok was pressed first, and the window is resized to a share of the screen on
 * start and on each orientation change.
 */
package com.fenlazo.finder.android.core.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.ScheduleScreen;
import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.FinderUtils;

public class FeatureGuideFragment extends AppCompatDialogFragment {
    /**
     * Set by submit before the dialog is cancelled, so onDismiss, which runs afterwards, skips the
     * exit event.
     */
    private boolean submitted = false;

    public static AppCompatDialogFragment newInstance() {
        return new FeatureGuideFragment();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyWindowLayout(newConfig.orientation);
    }

    private void applyWindowLayout(int orientation) {
        // The dialog or its window may not exist at this point, so both are checked before
        // resizing.
        if (getDialog() != null) {
            Window dialogWindow = getDialog().getWindow();
            if (dialogWindow != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // For example, a 1080 by 1920 portrait screen gives a 1026 by 1344 window, and a
                // 1920 by 1080 landscape screen gives a 1440 by 1026 window.
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    dialogWindow.setLayout((int) (metrics.widthPixels * 0.75f), (int) (metrics.heightPixels * 0.95f));
                } else {
                    dialogWindow.setLayout((int) (metrics.widthPixels * 0.95f), (int) (metrics.heightPixels * 0.7f));
                }

                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(true);
        // The window only takes its final size once the dialog has started, so the first sizing
        // happens here rather than in onCreateDialog.
        applyWindowLayout(getActivity().getResources().getConfiguration().orientation);
    }

    @Override
    public AppCompatDialog onCreateDialog(Bundle savedInstanceState) {
        // Marks the guide as seen as soon as the dialog is built, whether or not the user acts on
        // it.
        DataStore.setFeatureGuideSeen(true);
        AmplitudeTrackerFactory.getInstance().getFeatureGuideViewTrackerBuilder().feature("create_schedule").send();

        AlertDialog.Builder builder = FinderUtils.getCustomPopupBuilder(getActivity());
        ViewGroup view = (ViewGroup) FinderUtils.getLayoutInflater().inflate(R.layout.new_feature_guide, null);
        // Binding attaches the ok and close views to submit and close through
        // FeatureGuideFragment_ViewBinding.
        ButterKnife.bind(this, view);
        builder.setView(view);

        return builder.create();
    }

    @OnClick(R.id.ok)
    public void submit() {
        submitted = true;
        AmplitudeTrackerFactory.getInstance().getFeatureGuideCallToActionTrackerBuilder().feature("create_schedule").send();
        AmplitudeTrackerFactory.getInstance().getSchedulesViewedTrackerBuilder().source("featureGuide").send();
        Intent intent = FinderUtils.mappedIntent(ScheduleScreen.class);
        intent.putExtra("com.fenlazo.finder.android.core.action.EXTRA_KEY_SCHEDULE_CHECK_FEATURE_GUIDE", true);
        this.startActivityForResult(intent, 0);
        getDialog().cancel();
    }

    @OnClick(R.id.close)
    public void close() {
        getDialog().cancel();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!submitted) {
            AmplitudeTrackerFactory.getInstance().getFeatureGuideExitTrackerBuilder().feature("create_schedule").send();
        }
    }
}
