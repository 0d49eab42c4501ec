/*
 * A side-menu card that shows how many onboarding tasks remain and switches to a dismissible
 * completed state when all are done. initView decides once, at construction, whether the bar is
 * active. Only an active bar (or the layout editor) inflates the layout, binds the child views and
 * records the start time used in click analytics. Callers push updates through updateBar, which
 * sums the per-task values and passes the map and the total to updateView. The close button clears
 * barActive and stores a closed flag in DataStore, so showBar and updateBar on this instance do
 * nothing afterwards.
 */
package com.fenlazo.finder.android.core.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AlignmentSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.common.base.BaseActivity;
import com.fenlazo.finder.android.core.common.base.DialogActivity;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.LocatorSharedPreferences;
import com.fenlazo.finder.android.core.util.OnboardingTask;
import com.fenlazo.finder.android.core.util.OnboardingUtils;
import com.fenlazo.util.java.Conf;

import java.util.Date;
import java.util.Map;

public class OnboardingProgressBar extends RelativeLayout {
    /**
     * Set only in initView when the bar is really shown, and cleared by CloseClickListener;
     * showBar and updateBar check it.
     */
    private boolean barActive = false;
    /**
     * Progress maximum and the total that counts as done: one per OnboardingTask, or a fixed 3 in
     * the layout editor.
     */
    private int totalSteps = isInEditMode() ? 3 : OnboardingTask.values().length;
    /**
     * Epoch milliseconds taken when the layout is inflated; logGAOnClick reports the seconds
     * elapsed since then.
     */
    private long startTime = 0;

    @BindView(R.id.onboarding_complete_setup)
    TrackedTextView completeSetupText;
    @BindView(R.id.onboarding_progress_next_step_text)
    TrackedTextView nextTaskText;
    @BindView(R.id.sidemenu_remaining_number_of_steps)
    TrackedTextView remainingNumberOfSteps;
    @BindView(R.id.onboarding_progress_bar)
    CircularProgressBar progressBar;
    @BindView(R.id.onboarding_sidemenu_image)
    TrackedImageView sidemenuImage;

    public OnboardingProgressBar(final Context context) {
        super(context);
        initView();
    }

    public OnboardingProgressBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OnboardingProgressBar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Returns before inflating when onboarding is off in Conf, the bar was closed before, or the
     * user is not flagged new, so the bound view fields stay null. updateBar relies on barActive
     * being false in that case to avoid touching them. In the layout editor these checks are
     * skipped, but barActive stays false.
     */
    private void initView() {
        Boolean isNew = LocatorSharedPreferences.getBoolean(getContext(), getResources().getString(R.string.onboarding_new_user_key));
        if (!isInEditMode()
            && (!Conf.getBool("USE_ONBOARDING") || DataStore.isSideMenuPogressBarClosed() || !isNew)) {
            return;
        }else if(!isInEditMode()) {
            barActive = true;
        }
        inflate(getContext(), R.layout.view_onboarding_progress_bar, this);

        ButterKnife.bind(this);

        progressBar.setMax(this.totalSteps);

        startTime = new Date().getTime();
    }

    public void hideBar() {
        this.setVisibility(View.GONE);
    }

    public void showBar() {
        if(this.barActive) {
            this.setVisibility(View.VISIBLE);
        }
    }

    /**
     * GA tracking for clicks occurred inside side-menu progress bar
     *
     * @param activity        - parent activity
     * @param contentTargetId - label of the tapped target
     */
    public void logGAOnClick(TrackedActivity activity, String contentTargetId) {
        if (null != activity) {
            // The value is whole seconds since inflation, e.g. 125,400 ms elapsed gives 125.
            activity.getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_PROGRESS_BAR"), Conf.needStr("GA_ACTION_TAP"), contentTargetId, (new Date().getTime() - startTime) / 1000);
        }
    }

    /**
     * Expects totalProgress to be the sum of the values in checkProgressMap. When the total equals
     * totalSteps, the bar switches to the completed view; otherwise the remaining-steps text is
     * refreshed.
     */
    protected void updateView(DialogActivity activity, Map<OnboardingTask, Integer> checkProgressMap, int totalProgress) {
        progressBar.setProgress(totalProgress);

        if (totalProgress == totalSteps) {
            // No tasks left
            // Show toast and settings needed to move to completed view when onboarding is completed for the first time
            if (!DataStore.hasFinishedOnboarding()) {
                // The flag is stored before the callback and toast, so later complete updates skip
                // them. The cast requires the activity to be a BaseActivity.
                DataStore.setHasFinishedOnboarding(true);
                ((BaseActivity) activity).onOnboardingCompleted();

                String toastText = getResources().getString(R.string.onboarding_toast_setup_complete);

                Spannable centeredText = new SpannableString(toastText);
                // Center the text
                centeredText.setSpan(
                    new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                    0,
                    toastText.length() - 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                // Show the toast
                Toast.makeText(getContext(), centeredText, Toast.LENGTH_LONG).show();
            }

            // Runs on every complete update, not only the first, so the completed styling is
            // reapplied each time.
            enableOnboardingCompletedView();
        } else {
            if (!isInEditMode()) {
                updateProgressBarText(checkProgressMap);
            }
        }
    }

    /**
     * Updates the remaining number of steps and the next task text,
     * or shows the completed text when no task is left.
     */
    protected void updateProgressBarText(Map<OnboardingTask, Integer> checkProgressMap) {
        int incompleteTaskCount = 0;

        String warningTaskText = null;
        OnboardingTask[] tasks = OnboardingTask.values();
        // Counts tasks whose value is exactly 0 and keeps the concise description of the first
        // such task in enum order. For example, values 1,0,0 give a count of 2 and the second
        // task's description.
        for (OnboardingTask task : tasks) {
            // Every OnboardingTask needs an entry in the map.
            int progressValue = checkProgressMap.get(task);
            if (0 == progressValue) {
                ++incompleteTaskCount;          // tasks that have not been completed
                // get the first ToBeCompleted task description to show the users as task description
                warningTaskText = (null == warningTaskText) ? task.getConciseTaskDescription() : warningTaskText;
            }
        }

        if (0 != incompleteTaskCount) {
            this.remainingNumberOfSteps.setText(String.valueOf(incompleteTaskCount));
            this.nextTaskText.setText(getResources().getString(R.string.onboarding_next_step, warningTaskText));
        } else {
            this.remainingNumberOfSteps.setText("");
            this.completeSetupText.setText(R.string.onboarding_congrats_all_done);
            setNextTaskTextVisibility(View.GONE);
        }
    }

    /**
     * Public method to allow users to outside onboarding screens in the app to update the side menu progress bar
     */
    public void updateBar(DialogActivity activity) {
        // Inactive bars have no bound views, so the update stops here.
        if (!barActive || activity == null) {
            return;
        }
        int totalProgress = 0;

        // The sum is compared with totalSteps, the number of tasks. For example, three tasks
        // valued 1,1,0 give 2 of 3.
        Map<OnboardingTask, Integer> checkProgressMap = OnboardingUtils.checkProgress(activity);
        for (Integer integerValue : checkProgressMap.values()) {
            totalProgress += integerValue;
        }

        updateView(activity, checkProgressMap, totalProgress);
    }

    public void setNextTaskTextVisibility(final int visible) {
        nextTaskText.setVisibility(visible);
    }

    public void setRemainingNumberOfStepsTextColor(final Context context, @ColorRes final int colorId) {
        remainingNumberOfSteps.setTextColor(ContextCompat.getColor(context, colorId));
    }

    public void setCompleteSetupText(final Context context, @ColorRes int color) {
        completeSetupText.setTextColor(ContextCompat.getColor(context, color));
    }

    public void setSidemenuImage(@DrawableRes int id) {
        sidemenuImage.setImageResource(id);
    }

    /**
     * Acts only once DataStore records onboarding as finished. It drops the bar's own click
     * handler, turns the side image into a close button, and restyles the text and background.
     */
    public void enableOnboardingCompletedView() {
        if (DataStore.hasFinishedOnboarding()) {
            this.setOnClickListener(null);

            sidemenuImage.setImageResource(R.drawable.graphic_close_x_sidemenu);
            sidemenuImage.setOnClickListener(new CloseClickListener());
            setNextTaskTextVisibility(View.GONE);
            completeSetupText.setText(R.string.onboarding_congrats_all_done);
            completeSetupText.setTextColor(ContextCompat.getColor(getContext(), R.color.progress_step_text_color_menu_onboarding_complete));
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.onboarding_progress_menu_onboarding_complete));

            remainingNumberOfSteps.setVisibility(View.GONE);
        }
    }

    /**
     * Clears barActive for this instance and stores the closed flag, so initView skips the bar
     * from then on. It then logs the tap and fades the bar out.
     */
    class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            barActive = false;
            AmplitudeTrackerFactory.getInstance().getOnboardingProgressBarCloseTapTrackerBuilder().send();
            DataStore.setSideMenuProgressBarClosed(true);
            fadeOutAndHide();
        }
    }

    /**
     * Fades to fully transparent over three seconds, then sets the view to GONE when the animation
     * ends.
     */
    private void fadeOutAndHide() {
        this.animate()
            .translationY(0f)
            .setDuration(3000)
            .alpha(0.0f)
            .setListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        super.onAnimationEnd(animation);
                        hideBar();
                    }
                });
    }
}
