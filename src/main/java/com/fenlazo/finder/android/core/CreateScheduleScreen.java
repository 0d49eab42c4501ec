/*
 * Runs the Android screen where a user creates, edits or deletes one schedule check for an asset.
 * onCreate reads the check, its open mode and the source flags from the launching intent, then
 * setupViews wires the rows, fills in default time and days, and starts the chain landmarks, then
 * account data, then place row. The time, days, place and when-to-notify rows open managed dialogs
 * (showDialog, onCreateDialog, onPrepareDialog) or other screens, and each of them writes its
 * choice straight into the shared scheduleCheck. Save and delete send Retrofit calls through
 * FinderCommonApis; their callbacks either show a toast and finish, or pass the failure to
 * handleError.
 */
package com.fenlazo.finder.android.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.analytics.GoogleAnalyticsUtil;
import com.fenlazo.finder.android.core.common.base.BaseActivity;
import com.fenlazo.finder.android.core.injection.module.CreateScheduleModule;
import com.fenlazo.finder.android.core.injection.module.FinderCommonApiModule;
import com.fenlazo.finder.android.core.manager.AccountDataManager;
import com.fenlazo.finder.android.core.manager.LandmarkManager;
import com.fenlazo.finder.android.core.manager.ScheduleCheckManager;
import com.fenlazo.finder.android.core.model.AccountData;
import com.fenlazo.finder.android.core.model.AlertDirection;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.cydalix.waplauncher.model.finderapimodel.Weekday;
import com.fenlazo.finder.android.core.routing.routers.CreateScheduleCheckScreenRouter;
import com.fenlazo.finder.android.core.ui.CustomPopupBuilder;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.DateUtil;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.LocatorCallback;
import com.fenlazo.finder.android.core.util.LocatorTimePickerDialog;
import com.fenlazo.finder.android.core.util.OptimizelyWrapper;
import com.fenlazo.finder.android.core.util.ResourceUtil;
import com.fenlazo.finder.android.core.util.WeekdaysUtil;
import com.fenlazo.finder.android.finderapi.common.Util;
import com.fenlazo.finder.android.finderapi.common.api.FinderCommonApis;
import com.fenlazo.finder.core.lv2.dto.alert.TAddScheduleCheckRequest;
import com.fenlazo.finder.core.lv2.dto.alert.TScheduleCheck;
import com.fenlazo.gavfour.android.FenlaZoGAApplication;
import com.fenlazo.util.android.api.NoNetworkConnection;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;
import com.fenlazo.util.java.StrUtil;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The in-progress check lives in scheduleCheck. hourOfDay, minuteOfHour and calendar hold the time
 * shown in the time row, and selectedDays holds the ticked days. All dialog and API callbacks read
 * and change these fields on the main thread.
 */
public class CreateScheduleScreen extends BaseActivity {
    /**
     * Managed-dialog ids passed to showDialog and removeDialog. The error popup uses the literal
     * id 5055, and the cases in onCreateDialog and onPrepareDialog must match these ids.
     */
    private final int daysDialogId = 0;
    private final int placeDialogId = 1;
    private final int notifyDialogId = 2;
    private final int timeDialogId = 4;
    private final int deleteDialogId = 6;

    /**
     * Labels from R.array.when_to_notify_options. Index i of this array pairs with
     * alertDirections[i], so both must stay in the same order.
     */
    private String[] whenToNotifyOptions;
    private final AlertDirection[] alertDirections = {AlertDirection.INSIDE_OUTSIDE, AlertDirection.OUTSIDE,
            AlertDirection.INSIDE};
    /**
     * Maps each alert direction to its visible label. It is filled in array order by
     * loadWhenToNotifyOptions and read back to find the label of the current direction.
     */
    private LinkedHashMap<AlertDirection, String> alertDirectionLabels;

    private ScheduleScreen.MODE openMode;
    /**
     * Set by updatePlaceSection when the check has a place but no landmarks are loaded. While it
     * is true, tapping the place row goes straight to the create-place screen.
     */
    private boolean placeRequired = false;
    private ScheduleCheck scheduleCheck = null;
    /**
     * Copy taken only in edit mode, before any defaults are applied. saveSchedule compares against
     * it to skip the update call when nothing changed.
     */
    private ScheduleCheck originalScheduleCheck = null;
    /**
     * Message for the error popup. handleError sets it before showDialog(5055), and
     * onPrepareDialog pushes it into the cached dialog.
     */
    private String errorMessage = null;
    private ArrayList<Landmark> landmarks = new ArrayList<Landmark>();
    private String deleteConfirmMessage = "";
    private Asset asset;

    /**
     * Deferred action run by the error popup's OK button. Code 2 opens the create-place screen and
     * clears the flag. Code 3 finishes the screen.
     */
    private boolean hasPendingAction = false;
    private int pendingActionCode = 0;

    private boolean isRecommendation = false;

    private boolean isFeatureGuide = false;

    private boolean isReengagementPush = false;

    private Calendar calendar;
    /**
     * Time shown in the time row. It seeds the time picker and is restored into the picker when
     * that dialog is cancelled.
     */
    private int hourOfDay;
    private int minuteOfHour;
    /**
     * One flag per entry of R.array.days, in list order. The days dialog copies at most seven of
     * them.
     */
    private boolean[] selectedDays;
    private Set<Weekday> selectedWeekdays;

    @BindView(R.id.btn_cancel_setting) protected TrackedButton mCancelButton;
    @Inject OptimizelyWrapper optimizelyWrapper;
    @BindView(R.id.btn_delete_setting) protected TrackedButton mDeleteButton;
    @BindView(R.id.places_loading) protected View mLoadingProgressBarLayout;
    @BindView(R.id.schedule_done_button) protected TrackedButton mSaveButton;
    @BindView(R.id.schedule_time) protected TrackedTextView mScheduleTime;
    @BindView(R.id.schedule_time_parent) protected View mScheduleTimeParent;
    @BindView(R.id.schedule_days) protected TrackedTextView mScheduleDays;
    @BindView(R.id.schedule_days_parent) protected View mScheduleDaysParent;
    @BindView(R.id.schedule_place_textview) protected TrackedTextView mSchedulePlace;
    @BindView(R.id.schedule_place_title) protected TrackedTextView schedulePlaceTitle;
    @BindView(R.id.schedule_place_parent) protected View mSchedulePlaceParent;
    @BindView(R.id.when_to_notify_parent) protected View whenToNotifyParent;
    @BindView(R.id.tv_when_to_notify) protected TrackedTextView whenToNotify;
    @BindView(R.id.notification_settings_parent) protected View notificationSettingsParent;
    @BindView(R.id.tv_notification_settings) protected TrackedTextView notificationSettingsText;
    @Inject protected FinderCommonApis finderCommonApis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidLocatorApplication.get().getApplicationComponent()
            .plus(new CreateScheduleModule(this), new FinderCommonApiModule(this))
            .inject(this);
        addChildView(R.layout.create_schedule_screen);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // The check is read from the intent with no null check, so every later step assumes the
        // caller always supplies it.
        scheduleCheck = (ScheduleCheck) intent.getSerializableExtra("com.fenlazo.finder.android.core.SCHEDULE_CHECK");
        openMode = (ScheduleScreen.MODE) intent.getSerializableExtra(
                "com.fenlazo.finder.android.core.SCHEDULE_CHECK_OPEN_MODE");

        isRecommendation = intent.getBooleanExtra(
                "com.fenlazo.finder.android.core.action.SCHEDULE_CHECK_RECOMMENDATION", false);
        isFeatureGuide = intent.getBooleanExtra(
                "com.fenlazo.finder.android.core.action.EXTRA_KEY_SCHEDULE_CHECK_FEATURE_GUIDE", false);
        isReengagementPush = intent.getBooleanExtra(
                "com.fenlazo.finder.android.core.action.EXTRA_KEY_SCHEDULE_CHECK_REENGAGEMENT_PUSH", false);

        // A check without a direction defaults to notifying both ways, so that
        // alertDirectionLabels.get finds a label for it.
        if (scheduleCheck.getAlertDirection() == null) {
            scheduleCheck.setAlertDirection(AlertDirection.INSIDE_OUTSIDE);
        }

        // New checks start with push notifications on. A landmark id of 0 is normalised before the
        // place row reads it.
        if (ScheduleScreen.MODE.ADD_MODE.equals(openMode)) {
            enablePushByDefault();
            if (Long.valueOf(0L).equals(scheduleCheck.getLandmarkId())) {
                // an unset landmark id is stored as -1
                scheduleCheck.setLandmarkId(-1L);
            }
        }

        // Fetched here because refreshScheduleViews, called from setupViews, uses the asset name
        // for the delete message. onResume fetches it again.
        asset = AssetController.getAsset(scheduleCheck.getAssetId());

        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Triggers onAccountDataUpdated on success. A failure finishes the screen.
        AccountDataManager.getAccountData(accountCallback);

        if (null == scheduleCheck) {
            finish();
        }

        asset = AssetController.getAsset(scheduleCheck.getAssetId());
        if (asset == null) {
            finish();
        } else {
            final String assetName = asset.getConsistentName();

            // The title and the place-row heading both use the asset's display name. Quantity 1
            // selects the singular plural form.
            getFamilyBar().setScreenTitle(getResources().getQuantityString(R.plurals.childs_schedule, 1, assetName));

            schedulePlaceTitle.setText(getString(R.string.schedule_place, assetName));
        }
    }

    @Override
    public void onScheduleChecksUpdated(List<ScheduleCheck> checks) {
        if (checks != null) {
            for (ScheduleCheck check : checks) {
                if (scheduleCheck.getId() == check.getId()) {
                    scheduleCheck = check;
                    refreshScheduleViews();
                }
            }
        }
    }

    private void setupViews() {
        // All rows and buttons share one listener, which dispatches on the view id.
        mScheduleTimeParent.setOnClickListener(clickListener);
        mScheduleDaysParent.setOnClickListener(clickListener);
        mSchedulePlaceParent.setOnClickListener(clickListener);
        notificationSettingsParent.setOnClickListener(clickListener);
        // Must run before initDefaults, because refreshScheduleViews indexes whenToNotifyOptions
        // and alertDirectionLabels.
        loadWhenToNotifyOptions();
        whenToNotifyParent.setOnClickListener(clickListener);
        updateNotificationSettingsText();
        mSaveButton.setOnClickListener(clickListener);
        mDeleteButton.setOnClickListener(clickListener);
        mCancelButton.setOnClickListener(clickListener);

        // The copy is taken before initDefaults. In edit mode, refreshScheduleViews does not write
        // into scheduleCheck, so the copy is a fair baseline for the unchanged-check test.
        if (ScheduleScreen.MODE.EDIT_MODE == openMode) {
            originalScheduleCheck = scheduleCheck.copy();
            applyEditModeStyle();
        }

        initDefaults();
        // The buttons take the colour of the asset's resource set.
        setButtonTextColor(ResourceUtil.getAssetResource(scheduleCheck.getAssetId()).getAssetColor());

        // The place row stays unresolved until landmarks and then account data arrive. The
        // progress layout stays visible until then.
        loadLandmarks();
    }

    private void applyEditModeStyle() {
        // Place cannot be changed while editing. The row is dimmed, made unclickable and set in
        // italics.
        mSchedulePlaceParent.setAlpha(0.25F);
        mSchedulePlaceParent.setClickable(false);
        schedulePlaceTitle.setTypeface(null, Typeface.ITALIC);
        mSchedulePlace.setTypeface(null, Typeface.ITALIC);
    }

    private void initDefaults() {
        // Starts from the current wall-clock time, rounded up by roundTimeToInterval. Then
        // refreshScheduleViews may overwrite it with the check's stored time.
        calendar = Calendar.getInstance();
        hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        minuteOfHour = calendar.get(Calendar.MINUTE);
        selectedWeekdays = WeekdaysUtil.getSetOfWeekdays(selectedDays);
        roundTimeToInterval();
        setTimeText(FinderUtils.getCurrentTimeInString(calendar, hourOfDay, minuteOfHour));
        refreshScheduleViews();
    }

    private void setButtonTextColor(int color) {
        mDeleteButton.setTextColor(color);
        mCancelButton.setTextColor(color);
        mSaveButton.setTextColor(color);
    }

    private void refreshScheduleViews() {
        // In add mode the view state drives the check: the current or rounded time, the default or
        // recommended days, and the first notify option are written into scheduleCheck.
        if (ScheduleScreen.MODE.ADD_MODE == openMode) {
            mDeleteButton.setVisibility(View.GONE);

            calendar.setTimeInMillis(System.currentTimeMillis());
            scheduleCheck.setTimeToFireInDisplayTimezone((int) FinderUtils.getTimeInSeconds(hourOfDay, minuteOfHour));

            // Recommendations keep the check's suggested days. Otherwise the null list lets
            // WeekdaysUtil pick its default selection, labelled as weekdays below.
            updateSelectedDays(isRecommendation);

            selectedWeekdays = WeekdaysUtil.getSetOfWeekdays(selectedDays);
            scheduleCheck.setWeekdaysToFireInDisplayTimezone(selectedWeekdays);

            whenToNotify.setText(whenToNotifyOptions[0]);

            if (isRecommendation) {
                mScheduleDays.setText(FinderUtils.getDaysString(scheduleCheck.getWeekdaysToFireInDisplayTimezone(),
                        getResources()));
            } else {
                mScheduleDays.setText(R.string.weekdays);
            }
        } else {
            // In edit and other modes the check drives the view, so the labels are rebuilt from
            // its stored direction and days.
            whenToNotify.setText(alertDirectionLabels.get(scheduleCheck.getAlertDirection()));
            updateSelectedDays(ScheduleScreen.MODE.EDIT_MODE == openMode);

            // Refresh all displayed values
            mScheduleDays.setText(FinderUtils.getDaysString(scheduleCheck.getWeekdaysToFireInDisplayTimezone(),
                    getResources()));
            String assetName = asset != null ? asset.getConsistentName() : "";
            // The "%%a" marker in the delete text is replaced with the asset name. An empty name
            // is used when the asset is missing.
            deleteConfirmMessage = getString(R.string.delete_schedule).replace("%%a", assetName);
        }

        // A stored time of 0 seconds is treated as "not set", and the time row keeps its current
        // value. Otherwise DateUtil splits the seconds back into hour and minute.
        if (scheduleCheck.getTimeToFireInDisplayTimezone() != 0) {
            long timeToFireInSeconds = scheduleCheck.getTimeToFireInDisplayTimezone();
            calendar.set(Calendar.HOUR_OF_DAY, DateUtil.getHours(timeToFireInSeconds));
            calendar.set(Calendar.MINUTE, DateUtil.getMinutesAfterTakingHours(timeToFireInSeconds));
            hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            minuteOfHour = calendar.get(Calendar.MINUTE);
            mScheduleTime.setText(FinderUtils.getCurrentTimeInString(calendar, hourOfDay, minuteOfHour));
        }
    }

    private void updateSelectedDays(boolean isEditing) {
        // Days from the check are only passed when editing and the check exists. Otherwise
        // WeekdaysUtil receives null.
        selectedDays = WeekdaysUtil.selectDaysInList(isEditing, isEditing && scheduleCheck != null ?
                scheduleCheck.getWeekdaysToFireInDisplayTimezone() : null);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Request 2005 returns from the create-place screen with the new landmark. It is added
        // once, the list is re-sorted, and it becomes the check's place.
        if (requestCode == 2005) {
            if (resultCode == RESULT_OK) {
                // Get the return values
                Bundle bundle = data.getExtras();

                Landmark landmark = (Landmark) bundle.getSerializable(Conf.getStr("NEW_PLACE_ADDED"));
                if (!landmarks.contains(landmark)) {
                    // The analytics event is sent only for a recommended schedule whose returned
                    // place is new to the list.
                    if (isRecommendation) FenlaZoGAApplication.getTracker()
                            .send(new HitBuilders.EventBuilder()
                                    .setCategory(Conf.needStr("GA_CATEGORY_SCHEDULES"))
                                    .setAction(Conf.needStr("GA_ACTION_CHANGE"))
                                    .setLabel(Conf.needStr("GA_LABEL_DEFAULT_SCHEDULE_PROMPT_PLACE"))
                                    .build());

                    landmarks.add(landmark);
                }
                Collections.sort(landmarks);

                if(null != landmark) {
                    scheduleCheck.setLandmarkId(landmark.getId());
                }
                updatePlaceSection();
            }
            // Runs even when the result is not OK. The cached place dialog is dropped, so its list
            // is rebuilt to include any new landmark.
            removeDialog(placeDialogId);
        } else if (requestCode == 2007) {
            if (resultCode == RESULT_OK) {
                ScheduleCheck notificationsScheduleCheck =
                        (ScheduleCheck) data.getSerializableExtra("com.fenlazo.finder.android.core.SCHEDULE_CHECK");
                applyNotificationSettings(notificationsScheduleCheck);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Finds the landmark with the given landmark id.
     *
     * @return The landmark, or null if not found
     */
    private Landmark findLandmarkById(long landmarkId) {
        // Linear scan under a lock on the list object. It returns the first landmark with a
        // matching id.
        synchronized (landmarks) {
            for (Landmark landmark : landmarks) {
                if (landmark.getId() == landmarkId) {
                    return landmark;
                }
            }
        }
        return null;
    }

    private void setTimeText(CharSequence timeText) {
        mScheduleTime.setText(timeText);
    }

    /**
     * Enables the dialog's OK button only while at least one day is ticked. For example, unticking
     * the last checked day disables OK, so a schedule cannot be saved with no days.
     */
    private static void updateOkButtonState(boolean[] checkedItems, DialogInterface dialog) {
        boolean hasCheckedItem = false;
        for (boolean checkedItem : checkedItems) {
            if (checkedItem) {
                hasCheckedItem = true;
                break;
            }
        }
        AlertDialog alertDialog = (AlertDialog) dialog;
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(hasCheckedItem);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        // Managed dialogs are cached after their first creation, so each showDialog call refreshes
        // a cached dialog with current state.
        switch (id) {
        case daysDialogId:
            // Re-ticks the list from selectedDays, dropping ticks from a days dialog that was
            // shown before but not confirmed.
            for (int i = 0; i < selectedDays.length; i++) {
                ((AlertDialog) dialog).getListView().setItemChecked(i, selectedDays[i]);
            }
            break;
        case timeDialogId:
            // Cancelling the picker snaps it back to the last confirmed time, so an abandoned
            // scroll is not shown next time.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    ((LocatorTimePickerDialog) dialog).updateTime(hourOfDay, minuteOfHour);
                    ((LocatorTimePickerDialog) dialog).clearFocus();
                }
            });

            ((LocatorTimePickerDialog) dialog).updateTime(hourOfDay, minuteOfHour);
            ((LocatorTimePickerDialog) dialog).clearFocus();
            break;
        case deleteDialogId:
            FinderUtils.setAlertDialogFont(dialog);
            break;
        case 5055:
            ((AlertDialog) dialog).setMessage(errorMessage);
            FinderUtils.setAlertDialogFont(dialog);
            break;
        default:
            break;
        }

        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected AppCompatDialog onCreateDialog(int id) {
        AppCompatDialog dialog;

        // Builds each managed dialog once per id. Dialogs removed with removeDialog are rebuilt
        // here on their next showDialog.
        switch (id) {
        case daysDialogId:
            dialog = getPromptDayDialog();
            break;
        case placeDialogId:
            dialog = getPickPlaceDialog();
            break;
        case notifyDialogId:
            dialog = buildWhenToNotifyDialog();
            break;
        case timeDialogId:
            // The picker starts at the time already shown in the time row.
            dialog = new LocatorTimePickerDialog(this, R.style.LLDialog, timeSetListener, hourOfDay, minuteOfHour);
            break;
        case deleteDialogId:
            dialog = getGetDeleteScheduleConfirmDialog();
            break;
        case 5055:
            // Error popup. Its OK button closes it and then runs the pending action, if any.
            dialog = FinderUtils.getCustomPopupBuilder(this)
                    .setMessage(errorMessage)
                    .setCancelable(true)
                    .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();

                            if (hasPendingAction) {
                                switch (pendingActionCode) {
                                case 2:
                                    CreateScheduleCheckScreenRouter.getInstance().navigateToCreaetPlaceScreen(
                                            CreateScheduleScreen.this);
                                    hasPendingAction = false;
                                    break;
                                case 3:
                                    finish();
                                    break;
                                default:
                                    break;
                                }
                            }
                        }
                    }).create();
            break;
        default:
            dialog = super.onCreateDialog(id);
        }

        return dialog;
    }

    /**
     * @return The promptDayDialog
     */
    public AppCompatDialog getPromptDayDialog() {
        final String[] days = getResources().getStringArray(R.array.days);
        // A scratch copy of selectedDays for the multi-choice list. Ticks only reach selectedDays
        // when OK is pressed.
        final boolean[] checkedDays = { false, false, false, false, false, false, false };
        System.arraycopy(selectedDays, 0, checkedDays, 0, selectedDays.length);

        AlertDialog.Builder promptBuilder = FinderUtils.getDialogBuilder(this);
        promptBuilder.setTitle(R.string.pick_days);
        promptBuilder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Every exit path removes the dialog instead of dismissing it, so the next
                        // open rebuilds it from the confirmed selectedDays.
                        removeDialog(daysDialogId);
                    }
                });

        promptBuilder.setPositiveButton(R.string.ok_button,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        removeDialog(daysDialogId);
                        // Takes over the scratch array itself and writes the day set into the
                        // check, so the days label and the check stay in step.
                        selectedDays = checkedDays;
                        Set<Weekday> allWeekDays = WeekdaysUtil
                                .getSetOfWeekdays(selectedDays);
                        mScheduleDays.setText(FinderUtils.getDaysString(allWeekDays, getResources()));
                        if (scheduleCheck != null) {
                            scheduleCheck.setWeekdaysToFireInDisplayTimezone(allWeekDays);
                        }
                    }
                });

        promptBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    removeDialog(daysDialogId);
                }
                // Returning false leaves the back key to the dialog's default handling after the
                // cached dialog is dropped.
                return false;
            }
        });

        promptBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                removeDialog(daysDialogId);
            }
        });

        promptBuilder.setMultiChoiceItems(days, checkedDays,
                new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int whichButton, boolean isChecked) {
                        updateOkButtonState(checkedDays, dialog);
                    }
                });

        return promptBuilder.create();
    }

    private AppCompatDialog buildWhenToNotifyDialog() {
        AlertDialog.Builder whenDialogBuilder = FinderUtils.getDialogBuilder(this);

        // Pre-selects the option whose label matches the check's current direction. If no label
        // matches, checkedItem stays 0 and the first option is ticked.
        whenDialogBuilder.setTitle(String.format("%s", getResources().getString(R.string.when_to_notify)));

        String notificationSettings = alertDirectionLabels.get(scheduleCheck.getAlertDirection());
        int checkedItem = 0;

        for (int i = 0; i < whenToNotifyOptions.length; i++) {
            if (whenToNotifyOptions[i].equals(notificationSettings)) {
                checkedItem = i;
                break;
            }
        }

        whenDialogBuilder.setSingleChoiceItems(whenToNotifyOptions, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The chosen index maps straight to alertDirections[which], which relies on both
                // arrays sharing the same order.
                if (alertDirectionLabels.containsValue(whenToNotifyOptions[which])) {
                    scheduleCheck.setAlertDirection(alertDirections[which]);
                    whenToNotify.setText(whenToNotifyOptions[which]);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.exception_operation, Toast.LENGTH_SHORT).show();
                }
                dialog.cancel();
            }
        });
        whenDialogBuilder.setNegativeButton(R.string.cancel, null);
        return whenDialogBuilder.create();
    }

    /**
     * Rounds the current minutes up to the next configured interval, moving on to the next hour when the minutes
     * pass the configured maximum.
     */
    private void roundTimeToInterval() {
        // Example with an interval of 15: 10:07 leaves a remainder of 7 and becomes 10:15. A time
        // with zero remainder still moves up a full interval, so 10:30 becomes 10:45.
        hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        minuteOfHour = calendar.get(Calendar.MINUTE);
        // Rounds up to a boundary of MINIMUM_REMAINDER_VALUE; past MAXIMUM_MINUTE_VALUE it moves
        // to the top of the next hour. hourOfDay wraps to 0 when rounding passes the last hour of
        // the day.
        int remainderValue = minuteOfHour % Conf.getInt("MINIMUM_REMAINDER_VALUE");
        if (minuteOfHour > Conf.getInt("MAXIMUM_MINUTE_VALUE")) {
            hourOfDay += 1;
            minuteOfHour = 0;
        } else if (remainderValue < Conf.getInt("MINIMUM_REMAINDER_VALUE")) {
            minuteOfHour = (Conf.getInt("MINIMUM_REMAINDER_VALUE") - remainderValue) + minuteOfHour;
        } else if (remainderValue < Conf.getInt("MAXIMUM_REMAINDER_VALUE")) {
            minuteOfHour = (Conf.getInt("MAXIMUM_REMAINDER_VALUE") - remainderValue) + minuteOfHour;
        }
        // Rounding that lands on 60 minutes rolls into the next hour. The modulo then turns 23:60
        // into 0:00.
        if (minuteOfHour == 60) {
            hourOfDay += 1;
            minuteOfHour = 0;
        }
        hourOfDay %= 24;
    }

    public AppCompatDialog getPickPlaceDialog() {
        CustomPopupBuilder placeDialogBuilder = FinderUtils.getCustomPopupBuilder(this);
        placeDialogBuilder.setTitle(R.string.pick_place);

        // Create a list to hold all the places and an add item
        final String[] places = new String[landmarks.size() + 1];
        synchronized (landmarks) {
            for (int i = 0, length = landmarks.size(); i < length; i++) {
                places[i] = landmarks.get(i).getName();
            }
        }

        // Add the Add item to the dialog
        places[places.length - 1] = getString(R.string.add_a_place);

        // The pre-checked item is -1 when the check has no place, which leaves every item unticked
        // in the single-choice list.
        placeDialogBuilder.setSingleChoiceItems(places, findSelectedLandmarkIndex(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Add a place
                if (which == landmarks.size()) {
                    removeDialog(placeDialogId);
                    CreateScheduleCheckScreenRouter.getInstance().navigateToCreaetPlaceScreen(CreateScheduleScreen.this);
                } else {
                    // Pick the landmark at the chosen index
                    Landmark landmark = landmarks.get(which);
                    selectLandmark(landmark);
                    removeDialog(placeDialogId);
                }
            }
        });

        placeDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only dismisses, so the cached dialog is reused next time. Picking an item
                // removes it instead.
                dismissDialog(placeDialogId);
            }
        });

        return FinderUtils.getDialog(placeDialogBuilder);
    }

    public AppCompatDialog getGetDeleteScheduleConfirmDialog() {
        CustomPopupBuilder deleteDialogBuilder = FinderUtils.getCustomPopupBuilder(this);

        deleteDialogBuilder.setTitle(getString(R.string.schedule_remove_string));
        // The message is fixed when the dialog is first built, using the deleteConfirmMessage set
        // in refreshScheduleViews.
        deleteDialogBuilder.setMessage(deleteConfirmMessage);

        deleteDialogBuilder.setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // When showDialogForNoNetwork returns true, the update is broadcast and the delete
                // request is sent. Otherwise code 3 is queued, so that the error popup's OK closes
                // the screen.
                if (showDialogForNoNetwork()) {
                    // broadcast the schedule update to the other screens
                    ScheduleCheckManager.broadcastScheduleUpdate();
                    deleteSchedule(scheduleCheck);
                } else {
                    hasPendingAction = true;
                    pendingActionCode = 3;
                }
            }
        });
        deleteDialogBuilder.setNegativeButton(R.string.cancel, null);

        return deleteDialogBuilder.create();
    }

    /**
     * Handles clicks on the schedule rows and the buttons.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.schedule_time_parent) {
                showDialog(timeDialogId);
            } else if (id == R.id.schedule_days_parent) {
                showDialog(daysDialogId);
            } else if (id == R.id.schedule_place_parent) {
                // With no landmarks at all, a picker would only offer "add", so the create-place
                // screen opens directly.
                if (!placeRequired) {
                    showDialog(placeDialogId);
                } else {
                    CreateScheduleCheckScreenRouter.getInstance().navigateToCreaetPlaceScreen(CreateScheduleScreen.this);
                }
            } else if (id == R.id.when_to_notify_parent) {
                showDialog(notifyDialogId);
            } else if (id == R.id.notification_settings_parent) {
                CreateScheduleCheckScreenRouter.getInstance()
                    .navigateToScheduleCheckNotificationSettingScreen(CreateScheduleScreen.this, scheduleCheck);
            } else if (id == R.id.btn_cancel_setting) {
                finish();
            } else if (id == R.id.schedule_done_button) {
                onSaveClicked();
            } else if (id == R.id.btn_delete_setting) {
                showDialog(deleteDialogId);
            }
        }

        private void onSaveClicked() {
            // The progress layout is shown before the asynchronous call and hidden again in
            // showResultAndFinish or handleError.
            if (mLoadingProgressBarLayout != null)
                mLoadingProgressBarLayout.setVisibility(View.VISIBLE);
            saveSchedule(scheduleCheck);
        }
    };

    /**
     * Controller for the final time settings.
     */
    private LocatorTimePickerDialog.OnTimeSetListener timeSetListener = new LocatorTimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
            // The parameters shadow the fields, so the fields are assigned through the outer
            // instance. Both the calendar and the check get the new time.
            CreateScheduleScreen.this.hourOfDay = hourOfDay;
            CreateScheduleScreen.this.minuteOfHour = minuteOfHour;
            calendar.set(Calendar.HOUR_OF_DAY, CreateScheduleScreen.this.hourOfDay);
            calendar.set(Calendar.MINUTE, CreateScheduleScreen.this.minuteOfHour);

            String newSetTime = FinderUtils.getCurrentTimeInString(calendar, hourOfDay, minuteOfHour);
            if (scheduleCheck != null) {
                scheduleCheck.setTimeToFireInDisplayTimezone((int) FinderUtils
                        .getTimeInSeconds(hourOfDay, minuteOfHour));
            }
            setTimeText(newSetTime);
        }
    };

    /**
     * First link of the load chain: landmarks, then account data through onLandmarksUpdated, then
     * the place row through onAccountDataUpdated.
     */
    private LocatorCallback<List<Landmark>> landmarksCallback = new LocatorCallback<List<Landmark>>(this) {
        @Override
        public void handleOnSuccess(List<Landmark> landmarks) {
            applyLandmarks(landmarks);
        }

        public void applyLandmarks(List<Landmark> landmarks) {
            onLandmarksUpdated(landmarks);
        }

        @Override
        public void handleOnFailure(Exception ex) {
            Log.e("couldn't get landmarks " + ex.getMessage(), ex);
            // A failure without a network connection finishes the screen with no toast. Any other
            // failure shows the default error toast first.
            if (!(ex instanceof NoNetworkConnection)) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.exception_default),
                               Toast.LENGTH_SHORT).show();
            }
            CreateScheduleScreen.this.finish();
        }
    };

    private void loadLandmarks() {
        mLoadingProgressBarLayout.setVisibility(View.VISIBLE);
        LandmarkManager.getLandmarks(landmarksCallback);
    }

    @Override
    public void onLandmarksUpdated(List<Landmark> _landmarks) {
        // Results arriving after finish() are ignored. The list is copied and sorted, and a null
        // result becomes an empty list.
        if (!isFinishing()) {
            if (_landmarks != null) {
                landmarks = new ArrayList<>(_landmarks);
                Collections.sort(landmarks);
            } else {
                landmarks = new ArrayList<>();
            }
            AccountDataManager.getAccountData(accountCallback);
        }
    }

    private LocatorCallback<AccountData> accountCallback = new LocatorCallback<AccountData>(this) {
        @Override
        public void handleOnSuccess(AccountData data) {
            applyAccountData(data);
        }

        public void applyAccountData(AccountData data) {
            onAccountDataUpdated(data);
        }

        @Override
        public void handleOnFailure(Exception ex) {
            if (!(ex instanceof NoNetworkConnection)) {
                Toast.makeText(getApplicationContext(), getString(R.string.exception_default),
                               Toast.LENGTH_SHORT).show();
            }
            CreateScheduleScreen.this.finish();
        }
    };

    private LocatorCallback<ScheduleCheck> updateScheduleCheckCallback = new LocatorCallback<ScheduleCheck>(this) {
        @Override
        public void handleOnSuccess(ScheduleCheck check) {
            applyUpdatedScheduleCheck(check);
        }

        public void applyUpdatedScheduleCheck(ScheduleCheck check) {
            showResultAndFinish(R.string.schedule_update_message);
        }

        @Override
        public void handleOnFailure(Exception ex) {
            handleError(ex);
        }
    };

    private LocatorCallback<ScheduleCheck> addScheduleCheckCallback = new LocatorCallback<ScheduleCheck>(this) {
        @Override
        public void handleOnSuccess(ScheduleCheck check) {
            applyAddedScheduleCheck(check);
        }

        public void applyAddedScheduleCheck(ScheduleCheck check) {
            getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_SCHEDULES"),
                                      Conf.needStr("GA_ACTION_BUTTON_TAP"),
                                      Conf.needStr("GA_LABEL_CREATE_SCHEDULE_COMPLETE"), 0L);
            optimizelyWrapper.trackEvent("scheduleCreated");
            showResultAndFinish(R.string.schedule_save_massage);
        }

        @Override
        public void handleOnFailure(Exception ex) {
            handleError(ex);
        }
    };

    private LocatorCallback<Void> deleteScheduleCheckCallback = new LocatorCallback<Void>(this) {
        @Override
        public void handleOnSuccess(Void result) {
            applyDeletedScheduleCheck(result);
        }

        public void applyDeletedScheduleCheck(Void result) {
            mLoadingProgressBarLayout.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), R.string.schedule_delete_massage, Toast.LENGTH_LONG).show();
            getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_SCHEDULES"),
                                      Conf.needStr("GA_ACTION_BUTTON_TAP"),
                                      Conf.needStr("GA_LABEL_DELETE_SCHEDULE"), 0L);
            CreateScheduleScreen.this.finish();
        }

        @Override
        public void handleOnFailure(Exception ex) {
            handleError(ex);
        }
    };

    @Override
    public void onAccountDataUpdated(AccountData accountData) {
        // Hides the progress layout and resolves the place row once both landmarks and account
        // data are in.
        if (!isFinishing()) {
            mLoadingProgressBarLayout.setVisibility(View.INVISIBLE);
            updatePlaceSection();
        }
    }

    /**
     * Updates the place row from the loaded landmarks and the schedule's landmark id.
     */
    private void updatePlaceSection() {
        // a landmark_id of -1 means the scheduleCheck has no place
        if (Long.valueOf(-1L).equals(scheduleCheck.getLandmarkId())) {
            mSchedulePlace.setText(Html.fromHtml(getString(R.string.optional)));
            // The when-to-notify row only applies when a place is set, so it is hidden here and
            // shown again by selectLandmark.
            whenToNotifyParent.setVisibility(View.GONE);
            // no "My Places" entries are available
        } else if (null == landmarks || landmarks.isEmpty()) {
            placeRequired = true;
            mSchedulePlace.setText(Html.fromHtml(getString(R.string.required)));
            // "My Places" entries available
        } else {
            placeRequired = false;
            Landmark landmark = findLandmarkById(scheduleCheck.getLandmarkId());
            if(null == landmark) {
                // the landmark was not found, fall back to the first one
                landmark = landmarks.get(0);
            }
            selectLandmark(landmark);
        }

        refreshLayout();
    }

    /**
     * Applies the changes of the schedule. In edit mode it will trigger an API to edit it, otherwise it will trigger
     * an API to add it.
     *
     * @param scheduleCheck
     *            Information to be transferred by the API.
     */
    private void saveSchedule(ScheduleCheck scheduleCheck) {
        // Id 0 is normalised to -1 before sending, matching the no-place convention used in the
        // place row.
        if (Long.valueOf(0L).equals(scheduleCheck.getLandmarkId())) {
            scheduleCheck.setLandmarkId(-1L);
        }

        if (ScheduleScreen.MODE.EDIT_MODE == openMode) {
            // close the screen when nothing was changed
            if (scheduleCheck.equals(originalScheduleCheck)) {
                finish();
                return;
            }

            trackScheduleEvent("edit");
            
            TScheduleCheck tCheck = Util.toTScheduleCheck(scheduleCheck);
            // The update callback treats only HTTP 204 as success.
            finderCommonApis.updateScheduleCheck(tCheck).enqueue(new UpdateScheduleCallback());
        } else {
            // A null action selects the add event in trackScheduleEvent.
            trackScheduleEvent(null);

            TAddScheduleCheckRequest tReq = Util.toTAddScheduleCheckRequest(scheduleCheck);
            // The add callback treats only HTTP 200 as success.
            finderCommonApis.addScheduleCheck(tReq).enqueue(new AddScheduleCallback());
        }
    }

    /**
     * Sends the Amplitude schedule event.
     */
    private void trackScheduleEvent(String action) {
        // Maps the visible days label to a tracking value. The preset labels are checked first. A
        // single selected day gives "day", and any other set gives "custom".
        String days;

        // days label
        if (getString(R.string.everyday).equals(mScheduleDays.getText())) {
            days = "everyday";
        } else if (getString(R.string.weekdays).equals(mScheduleDays.getText())) {
            days = "week";
        } else if (getString(R.string.weekends).equals(mScheduleDays.getText())) {
            days = "weekend";
        } else if (scheduleCheck.getWeekDaysToFire().size() == 1) {
            days = "day";
        } else {
            days = "custom";
        }

        // The time comes from the label as displayed, not from the stored seconds.
        String time = mScheduleTime.getText().toString();
        String emailToggle = scheduleCheck.isNotifyParentViaEmail() ? "on" : "off";
        String smsToggle = scheduleCheck.isNotifyParentViaSMS() ? "on" : "off";
        String pushToggle = scheduleCheck.isNotifyParentViaPush() ? "on" : "off";
        // The CC toggle is "on" whenever a third-party email string is present, whatever
        // isNotifyThirdPartyViaEmail says.
        String emailCC = StrUtil.isEmpty(scheduleCheck.getThirdPartyEmail()) ? "off" : "on";

        if (null == action) {
            // The source is null unless the screen was opened from the feature guide or a
            // re-engagement push. The feature guide wins if both flags are set.
            String source = null;
            if (isFeatureGuide) {
                source = "featureGuide";
            } else if (isReengagementPush) {
                source = "reengagementPush";
            }

            AmplitudeTrackerFactory.getInstance().getSchedulesAddTrackerBuilder().days(days).time(time)
                .emailToggle(emailToggle).smsToggle(smsToggle).pushToggle(pushToggle).emailCC(emailCC)
                .placeExists(scheduleCheck.getLandmarkId() > 0).source(source).send();
        } else {
            AmplitudeTrackerFactory.getInstance().getSchedulesEditTrackerBuilder().action(action).days(days)
                .time(time).emailToggle(emailToggle).smsToggle(smsToggle).pushToggle(pushToggle)
                .emailCC(emailCC).send();
        }
    }

    class AddScheduleCallback implements retrofit2.Callback<TScheduleCheck> {
        private AddScheduleCallback() {}

        @Override
        public void onResponse(Call<TScheduleCheck> call, Response<TScheduleCheck> response) {
            // Only HTTP 200 ends the add; any other status is shown as an error.
            if (response.code() == HttpURLConnection.HTTP_OK) {
                TScheduleCheck updatedEntity = response.body();
                if (null != updatedEntity) {
                    // The first flag is true when the saved check has no place (-1). The email
                    // flag is true if either the parent or the third party is notified by email.
                    GoogleAnalyticsUtil.scheduleCheckCreated(
                        updatedEntity.getLandmarkId().longValue() == -1L,
                        updatedEntity.getNotifyParentViaPush(),
                        updatedEntity.getNotifyParentViaEmail() || updatedEntity.getNotifyThirdPartyViaEmail(),
                        updatedEntity.getNotifyParentViaSMS());
                }

                showResultAndFinish(R.string.schedule_save_massage);
            } else {
                handleError(new Exception(getString(R.string.exception_default)));
            }
        }

        @Override
        public void onFailure(Call<TScheduleCheck> call, Throwable error) {
            handleError(error);
        }
    }

    class UpdateScheduleCallback implements retrofit2.Callback<Void> {
        private UpdateScheduleCallback() {}

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // Update and delete both expect 204 No Content. Any other status becomes a generic
            // error popup.
            if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                showResultAndFinish(R.string.schedule_update_message);
            } else {
                handleError(new Exception(getString(R.string.exception_default)));
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable error) {
            handleError(error);
        }
    }

    /**
     * Call back function for delete schedule request.
     */
    class DeleteScheduleCallback implements retrofit2.Callback<Void> {
        private DeleteScheduleCallback() {}

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_SCHEDULES"),
                                                     Conf.needStr("GA_ACTION_BUTTON_TAP"),
                                                     Conf.needStr("GA_LABEL_DELETE_SCHEDULE"), 0L);
                showResultAndFinish(R.string.schedule_delete_massage);
            } else {
                handleError(new Exception(getString(R.string.exception_default)));
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable error) {
            handleError(error);
        }
    }

    /**
     * Shows the result message and closes the screen.
     */
    private void showResultAndFinish(int messageId) {
        // The null check lets this run even when the progress view was not bound.
        if (mLoadingProgressBarLayout != null)
            mLoadingProgressBarLayout.setVisibility(View.INVISIBLE);
        // Called before finish(), so screens that read schedule checks through
        // ScheduleCheckManager see that a change happened.
        ScheduleCheckManager.touchDirty();
        Toast.makeText(getApplicationContext(), messageId, Toast.LENGTH_LONG).show();
        finish();
    }

    private void handleError(Throwable error) {
        // Three outcomes. No network shows the no-network prompt and queues code 3. A message
        // equal to M.exception_persist resets the schedule checks and closes the screen. Any other
        // message is shown in the error popup.
        mLoadingProgressBarLayout.setVisibility(View.INVISIBLE);
        if (error instanceof NoNetworkConnection) {
            showNoNetwork();
            hasPendingAction = true;
            pendingActionCode = 3;
        } else if (M.exception_persist.toString().equals(error.getMessage())) {
            ScheduleCheckManager.resetScheduleChecks();
            finish();
        } else {
            errorMessage = error.getMessage();
            showDialog(5055);
        }
    }

    /**
     * Deletes the schedule that equals to the one edited by user.
     *
     * @param scheduleCheck
     *            The ScheduleCheck we want to delete.
     */
    private void deleteSchedule(ScheduleCheck scheduleCheck) {
        mLoadingProgressBarLayout.setVisibility(View.VISIBLE);

        // The "remove" event is tracked before the request is sent, so it is recorded even if the
        // delete later fails.
        trackScheduleEvent("remove");
        
        finderCommonApis.deleteScheduleCheck(scheduleCheck.getId()).enqueue(new DeleteScheduleCallback());
    }

    /**
     * Initializes the list of WhenToNotify options and maps them to their alert directions.
     */
    private void loadWhenToNotifyOptions() {
        // A LinkedHashMap keeps entries in option order. The string array must have no more
        // entries than alertDirections, or the loop indexes past its three directions.
        alertDirectionLabels = new LinkedHashMap<>();

        whenToNotifyOptions = getResources().getStringArray(R.array.when_to_notify_options);
        for (int i = 0; i < whenToNotifyOptions.length; i++) {
            alertDirectionLabels.put(alertDirections[i], whenToNotifyOptions[i]);
        }
    }

    private void updateNotificationSettingsText() {
        // Builds a comma-separated summary: the push or SMS label first, then the parent email
        // label, then the third-party address. For example, push plus a third-party address gives
        // the push label, ", ", then the address.
        String pushNotification = getNotificationMethodLabel();

        List<String> notificationsList = new ArrayList<>();

        if (pushNotification != null) {
            notificationsList.add(pushNotification);
        }

        if (scheduleCheck.isNotifyParentViaEmail()) {
            AccountData accountData = AccountDataManager.cachedAccountData();
            String email = null;
            if (accountData != null) email = accountData.getEmail();
            // The parent email entry appears only when the cached account has a real address.
            // Null, empty and the literal text "null" are all skipped.
            if (email != null && !email.isEmpty() && !"null".equals(email)) {
                notificationsList.add(getString(R.string.notification_settings_email));
            }
        }

        if (scheduleCheck.isNotifyThirdPartyViaEmail()) {
            // A blank third-party address is skipped. The untrimmed value is what gets shown.
            String thirdPartyEmail = scheduleCheck.getThirdPartyEmail().trim();
            if (!thirdPartyEmail.isEmpty()) {
                notificationsList.add(scheduleCheck.getThirdPartyEmail());
            }
        }

        StringBuilder notifications = new StringBuilder();

        for (int i = 0, n = notificationsList.size(); i < n; i++) {
            if (i != 0) {
                notifications.append(", ");
            }

            notifications.append(notificationsList.get(i));
        }

        notificationSettingsText.setText(notifications.toString());
    }

    /**
     * Applies the default notification settings for new rules: Push notification.
     */
    private void enablePushByDefault() {
        scheduleCheck.setNotifyParentViaPush(true);
    }

    private int findSelectedLandmarkIndex() {
        // Returns -1 when the check has no place, the list index when the id is found, and 0 when
        // the id is missing, so the first landmark is pre-ticked.
        if (!Long.valueOf(-1L).equals(scheduleCheck.getLandmarkId())) {
            synchronized (landmarks) {
                for (int i = 0, length = landmarks.size(); i < length; i++) {
                    Landmark landmark = landmarks.get(i);
                    if (landmark.getId() == scheduleCheck.getLandmarkId()) {
                        return i;
                    }
                }
            }
        } else {
            return -1;
        }

        return 0;
    }

    private void refreshLayout() {
    }

    private void selectLandmark(final Landmark landmark) {
        // Choosing a place also reveals the when-to-notify row that updatePlaceSection hides for
        // checks without a place.
        scheduleCheck.setLandmarkId(landmark.getId());
        mSchedulePlace.setText(landmark.getName());

        whenToNotifyParent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!isFinishing() && hasFocus) {
            refreshLayout();
        }
    }

    @Nullable
    private String getNotificationMethodLabel() {
        // Push takes precedence over SMS. Null means neither is on, and the summary then leaves
        // this entry out.
        if (scheduleCheck.isNotifyParentViaPush()) {
            return getString(R.string.mobile_notification_push);
        } else if (scheduleCheck.isNotifyParentViaSMS()) {
            return getString(R.string.mobile_notification_text);
        } else {
            return null;
        }
    }

    private void applyNotificationSettings(ScheduleCheck notificationsScheduleCheck) {
        // Only the five notification fields are copied. Time, days, place and direction already in
        // the check are kept.
        scheduleCheck.setNotifyParentViaSMS(notificationsScheduleCheck.isNotifyParentViaSMS());
        scheduleCheck.setNotifyParentViaPush(notificationsScheduleCheck.isNotifyParentViaPush());
        scheduleCheck.setNotifyParentViaEmail(notificationsScheduleCheck.isNotifyParentViaEmail());
        scheduleCheck.setNotifyThirdPartyViaEmail(notificationsScheduleCheck.isNotifyThirdPartyViaEmail());
        scheduleCheck.setThirdPartyEmail(notificationsScheduleCheck.getThirdPartyEmail());
        updateNotificationSettingsText();
    }
}
