/*
 * Shows and edits one time restriction (name, weekdays, start and end time) and hands each user
 * action to a presenter that an injector builds from the bundle arguments. The presenter's entity
 * arrives through setData, which fills the header, name field, buttons, weekdays and time fields.
 * The contract callbacks such as showTime, showSaved and the dialog methods are implemented here
 * for the presenter to call. Add and save are enabled only when the name is valid and at least one
 * day is selected; each click disables its own button first, and several callbacks enable add and
 * save again. Dialog results are routed by request code, and the view fields hold references only
 * between createView and onViewDestroyed.
 */
package com.fenlazo.locator.presentation.limits.timelimitsedit;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.cni.models.limits.DayOfWeekEnum;
import com.fenlazo.ring.commons.cni.models.limits.RestrictionType;
import com.fenlazo.ring.commons.cni.models.limits.TimeRestrictionEntity;
import com.fenlazo.ring.commons.cni.util.RestrictionUtil;
import com.fenlazo.ring.commons.ui.ScreenHeaderView;
import com.fenlazo.ring.commons.ui.cni.WeekSelectorWidget;
import com.fenlazo.ring.commons.ui.util.Bound;
import com.fenlazo.util.android.KeyboardUtil;
import com.fenlazo.util.ui.ViewUtils;
import com.talvario.sdk.util.MathUtil;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import e.p.a.e.y.x;

import java.util.List;

/**
 * View for editing time restrictions
 */
public class TimeLimitsEditView extends BaseToolbarController<TimeLimitsEditContract.View, TimeLimitsEditContract.Presenter>
        implements TimeLimitsEditContract.View, WeekSelectorWidget.DaySelectedListener {

    // Hour and minute steps of the time pickers
    public static final Integer MIN_TIME_VALUE = 1;
    public static final Integer TIME_STEP_MINUTES = 15;

    /**
     * Reuses MIN_TIME_VALUE, so this request code is 1. It must stay different from
     * REMOVE_DIALOG_REQUEST, because onDialogPositiveClick tells the two dialogs apart only by
     * this number. Changing MIN_TIME_VALUE also changes this code.
     */
    public static final Integer CLOSE_DIALOG_REQUEST = MIN_TIME_VALUE;
    public static final Integer REMOVE_DIALOG_REQUEST = 2;

    /**
     * Built once in the constructor from the bundle values; createPresenter depends on it, so it
     * has to exist before any presenter is requested.
     */
    public final TimeLimitsEditContract.Injector injector;

    /**
     * Set in createView and used as the source of the accessibility announcements for the error
     * dialogs.
     */
    public View rootView;

    public ScreenHeaderView headerView;

    public ViewGroup nameLayout;

    public EditText nameInput;

    public TextView startTimeView;

    public TextView endTimeView;

    public WeekSelectorWidget weekdaysWidget;

    public TextView durationView;

    public Button removeButton;

    public Button saveButton;

    public Button addButton;

    public TextInputLayout nameInputLayout;

    public Toolbar toolbar2;

    public View contentView;

    public boolean isKidsPlan;

    public String startTimeTitle;

    public String endTimeTitle;

    /**
     * Read from the bundle as an int and compared against RestrictionType ordinals in setupTexts.
     */
    public Integer restrictionType;

    /**
     * Format string with one argument, filled in by showMessage.
     */
    public String removeMessageTemplate;

    /**
     * Constructs the controller from the given arguments bundle.
     *
     * @param args The bundle for the view.
     */
    public TimeLimitsEditView(Bundle args) {
        super(args);
        // These keys must match the ones the convenience constructors put, or the values arrive as
        // null.
        String groupId = args.getString("GROUP_ID");
        String userId = args.getString("USER_ID");
        String displayName = args.getString("DISPLAY_NAME");
        String timeRestriction = args.getString("TIME_RESTRICTION");
        // getInt returns 0 when RESTRICTION_TYPE is absent, so a bundle without it behaves like
        // the type with ordinal 0.
        restrictionType = args.getInt("RESTRICTION_TYPE");
        // The five-argument constructor puts no IS_KIDS_PLAN, so screens built through it always
        // get false here.
        isKidsPlan = args.getBoolean("IS_KIDS_PLAN", false);
        // The builder's setters fill other fields than their names tell (setGroupId the account,
        // setRestrictionId the device, setUserId the restriction): each value goes where the
        // presenter reads it.
        injector = new DaggerTimeLimitsEditContract_Injector.Builder()
                .setGroupId(groupId)
                .setRestrictionId(userId)
                .setUserId(timeRestriction)
                .setDisplayName(displayName)
                .setRestrictionType(restrictionType)
                .setKidsPlan(isKidsPlan)
                .setSdkProvisions(SdkProvisions.Companion.get())
                .build();

    }

    public TimeLimitsEditView(String timeRestriction, Integer restrictionType, String groupId, String userId,
                              String displayName) {

        // Wraps the arguments into a bundle under the keys the bundle constructor reads, so both
        // paths build the same injector.
        this(new BundleBuilder()
                .putString("GROUP_ID", groupId)
                .putString("USER_ID", userId)
                .putString("DISPLAY_NAME", displayName)
                .putString("TIME_RESTRICTION", timeRestriction)
                .putInt("RESTRICTION_TYPE", restrictionType).build());
    }

    public TimeLimitsEditView(String timeRestriction, Integer restrictionType, String groupId, String userId,
                              String displayName, boolean isKidsPlan) {
        // Same as the five-argument form, plus IS_KIDS_PLAN, which changes the title for
        // custom-hours restrictions in setupTexts.
        this(new BundleBuilder()
                .putString("GROUP_ID", groupId)
                .putString("USER_ID", userId)
                .putString("DISPLAY_NAME", displayName)
                .putString("TIME_RESTRICTION", timeRestriction)
                .putInt("RESTRICTION_TYPE", restrictionType)
                .putBoolean("IS_KIDS_PLAN", isKidsPlan).build());
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedViewState) {
        // setupTexts announces through contentView, so it has to be set before setData can run.
        contentView = view;
        super.onViewCreated(view, savedViewState);

        // Day taps reach the presenter through onDaysChanged below.
        weekdaysWidget.setDaySelectedListener(this);
        // Read once per view creation; a flag change only takes effect the next time the view is
        // created.
        int maxCharacters = ClientFlags.get().maxNameLength;

        if (ClientFlags.get().showMaxLengthError) {
            View[] views = new View[] {};
            // The subscription is kept in viewDisposables; each emitted flag is combined with the
            // current day selection before add and save are enabled. The max-length message gets
            // maxCharacters + 1, so a limit of 30 shows 31.
            viewDisposables.add(x.a(x.a(x.a(nameInput, new Bound(1, val -> getString(R.string.enter_valid_name)),
                    new Bound(maxCharacters, val -> getFormattedString(R.string.edit_text_error_max_length, maxCharacters + 1)),
                    views), views), nameInput, false).subscribe(isValid -> setButtonsEnabled(isValid && weekdaysWidget.hasSelectedDays())));
        } else {
            // Same enable rule as above, with 1 and maxCharacters passed as plain numbers instead
            // of bounds with messages.
            viewDisposables.add(x.a(nameInput, 1, maxCharacters, false, new View[0]).subscribe(isValid ->
                    setButtonsEnabled(isValid && weekdaysWidget.hasSelectedDays())));
        }
    }

    private void setButtonsEnabled(boolean isEnabled) {
        // Pushes the untrimmed name text to the presenter on every enable change, while the click
        // handlers send it trimmed.
        getPresenter().onUserIdSet(nameInput.getText().toString());
        // Only add and save change here; the remove button is handled by onRemoveClicked and
        // onButtonClicked.
        addButton.setEnabled(isEnabled);
        saveButton.setEnabled(isEnabled);
    }

    @Override
    public void setData(TimeRestrictionEntity entity) {
        // Each helper reads the same entity and writes its own views.
        setupTexts(entity);
        setupNameLayout(entity);
        setupButtons(entity);
        setupWeekdays(entity);
        setupTimeFields(entity);
    }


    private void setErrorContentDescription(String errorText) {
        // Looks up the error text view inside the layout; it is called right after setError so the
        // view is found while the error shows, and if the lookup returns null nothing is set.
        final TextView textView = (TextView) nameInputLayout.findViewById(com.google.android.material.R.id.textinput_error);
        if (textView != null) {
            final String errorMessage = getFormattedString(R.string.content_desc_error, errorText);
            textView.setContentDescription(errorMessage);
        }
    }

    @Override
    public void showProgress() {
        // Clears any name error; showSaved calls this when the trimmed name length passes.
        nameInputLayout.setError(null);
    }

    @Override
    public void hideProgress() {
        // Gives add and save back to the user before showing the max-restrictions dialog, since
        // the click handlers disabled them.
        setButtonsEnabled(true);
        showResourceDialog(R.string.uc_max_restrictions_error_title, R.string.uc_max_restrictions_error);
    }

    @Override
    public void showResourceDialog(@StringRes int title, @StringRes int description) {
        rootView.announceForAccessibility(getString(R.string.content_desc_dialog_error));
        // Not cancelable, so the dialog stays until the user presses OK.
        createDialogBuilder().setTitle(title)
                .setMessage(description)
                .setCancelable(false)
                .setPositiveButton(R.string.ok)
                .show();
    }

    @Override
    public void showDeleted() {
        // Puts the duplicate-restriction message on the name field and gives it a matching
        // accessibility description.
        nameInputLayout.setError(getString(R.string.uc_duplicate_restriction_error));
        setErrorContentDescription(getString(R.string.uc_duplicate_restriction_error));
    }

    @Override
    public void showError(Throwable throwable) {
        // Enables add and save again before the fatal dialog; pressing OK then closes the screen.
        setButtonsEnabled(true);
        rootView.announceForAccessibility(getString(R.string.content_desc_dialog_error));

        // Uses CLOSE_DIALOG_REQUEST, so pressing OK closes the screen in onDialogPositiveClick.
        createDialogBuilder().setTitle(R.string.error_title)
                .setMessage(R.string.error_fatal_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok)
                .setRequestCode(CLOSE_DIALOG_REQUEST)
                .show();
    }

    private void setupTexts(final TimeRestrictionEntity entity) {
        // The title comes from the entity's resource id, unless this is a kids-plan custom-hours
        // restriction, which uses its own title.
        String title = getResources().getString(entity.getDisplayTitle());
        if (isKidsPlan && this.restrictionType == RestrictionType.CUSTOM_HOURS.ordinal()) {
            title = getResources().getString(R.string.custom_hours_kids_plan_title);
        }
        String subtitle = getResources().getString(entity.getDisplaySubtitle());

        // Announces the screen with the restriction's name when the texts are filled.
        contentView.announceForAccessibility(getFormattedString(R.string.content_desc_time_limits_screen, entity.getName()));

        headerView.setTitle(title);
        // An empty subtitle leaves the subtitle hidden; otherwise it is used as a format string
        // with the presenter's display name.
        if (!subtitle.isEmpty()) {
            headerView.setSubtitle(String.format(subtitle, getPresenter().getDisplayName()));
            headerView.setSubtitleVisibility(true);
        }

        headerView.setContentDescription(getFormattedString(R.string.content_desc_heading_level_one, title));

        // The title and the close-button text are joined with no separator.
        toolbar2.setContentDescription(new StringBuilder()
                .append(title)
                .append(getString(R.string.close_button))
                .toString());

        nameInput.setText(entity.getName());

        if (!entity.getName().isEmpty()) {
            nameInput.setText(entity.getName());
        }
        // Places the cursor after the last character, for example at 7 for a seven-letter name.
        nameInput.setSelection(entity.getName().length());
    }

    @Override
    public void onDialogPositiveClick(int requestCode) {
        // The base class handles the click first; then the request code picks the action.
        super.onDialogPositiveClick(requestCode);
        if (requestCode == CLOSE_DIALOG_REQUEST) {
            closeScreen();
        } else if (requestCode == REMOVE_DIALOG_REQUEST) {
            // Only the confirmation dialog from showMessage carries REMOVE_DIALOG_REQUEST.
            getPresenter().onRemoveConfirmed();
        }
    }

    @Override
    public void dismissDialog() {
        // Enables add and save again, then explains that the chosen time duplicates an existing
        // restriction.
        setButtonsEnabled(true);
        showResourceDialog(R.string.uc_duplicate_restriction_time_title, R.string.uc_duplicate_restriction_time);
    }

    @Override
    public void showLoadError() {
        // Closes without any dialog when loading fails.
        closeScreen();
    }

    private void setupNameLayout(final TimeRestrictionEntity entity) {
        // The name field is shown only for custom-hours restrictions; for other tags its
        // visibility stays as the layout sets it.
        if (RestrictionType.CUSTOM_HOURS.getTag().equals(entity.getTag())) {
            ViewUtils.setVisible(true, nameLayout);
        }
    }

    private void setupButtons(final TimeRestrictionEntity entity) {
        // A null id marks a restriction that is not yet stored, so only the add button is offered;
        // a stored one gets remove and save.
        if (entity.getId() == null) {
            if (RestrictionType.CUSTOM_HOURS.getTag().equals(entity.getTag())) {
                addButton.setText(getResources().getString(R.string.literal_save));
            } else {
                // A new restriction with another tag is logged, yet the add button is still shown
                // with its layout text.
                Log.e("No other restrictions");
            }
            ViewUtils.setVisible(true, addButton);
        } else {
            ViewUtils.setAllVisible(true, removeButton, saveButton);
        }
    }

    private void setupWeekdays(final TimeRestrictionEntity entity) {
        weekdaysWidget.setWeekdays(entity.getDaysList());
    }

    @Override
    public void setupTimeFields(final TimeRestrictionEntity entity) {
        // Both times are formatted with the activity context from the entity's hours and minutes.
        String start = RestrictionUtil.formatTime(getActivity(),
                entity.getStartTime().getHours(),
                entity.getStartTime().getMinutes());
        String end = RestrictionUtil.formatTime(getActivity(),
                entity.getEndTime().getHours(),
                entity.getEndTime().getMinutes());

        String startLabel = getString(R.string.time_limits_start_time);
        String doubleTap = getString(R.string.time_limits_double_tap);

        startTimeView.setText(start);
        // The label, the time and the double-tap hint are joined with no separators.
        startTimeView.setContentDescription(startLabel + start + doubleTap);

        // Each call replaces the click listeners, so the presenter can call this again to refresh
        // the fields.
        startTimeView.setOnClickListener(v -> setupStartTimeListener(getActivity()));

        String endLabel = getString(R.string.time_limits_end_time);
        String doubleTapEnd = getString(R.string.time_limits_double_tap);

        endTimeView.setText(end);
        endTimeView.setContentDescription(endLabel + end + doubleTapEnd);

        endTimeView.setOnClickListener(v -> setupEndTimeListener(getActivity()));
    }

    public void setupStartTimeListener(Context context) {
        // The picker opens at the presenter's current start time, not at the text shown, and the
        // seconds value is ignored. The text is updated first, then the presenter gets the time
        // with true, which marks the start time.
        TimePickerDialog dialogFragment = TimePickerDialog.newInstance((dialog, hourOfDay, minute, second) -> {
            startTimeView.setText(RestrictionUtil.formatTime(getApplicationContext(), hourOfDay, minute));
            getPresenter().onTimeSet(hourOfDay, minute, true);
        }, getPresenter().getStartTime().getHours(), getPresenter().getStartTime().getMinutes(),
                DateFormat.is24HourFormat(getActivity()));

        dialogFragment.setTimeInterval(MIN_TIME_VALUE, TIME_STEP_MINUTES);
        dialogFragment.setAccentColor(getThemeAccentColor());
        dialogFragment.setTitle(startTimeTitle);
        dialogFragment.setOkText(R.string.literal_save);
        // The cast requires the host activity to be a FragmentActivity; the tag names the dialog
        // in the fragment manager.
        dialogFragment.show(((FragmentActivity) getActivity()).getSupportFragmentManager(), "START_TIME_DIALOG_TAG");

    }

    public void setupEndTimeListener(Context context) {
        // Mirrors the start picker, but opens at the presenter's end time and passes false so the
        // presenter stores the end time.
        TimePickerDialog dialogFragment = TimePickerDialog.newInstance((dialog, hourOfDay, minute, second) -> {
            endTimeView.setText(RestrictionUtil.formatTime(getApplicationContext(), hourOfDay, minute));
            getPresenter().onTimeSet(hourOfDay, minute, false);
        }, getPresenter().getEndTime().getHours(), getPresenter().getEndTime().getMinutes(),
                DateFormat.is24HourFormat(getActivity()));

        dialogFragment.setTimeInterval(MIN_TIME_VALUE, TIME_STEP_MINUTES);
        dialogFragment.setAccentColor(getThemeAccentColor());
        dialogFragment.setTitle(endTimeTitle);
        dialogFragment.setOkText(R.string.literal_save);
        dialogFragment.show(((FragmentActivity) getActivity()).getSupportFragmentManager(), "END_TIME_DIALOG_TAG");
    }

    @Override
    public void onDaysChanged(List<DayOfWeekEnum> days) {
        // Forwards the widget's full new day list to the presenter.
        getPresenter().onDaysChanged(days);
    }

    @Override
    public void showDaysPicker() {
        // Shows the invalid-name message on the name field; showSaved uses it when the trimmed
        // length fails.
        nameInputLayout.setError(getString(R.string.enter_valid_name));
        setErrorContentDescription(getString(R.string.enter_valid_name));
    }

    @Override
    public void showMessage(String message) {
        // Asks to confirm removal with the presenter's text put into the template. Remove leads to
        // onDialogPositiveClick and onRemoveConfirmed, and cancel leads to onButtonClicked, which
        // enables the remove button again.
        createDialogBuilder().setMessageText(String.format(removeMessageTemplate, message))
                .setCancelable(false)
                .setPositiveButton(R.string.literal_remove)
                .setNegativeButton(R.string.literal_cancel)
                .setRequestCode(REMOVE_DIALOG_REQUEST)
                .show();
    }

    @Override
    public int getActionBarUpIcon() {
        // The client flag chooses between the light and the regular close icon.
        return ClientFlags.get().useLightCloseIcon ? R.drawable.ic_close_light : R.drawable.ic_close;
    }

    /**
     * Gets the theme's accent color.
     *
     * @return The theme's accent color.
     */
    private int getThemeAccentColor() {
        TypedValue typedValue = new TypedValue();
        getActivity().getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, typedValue, true);
        return typedValue.data;
    }

    @NonNull
    @Override
    public View createView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflated without attaching to the container; the inflated view itself is returned below
        // for the base class to attach.
        rootView = layoutInflater.inflate(R.layout.usage_controls_customize_time_restrictions_view, viewGroup, false);
        headerView = (ScreenHeaderView) rootView.findViewById(R.id.header_view);
        nameLayout = (ViewGroup) rootView.findViewById(R.id.restriction_name_layout);
        nameInput = (EditText) rootView.findViewById(R.id.restriction_name_input);
        startTimeView = (TextView) rootView.findViewById(R.id.start_time);
        endTimeView = (TextView) rootView.findViewById(R.id.end_time);
        weekdaysWidget = (WeekSelectorWidget) rootView.findViewById(R.id.weekdays);
        durationView = (TextView) rootView.findViewById(R.id.duration);
        removeButton = (Button) rootView.findViewById(R.id.remove_restriction);
        saveButton = (Button) rootView.findViewById(R.id.save_restriction);
        addButton = (Button) rootView.findViewById(R.id.add_restriction);
        nameInputLayout = (TextInputLayout) rootView.findViewById(R.id.name_input_layout);
        toolbar2 = (Toolbar) rootView.findViewById(R.id.tool_bar);
        // The picker titles and the remove template are loaded here, while the view is built, for
        // the handlers below to use.
        startTimeTitle = getString(R.string.edit_lock_start_time);
        endTimeTitle = getString(R.string.edit_lock_end_time);
        getString(R.string.uc_time_restriction_hour);
        getString(R.string.uc_time_restriction_hours);
        getString(R.string.uc_time_restriction_minutes);
        getString(R.string.uc_time_restriction_hour_and_minutes);
        getString(R.string.uc_time_restriction_hours_and_minutes);
        removeMessageTemplate = getString(R.string.uc_remove_restriction);

        // Clicks go to the named handlers, which disable their own button before calling the
        // presenter.
        addButton.setOnClickListener(v -> onAddClicked());
        saveButton.setOnClickListener(v -> onSaveClicked());
        removeButton.setOnClickListener(v -> onRemoveClicked());

        return rootView;
    }

    @Override
    public void onViewDetached(@NonNull View view) {
        // Runs before super while headerView is still set, since onViewDestroyed later clears it.
        KeyboardUtil.hideKeyboard(headerView);
        super.onViewDetached(view);
    }

    public void onAddClicked() {
        // Disabled at once so repeated taps can't send the name twice; setButtonsEnabled enables
        // it again when the presenter reports a result.
        addButton.setEnabled(false);
        KeyboardUtil.hideKeyboard(headerView);
        // Sends the name with its leading and trailing spaces removed.
        getPresenter().onGroupIdSet(nameInput.getText().toString().trim());
    }

    @Override
    public void showSaved() {
        // Checks the trimmed length against 1 and the flag's maximum; a name of only spaces trims
        // to length 0, below 1, so the error is shown.
        boolean isValidNameLength = MathUtil.isInRange(nameInput.getText().toString().trim().length(),
                        1L,
                        ClientFlags.get().maxNameLength);
        if (isValidNameLength) {
            showProgress();
        } else {
            showDaysPicker();
        }
        // Add and save stay enabled only while the name is valid and at least one day is selected.
        boolean isEnabled = isValidNameLength && weekdaysWidget.hasSelectedDays();
        setButtonsEnabled(isEnabled);
    }

    public void onSaveClicked() {
        saveButton.setEnabled(false);
        KeyboardUtil.hideKeyboard(headerView);
        // Same pattern as onAddClicked, for a restriction that already exists.
        getPresenter().onRestrictionIdSet(nameInput.getText().toString().trim());
    }

    public void onRemoveClicked() {
        // Stays disabled until the remove dialog is cancelled or the screen changes.
        removeButton.setEnabled(false);
        KeyboardUtil.hideKeyboard(headerView);
        getPresenter().onDeleteClicked();
    }

    @Override
    public void onHasSelectionChanged(boolean hasSelection) {
    }

    @Override
    public void onButtonClicked(int requestCode) {
        // The remove dialog's cancel: re-enables the remove button that onRemoveClicked disabled,
        // so the user can start removal again.
        if (requestCode == REMOVE_DIALOG_REQUEST) {
            removeButton.setEnabled(true);
        }
    }

    @Override
    public void onViewDestroyed(View view) {
        // After this the listed views are null until createView runs again, so no callback may
        // touch them in between.
        super.onViewDestroyed(view);
        headerView = null;
        nameLayout = null;
        nameInput = null;
        startTimeView = null;
        endTimeView = null;
        weekdaysWidget = null;
        durationView = null;
        removeButton = null;
        saveButton = null;
        addButton = null;
        nameInputLayout = null;
        toolbar2 = null;
    }

    @Override
    public void showTime(int hours, int minutes) {
        // Picks the text by which parts are zero: 0 h 45 min shows only minutes, 2 h 0 min only
        // hours, 1 h 30 min both joined by a format string. Zero hours and zero minutes take the
        // first branch and show 0 minutes.
        if (hours == 0) {
            durationView.setText(getResources().getQuantityString(R.plurals.uc_time_restriction_minutes_plurals, minutes, minutes));
        } else if (minutes == 0) {
            durationView.setText(getResources().getQuantityString(R.plurals.uc_time_restriction_hours_plurals, hours, hours));
        } else {
            durationView.setText(
                    getFormattedString(R.string.uc_time_restriction_hours_and_minutes_plurals,
                                    getResources().getQuantityString(R.plurals.uc_time_restriction_hours_plurals, hours, hours),
                                    getResources().getQuantityString(R.plurals.uc_time_restriction_minutes_plurals, minutes, minutes)));
        }
    }

    @Override
    public TimeLimitsEditContract.Presenter createPresenter() {
        // The presenter comes from the injector built in the constructor, so it carries the
        // bundle's ids, name, type and plan flag.
        return injector.createPresenter();
    }
}
