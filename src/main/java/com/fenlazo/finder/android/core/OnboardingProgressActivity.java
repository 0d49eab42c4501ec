/*
 * Shows a checklist of onboarding tasks with a circular progress bar, a motivation line and a
 * remaining-steps count, and lets the user tap a task row to open the screen where that task is
 * done. onCreate inflates the layout, binds the views, wires one click listener per row and sets
 * the bar maximum to the number of OnboardingTask values. Each onResume asks
 * OnboardingUtils.checkProgress for a per-task integer map, sends it to an AmplitudeTrackerFactory
 * tracker, sums it into completedTaskCount and redraws the bar, texts and rows from that same map.
 * Each tap handler logs an analytics event carrying completedTaskCount, then starts its target
 * activity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.fenlazo.finder.android.core;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.common.base.BaseActivity;
import com.fenlazo.finder.android.core.ui.CircularProgressBar;
import com.fenlazo.finder.android.core.ui.TextViewWithoutPadding;
import com.fenlazo.finder.android.core.ui.TrackedImageView;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.ui.WMTextView;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.OnboardingTask;
import com.fenlazo.finder.android.core.util.OnboardingUtils;
import com.fenlazo.util.java.Conf;

import java.util.Map;

public class OnboardingProgressActivity extends BaseActivity {
    /**
     * Fixed at the enum size; it is both the progress bar maximum and the total from which
     * remaining steps are computed.
     */
    private final int taskCount = OnboardingTask.values().length;
    /**
     * Sum of the progress map values from the last updateProgress call; it stays 0 until the first
     * onResume and is sent as the event value by every tap and back handler.
     */
    private int completedTaskCount = 0;

    @BindView(R.id.onboarding_activity_progress_bar)
    protected CircularProgressBar progressBar;
    @BindView(R.id.onboarding_motivation_text)
    protected TrackedTextView onboardingMotivationText;
    @BindView(R.id.number_of_remaining_steps)
    protected TextViewWithoutPadding numberOfRemainingStepsText;
    @BindView(R.id.remaining_steps_text)
    protected WMTextView remainingStepsText;

    /**
     * Task rows that act as click targets; updateTasks removes a row's listener and greys it once
     * that task reports 1.
     */
    @BindView(R.id.layout_add_family_member_progress)
    protected RelativeLayout layoutAddFamilyMember;
    @BindView(R.id.layout_add_place_progress)
    protected RelativeLayout layoutAddPlace;
    @BindView(R.id.layout_create_safety_check_progress)
    protected RelativeLayout layoutCreateSafetyCheck;
    @BindView(R.id.layout_personalize_family_progress)
    protected RelativeLayout layoutPersonalizeFamily;
    @BindView(R.id.layout_improve_location_results_progress)
    protected RelativeLayout layoutImproveLocationResults;

    /**
     * Per-task icons that updateTasks swaps to the check drawable when the task is done.
     */
    @BindView(R.id.add_family_member_check)
    protected TrackedImageView addFamilyMember;
    @BindView(R.id.add_place_check)
    protected TrackedImageView addPlace;
    @BindView(R.id.create_safety_check_check)
    protected TrackedImageView createScheduleCheck;
    @BindView(R.id.personalize_family_check)
    protected TrackedImageView personalizeFamily;
    @BindView(R.id.improve_location_results_check)
    protected TrackedImageView improveLocationResults;

    @BindView(R.id.add_family_member_text)
    protected TrackedTextView addFamilyMemberText;
    @BindView(R.id.add_place_text)
    protected TrackedTextView addPlaceText;
    @BindView(R.id.create_safety_check_text)
    protected TrackedTextView createSafetyCheckText;
    @BindView(R.id.personalize_family_text)
    protected TrackedTextView personalizeFamilyText;
    @BindView(R.id.improve_location_results_text)
    protected TrackedTextView improveLocationResultsText;

    /**
     * There are four dividers and five rows; the improve-location row has none, so its case in
     * updateTasks recolors no divider.
     */
    @BindView(R.id.add_family_member_progress_divider)
    protected View addFamilyMemberProgressDivider;
    @BindView(R.id.add_place_progress_divider)
    protected View addPlaceProgressDivider;
    @BindView(R.id.create_safety_check_progress_divider)
    protected View createSafetyCheckProgressDivider;
    @BindView(R.id.personalize_family_progress_divider)
    protected View personalizeFamilyProgressDivider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addChildView(R.layout.activity_onboarding_progress);

        getFamilyBar().setScreenTitle(getString(R.string.onboarding_title));
        // Binding comes after addChildView so the bound ids can be found, and setUpClickListeners
        // and setMax below use the bound fields, so they must come after it.
        ButterKnife.bind(this);
        setUpClickListeners();

        // Progress is set as a raw count against this maximum, so with 5 enum values and 3 done
        // the bar shows 3 of 5.
        progressBar.setMax(taskCount);
    }

    /**
     * Listeners are installed only here, so once updateTasks clears a row's listener it stays
     * cleared for the life of this activity instance.
     */
    private void setUpClickListeners() {
        layoutAddFamilyMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMapScreen();
            }
        });

        layoutAddPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlaceScreen();
            }
        });

        layoutCreateSafetyCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScheduleScreen();
            }
        });

        layoutPersonalizeFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startEditFamilyScreen();
            }
        });

        layoutImproveLocationResults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startImproveLocationScreen();
            }
        });
    }

    /**
     * Logs the add-family-member tap and opens the map screen; unlike the other handlers it sends
     * no AmplitudeTrackerFactory event.
     */
    public void startMapScreen() {
        // The event value is the count computed at the last onResume, not a fresh check.
        getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_PROGRESS_BAR_TASK_LIST"),
                Conf.needStr("GA_ACTION_TAP"),
                Conf.needStr("GA_LABEL_ADD_FAMILY_MEMBER"),
                new Long(completedTaskCount));

        Intent intent = FinderUtils.mappedIntent(this, FinderMapActivity.class);
        // With CLEAR_TOP, if the target activity is already in the task, the activities above it
        // are finished instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Sends the analytics tap event plus a step-tap event of type personalizeFamily, then opens
     * MyFamilyActivity.
     */
    public void startEditFamilyScreen() {
        getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_PROGRESS_BAR_TASK_LIST"),
                Conf.needStr("GA_ACTION_TAP"),
                Conf.needStr("GA_LABEL_PERSONALIZE_FAMILY"),
                new Long(completedTaskCount));
        AmplitudeTrackerFactory.getInstance()
                .getOnboardingProgressBarStepTapTrackerBuilder()
                .type("personalizeFamily")
                .send();

        Intent intent = FinderUtils.mappedIntent(this, MyFamilyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Sends three events (analytics tap, step tap of type scheduleCreate, and a schedules-viewed
     * event with source progressBar) before opening ScheduleScreen.
     */
    public void startScheduleScreen() {
        getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_PROGRESS_BAR_TASK_LIST"),
                Conf.needStr("GA_ACTION_TAP"),
                Conf.needStr("GA_LABEL_ADD_SCHEDULE"),
                new Long(completedTaskCount));
        AmplitudeTrackerFactory.getInstance().getOnboardingProgressBarStepTapTrackerBuilder()
                .type("scheduleCreate")
                .send();
        AmplitudeTrackerFactory.getInstance().getSchedulesViewedTrackerBuilder()
                .source("progressBar")
                .send();

        Intent intent = FinderUtils.mappedIntent(this, ScheduleScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Sends the analytics tap and a step-tap event of type placeCreate, then opens PlaceScreen.
     */
    public void startPlaceScreen() {
        getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_PROGRESS_BAR_TASK_LIST"),
                Conf.needStr("GA_ACTION_TAP"),
                Conf.needStr("GA_LABEL_ADD_PLACE"),
                new Long(completedTaskCount));
        AmplitudeTrackerFactory.getInstance().getOnboardingProgressBarStepTapTrackerBuilder()
                .type("placeCreate")
                .send();

        Intent intent = FinderUtils.mappedIntent(this, PlaceScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Besides the tap and step-tap events, records a tip view for improveLocationResults from
     * source onboarding before opening ImproveLocationActivity.
     */
    public void startImproveLocationScreen() {
        getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_PROGRESS_BAR_TASK_LIST"),
                Conf.needStr("GA_ACTION_TAP"),
                Conf.needStr("GA_LABEL_IMPROVE_RESULTS"),
                new Long(completedTaskCount));
        AmplitudeTrackerFactory.getInstance().getOnboardingProgressBarStepTapTrackerBuilder()
                .type("improveResults")
                .send();
        AmplitudeTrackerFactory.getInstance().getTipViewTrackerBuilder()
                .tip("improveLocationResults")
                .source("onboarding")
                .send();

        Intent intent = FinderUtils.mappedIntent(this, ImproveLocationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputing here rather than in onCreate means returning from a task screen refreshes
        // the checklist.
        updateProgress();
    }

    @Override
    public void onBackPressed() {
        // The event is logged after super.onBackPressed, so it still fires while the activity is
        // finishing, with the count from the last onResume.
        super.onBackPressed();
        getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_PROGRESS_BAR_TASK_LIST"),
                Conf.needStr("GA_ACTION_TAP"),
                Conf.needStr("GA_LABEL_BACK_BUTTON"),
                new Long(completedTaskCount));
    }

    /**
     * Reads the map once and feeds every view update from it, so the bar, texts and rows always
     * agree with each other.
     */
    protected void updateProgress() {
        Map<OnboardingTask, Integer> map = OnboardingUtils.checkProgress(OnboardingProgressActivity.this);
        AmplitudeTrackerFactory.getInstance().getOnboardingProgressBarListViewTrackerBuilder()
                .taskMap(map)
                .send();

        // Sums all values, e.g. values 1, 1, 0, 1, 0 give 3; a null value would throw on unboxing.
        int mapValueCount = 0;
        for (Integer integer : map.values()) {
            mapValueCount += integer;
        }
        completedTaskCount = mapValueCount;
        updateProgressBar(completedTaskCount);
        updateProgressMotivationText(map);
        updateProgressPercentageText(completedTaskCount);
        updateTasks(map);
    }

    protected void updateProgressBar(int progress) {
        progressBar.setProgress(progress);
    }

    protected void updateProgressMotivationText(Map<OnboardingTask, Integer> result) {
        // Counts tasks whose value is 0 and uses that as the index into the motivation array, e.g.
        // two unfinished tasks select element 2; every enum value must have a map entry, or
        // unboxing throws.
        int progressDifference = 0;
        for (OnboardingTask task : OnboardingTask.values()) {
            progressDifference = (result.get(task) == 0) ? progressDifference + 1 : progressDifference;
        }

        final String[] motivationStringArray = getResources()
                .getStringArray(R.array.onboarding_motivation_text_array);

        // Clamps to the last string when more tasks remain than the array has entries.
        if (progressDifference >= motivationStringArray.length) {
            onboardingMotivationText.setText(motivationStringArray[motivationStringArray.length - 1]);
        } else {
            onboardingMotivationText.setText(motivationStringArray[progressDifference]);
        }
    }

    protected void updateProgressPercentageText(int completedTaskCount) {
        // Remaining steps equal taskCount minus the sum, e.g. 5 - 3 = 2 shows "2" with the plural
        // form for 2.
        int remainingSteps = taskCount - completedTaskCount;
        if (remainingSteps > 0) {
            numberOfRemainingStepsText.setText(String.format("%d", remainingSteps));
            remainingStepsText.setText(getResources()
                    .getQuantityString(R.plurals.onboarding_remaining_steps, remainingSteps));
        } else {
            // At zero or below both views are hidden, and nothing in this class sets them visible
            // again.
            numberOfRemainingStepsText.setVisibility(View.GONE);
            remainingStepsText.setVisibility(View.GONE);
        }
    }

    /**
     * Only a value of exactly 1 restyles a row; other values leave it as it is, and done rows are
     * never reset, so styling only accumulates across resumes.
     */
    protected void updateTasks(Map<OnboardingTask, Integer> map) {
        for (OnboardingTask task : OnboardingTask.values()) {
            if (map.get(task) == 1) {
                switch (task) {
                    case ADD_FAMILY_MEMBER:
                        addFamilyMember.setImageResource(R.drawable.icn_check_task_list);
                        addFamilyMemberText.setTextColor(ContextCompat.getColor(this, R.color.dark_grey));
                        layoutAddFamilyMember.setOnClickListener(null);
                        layoutAddFamilyMember.setBackgroundColor(ContextCompat.getColor(this, R.color.activity_progress_grey));
                        addFamilyMemberProgressDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                        break;
                    case ADD_PLACE:
                        addPlace.setImageResource(R.drawable.icn_check_task_list);
                        addPlaceText.setTextColor(ContextCompat.getColor(this, R.color.dark_grey));
                        layoutAddPlace.setOnClickListener(null);
                        layoutAddPlace.setBackgroundColor(ContextCompat.getColor(this, R.color.activity_progress_grey));
                        addPlaceProgressDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                        break;
                    case CREATE_SAFETY_CHECK:
                        createScheduleCheck.setImageResource(R.drawable.icn_check_task_list);
                        createSafetyCheckText.setTextColor(ContextCompat.getColor(this, R.color.dark_grey));
                        layoutCreateSafetyCheck.setOnClickListener(null);
                        layoutCreateSafetyCheck.setBackgroundColor(ContextCompat.getColor(this, R.color.activity_progress_grey));
                        createSafetyCheckProgressDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                        break;
                    case EDIT_FAMILY_VISITED:
                        personalizeFamily.setImageResource(R.drawable.icn_check_task_list);
                        personalizeFamilyText.setTextColor(ContextCompat.getColor(this, R.color.dark_grey));
                        layoutPersonalizeFamily.setOnClickListener(null);
                        layoutPersonalizeFamily.setBackgroundColor(ContextCompat.getColor(this, R.color.activity_progress_grey));
                        personalizeFamilyProgressDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                        break;
                    // This case has no divider to recolor, unlike the four cases above.
                    case IMPROVE_LOCATION_RESULTS:
                        improveLocationResults.setImageResource(R.drawable.icn_check_task_list);
                        improveLocationResultsText.setTextColor(ContextCompat.getColor(this, R.color.dark_grey));
                        layoutImproveLocationResults.setOnClickListener(null);
                        layoutImproveLocationResults.setBackgroundColor(ContextCompat.getColor(this, R.color.activity_progress_grey));
                        break;
                }
            }
        }
    }
}
