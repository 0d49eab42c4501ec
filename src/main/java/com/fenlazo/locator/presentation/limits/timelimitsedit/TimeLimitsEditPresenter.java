/*
 * Drives a screen that creates, edits or deletes one time restriction for a device. onStart sets
 * the shared restriction field in one of three ways: it loads the restriction by id, reuses the
 * one already held, or builds a default for the requested type. showRestriction then pushes it to
 * the view. View callbacks change that same object in place (days, times, name) until a save
 * callback checks the name and then the time, calls LimitsService, and on success reports through
 * onActionDone. Failures go to handleError, which picks a view reaction from the kind of exception
 * the service maps them to.
 */
package com.fenlazo.locator.presentation.limits.timelimitsedit;

import com.fenlazo.locator.presentation.limits.analytics.TimeLimitsAnalytics;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.cni.enums.LimitsAction;
import com.fenlazo.ring.commons.cni.enums.TimeLimitsException;
import com.fenlazo.ring.commons.cni.models.limits.DayOfWeekEnum;
import com.fenlazo.ring.commons.cni.models.limits.RestrictionType;
import com.fenlazo.ring.commons.cni.models.limits.TimeOfDayEntity;
import com.fenlazo.ring.commons.cni.models.limits.TimeRestrictionEntity;
import com.fenlazo.ring.commons.cni.util.RestrictionUtil;
import com.fenlazo.ring.commons.ui.feedback.FeedbackEvent;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;
import com.fenlazo.ring.limits.LimitsService;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class TimeLimitsEditPresenter extends BasePresenter<TimeLimitsEditContract.View>
        implements TimeLimitsEditContract.Presenter {
    public String accountId;
    public RestrictionType restrictionType;
    public String deviceId;
    public final String displayName;
    public TimeRestrictionEntity restriction;
    public String restrictionId;

    public LimitsService limitsService;
    public TimeLimitsAnalytics analytics;
    public final FeedbackService feedbackService;

    @Inject
    public TimeLimitsEditPresenter(String accountId, String deviceId, String restrictionId, Integer restrictionTypeOrdinal,
                                   boolean kidsPlan, String displayName,
                                   LimitsService limitsService, TimeLimitsAnalytics analytics,
                                   FeedbackService feedbackService) {
        this.accountId = accountId;
        this.deviceId = deviceId;
        this.restrictionId = restrictionId;
        // The Integer is used as an index into RestrictionType.values(). A null throws on unboxing
        // and an out-of-range value throws ArrayIndexOutOfBoundsException. For example, 0 selects
        // the first constant, which onStart treats as school hours.
        this.restrictionType = RestrictionType.values()[restrictionTypeOrdinal.intValue()];
        this.limitsService = limitsService;
        this.analytics = analytics;
        this.feedbackService = feedbackService;
        this.displayName = displayName;
    }

    /**
     * Returns true only when the service's isValidTimeRestriction reports false. Otherwise it logs
     * DUPLICATE_RESTRICTION, dismisses the dialog and returns false, so the save is skipped.
     */
    private boolean isRestrictionTimeValid() {
        if (!this.limitsService.isValidTimeRestriction(this.deviceId, this.restriction)) {
            return true;
        }
        this.analytics.trackError(TimeLimitsException.DUPLICATE_RESTRICTION.toString());
        getView().dismissDialog();
        return false;
    }

    /**
     * There are three outcomes. A null or empty name logs GENERIC_ERROR and returns false. A name
     * the service flags logs DUPLICATE_NAME and returns false. Otherwise the trimmed name is
     * written into restriction and the method returns true. A whitespace-only name is not empty,
     * so it passes and is stored as "", and "  Homework " is stored as "Homework".
     */
    public final boolean validateName(String str) {
        if (str != null && !str.isEmpty()) {
            if (!this.limitsService.isValidTimeRestrictionForDevice(this.deviceId, this.restriction, str)) {
                getView().showProgress();
                setRestrictionName(str.trim());
                return true;
            }
            this.analytics.trackError(TimeLimitsException.DUPLICATE_NAME.toString());
            getView().showDeleted();
            return false;
        }
        this.analytics.trackError(TimeLimitsException.GENERIC_ERROR.toString());
        getView().showDaysPicker();
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A non-empty restrictionId means an existing restriction is loaded from the service, and
        // an empty one means a new restriction. A null id would throw here.
        if (!this.restrictionId.isEmpty()) {
            addDisposable(this.limitsService.getTimeRestriction(this.restrictionId)
                                           .compose(this.<TimeRestrictionEntity>bindUiWithProgressObservableDefault())
                                           .subscribe((Consumer<TimeRestrictionEntity>) this::showRestriction,
                                                   (Consumer<Throwable>) getView()::showError));
        } else if (this.restriction != null) {
            // When a restriction is already held, it is shown again rather than replaced, so edits
            // made before a restart are kept.
            showRestriction(this.restriction);
        } else {
            // New restriction: start from the default for the requested type
            int ordinal = this.restrictionType.ordinal();
            if (ordinal == 0) {
                this.restriction = TimeRestrictionEntity.getDefaultSchoolHoursRestriction();
            } else if (ordinal == 1) {
                this.restriction = TimeRestrictionEntity.getDefaultNightHoursRestriction();
            } else if (ordinal == 2) {
                // The device's current restriction count and the context are passed to build the
                // default.
                this.restriction = TimeRestrictionEntity.getDefaultRestriction(this.limitsService.countTimeRestrictions(this.deviceId), getContext());
            } else {
                // Any other ordinal leaves restriction null and sends nothing to the view.
                return;
            }
            showRestriction(this.restriction);
        }
    }

    @Override
    public String getDisplayName() {
        return this.displayName;
    }

    @Override
    public TimeOfDayEntity getEndTime() {
        return this.restriction.getEndTime();
    }

    @Override
    public TimeOfDayEntity getStartTime() {
        return this.restriction.getStartTime();
    }

    @Override
    public void onDaysChanged(List<DayOfWeekEnum> list) {
        // Only the in-memory restriction changes here. Nothing is persisted until a save callback
        // runs.
        this.restriction.setDaysList(list);
        getView().showSaved();
    }

    @Override
    public void onTimeSet(int hours, int minutes, boolean isStart) {
        if (isStart) {
            this.restriction.setStartTime(new TimeOfDayEntity().hours(hours).minutes(minutes));
        } else {
            this.restriction.setEndTime(new TimeOfDayEntity().hours(hours).minutes(minutes));
        }
        showTimeFields();
    }

    public final void showTimeFields() {
        // The duration shown is computed by RestrictionUtil from the current start and end, so it
        // updates after each onTimeSet.
        TimeOfDayEntity durationBetween = RestrictionUtil.durationBetween(this.restriction.getStartTime(), this.restriction.getEndTime());
        getView().showTime(durationBetween.getHours().intValue(), durationBetween.getMinutes().intValue());
        getView().setupTimeFields(this.restriction);
    }

    public void sendSaveFeedback() {
        RestrictionType restrictionType = this.restrictionType;
        // Only school-hours and night-hours restrictions send feedback on save. Other types send
        // none.
        if (restrictionType == RestrictionType.SCHOOL_HOURS) {
            this.feedbackService.trackEvent(getContext(), FeedbackEvent.SET_SCHOOL_HOURS_SAVE);
        } else if (restrictionType == RestrictionType.NIGHT_HOURS) {
            this.feedbackService.trackEvent(getContext(), FeedbackEvent.SET_NIGHT_HOURS_SAVE);
        }
    }

    public void setRestrictionName(String str) {
        this.restriction.setName(str.trim());
    }

    @Override
    public void onGroupIdSet(String str) {
        // Because of short-circuit evaluation, the time check runs only when the name passes, and
        // validateName has already stored the name on restriction before the save.
        if (validateName(str) && isRestrictionTimeValid()) {
            addDisposable(this.limitsService.saveTimeRestriction(this.accountId, this.deviceId, this.restriction).doOnSuccess(timeRestrictionEntity -> {
                // This runs in doOnSuccess, so save feedback is sent only after a successful
                // create.
                sendSaveFeedback();
            }).compose(this.<TimeRestrictionEntity>bindUiWithProgressSingleDefault()).subscribe(limitsResponse -> {
                onActionDone(LimitsAction.CREATE);
            }, th -> {
                handleError(th);
            }));
        }
    }

    @Override
    public void onUserIdSet(String str) {
        // The name is stored as given, with no trimming or validation.
        this.restriction.setName(str);
    }

    @Override
    public void onRestrictionIdSet(String str) {
        if (validateName(str) && isRestrictionTimeValid()) {
            // Editing passes the restriction's own id to saveTimeRestrictionForDevice, while
            // creating calls saveTimeRestriction without one.
            addDisposable(this.limitsService.saveTimeRestrictionForDevice(this.accountId, this.deviceId, this.restriction.getId(), this.restriction).compose(this.<TimeRestrictionEntity>bindUiWithProgressSingleDefault()).subscribe(limitsResponse -> {
                onActionDone(LimitsAction.EDIT);
            }, th -> {
                handleError(th);
            }));
        }
    }

    @Override
    public void onRemoveConfirmed() {
        addDisposable(this.limitsService.deleteTimeRestriction(this.accountId, this.deviceId, this.restriction.getId()).compose(bindUiWithProgressCompletableDefault()).subscribe(() -> {
            onActionDone(LimitsAction.DELETE_CONFIRM);
        }, th -> {
            handleError(th);
        }));
    }

    @Override
    public void onDeleteClicked() {
        // The tag is compared by calling equals on the constant's tag, so a null tag on the
        // restriction falls through to the plain branch. School-hours and night-hours names are
        // shown lowercased, and other names are shown as stored.
        if (RestrictionType.NIGHT_HOURS.getTag().equals(this.restriction.getTag())) {
            this.feedbackService.trackEvent(getContext(), FeedbackEvent.NIGHT_HOURS_REMOVE);
            getView().showMessage(this.restriction.getName().toLowerCase());
        } else if (RestrictionType.SCHOOL_HOURS.getTag().equals(this.restriction.getTag())) {
            this.feedbackService.trackEvent(getContext(), FeedbackEvent.SCHOOL_HOURS_REMOVE);
            getView().showMessage(this.restriction.getName().toLowerCase());
        } else {
            getView().showMessage(this.restriction.getName());
        }
        // The DELETE action is tracked when delete is clicked, before any confirmation. A
        // successful removal tracks DELETE_CONFIRM separately.
        trackAction(LimitsAction.DELETE);
    }

    public final void onActionDone(LimitsAction limitsAction) {
        trackAction(limitsAction);
        getView().showLoadError();
    }

    public final void trackAction(LimitsAction limitsAction) {
        int ordinal = limitsAction.ordinal();
        // Ordinal 0 sends create feedback, and ordinals 1 and 3 send edit feedback. Any other
        // ordinal, such as 2, sends no feedback. Analytics is recorded in every case.
        if (ordinal == 0) {
            this.feedbackService.onCreateFeedback(getContext());
        } else if (ordinal == 1 || ordinal == 3) {
            this.feedbackService.onEditFeedback(getContext());
        }
        this.analytics.trackRestrictionAction(this.restriction, limitsAction);
    }

    public final void handleError(Throwable th) {
        this.analytics.trackError(th.getMessage());
        // Ordinal 0 dismisses the dialog, 2 hides progress and 3 shows the error. Any other
        // ordinal, such as 1, is only logged and leaves the view unchanged.
        int ordinal = this.limitsService.toTimeLimitsException(th).ordinal();
        if (ordinal == 0) {
            getView().dismissDialog();
        } else if (ordinal == 2) {
            getView().hideProgress();
        } else if (ordinal != 3) {
            Log.e(th, "Should never be here");
        } else {
            getView().showError(th);
        }
    }

    public final void showRestriction(TimeRestrictionEntity timeRestrictionEntity) {
        // The field is assigned before the view calls, because showTimeFields reads the start and
        // end times from it.
        this.restriction = timeRestrictionEntity;
        getView().setData(timeRestrictionEntity);
        showTimeFields();
        getView().showSaved();
    }
}
