/*
 * Runs the screen for adding or editing one reminder of a device, with Hilt component handling
 * written out in the fragment. onAttach creates a context wrapper and takes the scheduler provider
 * and analytics tracker from the application component. onCreate reads the device udid and item id
 * from the arguments. onCreateView binds the layout, loads the reminder from saved state, from the
 * view model's cached map or as a blank one, fills defaults and renders it. A non-empty itemId
 * selects edit mode both there and in setUpContent, and saveReminder sends the reminder through
 * the device service on an io thread, with its subscription held in the shared
 * CompositeDisposable.
 */
package com.dallenia.safepath.family.core.fragment.reminder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.InputTextWatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.att.halox.common.utils.CheckUtils;
import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.MenuResources;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.adapter.ViewClickDispatcher;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.databinding.ScreenVariantBinding;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.DialogConfigurator;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2;
import com.dallenia.safepath.family.shared.data.model.Importance;
import com.dallenia.safepath.family.shared.data.model.Recurrence;
import com.dallenia.safepath.family.shared.data.model.RecurrenceType;
import com.dallenia.safepath.family.shared.data.model.Reminder;
import com.dallenia.safepath.family.shared.exception.RequestErrorException;
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.reflect.f0;

/**
 * The fragment is its own component manager: generatedComponent builds the
 * FragmentComponentManager lazily, and injection reads from that component, so generatedComponent
 * must work before any injected field is used.
 */
public class ReminderAddEditFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager
{
    public static final int DEFAULT_VALUE = 0;

    public android.content.ContextWrapper fragmentComponentManager;
    /**
     * Set once from the first context; when true, getContext keeps returning the wrapper even
     * after super.getContext() has gone null.
     */
    public boolean contextRetained;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * Monitor for the double-checked creation of generatedComponentManager; final so every thread
     * locks the same object.
     */
    public final Object lock;
    /**
     * Guards injectIfNeeded so the two onAttach overloads and any later attach inject only once.
     */
    public boolean componentInjected;

    /**
     * Starts as an empty Reminder from the constructor and is replaced in onCreateView by restored
     * or cached data; the save path reads it directly.
     */
    public Reminder reminder;
    public SchedulerProvider threadUtils;
    public ScreenVariantBinding binding;
    public ReminderViewModel viewModel;
    public AnalyticsTracker analyticsTracker;
    public String deviceUdid;
    /**
     * Null or empty means add mode; onCreateView also sets it to null when the id is not found in
     * the cached map.
     */
    public String itemId;
    public SimpleDateFormat dateFormat;
    public io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
    /**
     * Holds the reminder's date and time shown on screen; restored from and saved to the
     * instance-state bundle under the key "date".
     */
    public Calendar calendar;

    public ReminderAddEditFragment() {
        super();
        this.lock = new Object();
        this.componentInjected = false;
        this.reminder = new Reminder();
    }

    /**
     * Static error handler for the save request: it hides progress and shows the limit dialog only
     * for a RequestErrorException whose request error is MAXIMUM_NUMBER_OF_ELEMENTS. Every other
     * throwable gets the error dialog chosen from the throwable.
     */
    public static void handlePatchError(final ReminderAddEditFragment fragment, final Throwable throwable) {
        timber.log.Timber.d("Error patching reminders", new Object[0]);
        fragment.setProgressVisible(false);
        if (throwable instanceof RequestErrorException && ((RequestErrorException) throwable).getRequestError()
                == ConsentErrorCode.MAXIMUM_NUMBER_OF_ELEMENTS) {
            fragment.showFragmentDialog(new DialogConfigurator(1));
        } else {
            fragment.showErrorDialogFor(f0.errorType(throwable));
        }
    }

    /**
     * Converts dp to pixels by scaling with the display density and adding 0.5 before the int
     * cast, which rounds to nearest for positive input; for example, 10 dp at density 1.5 gives
     * 15.5 and so 15 px, and at density 2.0 gives 20.5 and so 20 px.
     */
    public final int dpToPx(final int n) {
        return (int)(n * this.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Creates the wrapper only on the first call with a context; later calls keep the same
     * wrapper, which onAttach(Activity) relies on when it compares activities.
     */
    public final void initComponentManager() {
        if (this.fragmentComponentManager == null) {
            this.fragmentComponentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextRetained = NullChecks.isContextRetainable(super.getContext());
        }
    }

    /**
     * The flag is set before the lookups, so a failure while reading the component does not lead
     * to a second injection attempt. generatedComponent must be able to build the component, which
     * needs the fragment to be attached.
     */
    public final void injectIfNeeded() {
        if (!this.componentInjected) {
            this.componentInjected = true;
            final ApplicationComponent applicationComponent =
                    ((ActivityFragmentComponent) (ReminderFragmentComponent) this.generatedComponent()).applicationComponent;
            this.threadUtils = (SchedulerProvider) applicationComponent.schedulerProvider.get();
            this.analyticsTracker = (AnalyticsTracker) applicationComponent.switchingProvider.get();
        }
    }

    /**
     * The analytics event, with importance and recurrence type as properties, is sent as soon as
     * saving starts, before the request result is known. Both getters are dereferenced, so
     * onCreateView must already have filled their defaults.
     */
    public final void saveReminder() {
        this.setProgressVisible(true);
        final AnalyticsEvent2 analyticsProperties = new AnalyticsEvent2();
        analyticsProperties.put("Importance", this.reminder.getImportance().toString());
        analyticsProperties.put("Frequency", this.reminder.getRecurrence().getType().toString());
        this.analyticsTracker.broadcastEventWithParams("ReminderAddedSuccess", analyticsProperties);
        final String deviceUdid = this.deviceUdid;
        final Reminder reminder = this.reminder;
        // The reminder is handed to the device service together with the device udid; the
        // resulting Maybe is reduced to a Completable, so only completion or error reaches the
        // subscribers.
        final io.reactivex.rxjava3.core.Maybe patchFromSet =
                ((DeviceServiceImpl) this.viewModel.deviceService).watchDevice(deviceUdid, new androidx.room.rxjava3.a(reminder, 25));
        final io.reactivex.rxjava3.core.Completable completable = patchFromSet.ignoreElement();
        // getClass() on threadUtils throws NullPointerException if injection has not run, so the
        // chain is never built without it.
        this.threadUtils.getClass();
        final io.reactivex.rxjava3.core.Completable mainThreadCompletable = completable.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        this.threadUtils.getClass();
        // subscribeOn puts the request on the io scheduler, and the earlier observeOn delivers
        // success and error to the main thread, where the handlers touch views.
        final io.reactivex.rxjava3.core.Completable scheduledCompletable = mainThreadCompletable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        io.reactivex.rxjava3.disposables.Disposable observer = scheduledCompletable.subscribe(new ReminderPatchSuccessAction(this, 1), new ReminderValidationConsumer(this, 2));
        // Adding the subscription to the composite lets onDestroyView cancel a pending request
        // before the binding is dropped.
        this.disposables.add(observer);
    }

    /**
     * Shows a single-choice dialog with one RadioButton for each map entry, in the TreeMap's key
     * order. The value is the label, the key is the tag, and the entry equal to the current
     * selection starts checked. The current selection must be non-null and a key of the map, or an
     * IllegalStateException is thrown and no dialog is shown.
     */
    public final void showRadioGroupDialog(final FragmentActivity fragmentActivity, final TreeMap treeMap, final Enum enum1, final RecurrenceCallback recurrenceCallback) {
        final View view = this.getLayoutInflater().inflate(LayoutResourceIds.dialog_reminders_radio_group, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The layout root itself must be the RadioGroup; a different root type fails here with a
        // ClassCastException.
        final RadioGroup radioGroup = (RadioGroup) view;
        final com.skydoves.balloon.databinding.SingleViewBinding radioGroupBinding = new com.skydoves.balloon.databinding.SingleViewBinding(radioGroup, radioGroup, 8);
        final Dialog dialog = new Dialog(fragmentActivity);
        dialog.setContentView(radioGroup);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the window width and is
        // as tall as its buttons; the color 0 is fully transparent.
        dialog.getWindow().setLayout(-1, -2);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        if (treeMap.containsKey(enum1) && enum1 != null) {
            for (final Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
                final RadioButton radioButton = new RadioButton(fragmentActivity);
                radioButton.setText((CharSequence)entry.getValue());
                radioButton.setTextSize(20.0f);
                // Padding is 10 dp left, 8 dp top, 10 dp right and 10 dp bottom, converted through
                // dpToPx.
                radioButton.setPadding(this.dpToPx(10), this.dpToPx(8), this.dpToPx(10), this.dpToPx(10));
                radioButton.setTag(entry.getKey());
                ((RadioGroup)radioGroupBinding.view).addView(radioButton);
                if (enum1.equals(entry.getKey())) {
                    // The initial check is made before the listener is attached, so pre-selecting
                    // the current value does not fire the callback or close the dialog.
                    radioButton.setChecked(true);
                }
                radioButton.setOnCheckedChangeListener(new apptentive.com.android.feedback.survey.viewmodel.CheckedChangeDispatcher(4, recurrenceCallback, dialog));
            }
            dialog.show();
            return;
        }
        throw new IllegalStateException("current selection " + enum1 + " is incorrect");
    }

    /**
     * Double-checked locking: the volatile field makes the fast unsynchronized read see a fully
     * built manager, and the second null check inside the lock stops two threads from each
     * creating one.
     */
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    /**
     * Returns the wrapper instead of the raw context, so anything that uses the fragment's context
     * resolves through the component manager. It returns null only when there is no base context
     * and the first context was not marked as retainable.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextRetained) {
            return null;
        }
        this.initComponentManager();
        return this.fragmentComponentManager;
    }

    /**
     * Wraps the default factory in Hilt's fragment factory, so view models obtained through this
     * fragment, such as ReminderViewModel in onCreateView, can be created by Hilt.
     */
    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.injectIfNeeded();
    }

    /**
     * This overload also checks that an existing wrapper belongs to the same activity. Attaching
     * the fragment to a different activity after a wrapper exists fails checkState with the
     * message below.
     */
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final android.content.ContextWrapper fragmentComponentManager = this.fragmentComponentManager;
        boolean b = true;
        if (fragmentComponentManager != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentComponentManager) != activity) {
            b = false;
        }
        dagger.hilt.internal.Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.injectIfNeeded();
    }

    /**
     * Missing arguments leave both ids null, which the rest of the screen treats as add mode.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        if (this.getArguments() != null) {
            this.deviceUdid = this.getArguments().getString("EXTRA_DEVICE_UDID");
            this.itemId = this.getArguments().getString("EXTRA_ITEM_ID_KEY");
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View view = layoutInflater.inflate(LayoutResourceIds.fragment_reminder_add_edit, viewGroup, false);
        // Every view of the layout is required; the id of the first missing one is reported below.
        int id = ViewIdHolder.reminder_date_value_text_view;
        // Each lookup is done only if the previous one succeeded, and id is updated before each,
        // so the exception after the nesting names the first view that is missing.
        final TextView dateValueTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (dateValueTextView != null) {
            id = ViewIdHolder.reminder_importance_image_view;
            final ImageView importanceImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (importanceImageView != null) {
                id = ViewIdHolder.reminder_importance_text_view;
                final TextView importanceTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (importanceTextView != null) {
                    id = ViewIdHolder.reminder_note_edit_text;
                    final EditText noteEditText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (noteEditText != null) {
                        id = ViewIdHolder.reminder_repeat_image_view;
                        final ImageView repeatImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (repeatImageView != null) {
                            id = ViewIdHolder.reminder_repeat_text_view;
                            final TextView repeatTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (repeatTextView != null) {
                                id = ViewIdHolder.reminder_save_button;
                                final Button saveButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (saveButton != null) {
                                    id = ViewIdHolder.reminder_time_badge_image_view;
                                    final ImageView timeBadgeImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (timeBadgeImageView != null) {
                                        id = ViewIdHolder.reminder_time_text_view;
                                        final TextView timeTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (timeTextView != null) {
                                            id = ViewIdHolder.reminder_time_value_text_view;
                                            final TextView timeValueTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (timeValueTextView != null) {
                                                id = ViewIdHolder.reminder_title_edit_text;
                                                final EditText titleEditText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (titleEditText != null) {
                                                    this.binding = new ScreenVariantBinding((ConstraintLayout) view, dateValueTextView,
                                                            importanceImageView, importanceTextView, noteEditText, repeatImageView,
                                                            repeatTextView, saveButton, timeBadgeImageView, timeTextView,
                                                            timeValueTextView, titleEditText);
                                                    // The view model is taken from this fragment's own
                                                    // store, so it lives as long as the fragment, across
                                                    // view recreations.
                                                    this.viewModel = new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner)this).get(ReminderViewModel.class);
                                                    // The pattern gives an abbreviated weekday, the day
                                                    // of the month, an abbreviated month and a
                                                    // four-digit year, in the device's default locale.
                                                    this.dateFormat = new SimpleDateFormat("E, d MMM yyyy", Locale.getDefault());
                                                    this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
                                                    this.calendar = Calendar.getInstance();
                                                    // Saved state takes priority: after recreation the
                                                    // calendar and reminder come from
                                                    // onSaveInstanceState, and the cached map is not
                                                    // consulted.
                                                    if (bundle != null) {
                                                        this.calendar = (Calendar)bundle.getSerializable("date");
                                                        this.reminder = (Reminder)bundle.getParcelable("reminder");
                                                    } else if (!TextUtils.isEmpty(this.itemId)) {
                                                        final ReminderViewModel viewModel = this.viewModel;
                                                        final String deviceUdid = this.deviceUdid;
                                                        final String itemId = this.itemId;
                                                        // A device with no cached map, or a map without this
                                                        // item id, falls into the fallback branch below.
                                                        final Map remindersForDevice = viewModel.getRemindersForDevice(deviceUdid);
                                                        Reminder remindersForDevice2;
                                                        if (remindersForDevice == null) {
                                                            remindersForDevice2 = null;
                                                        }
                                                        else {
                                                            remindersForDevice2 = (Reminder) remindersForDevice.get(itemId);
                                                        }
                                                        if (remindersForDevice2 == null) {
                                                            // An item missing from the cached map falls back
                                                            // to a new, empty reminder in add mode.
                                                            this.reminder = new Reminder();
                                                            this.itemId = null;
                                                        }
                                                        else {
                                                            this.reminder = remindersForDevice2;
                                                            final Calendar calendar = this.calendar;
                                                            // The shown date becomes the reminder's next
                                                            // occurrence, computed by the reminder from the
                                                            // calendar's current value, which is still now at
                                                            // this point.
                                                            calendar.setTime(remindersForDevice2.getNextOccurrenceDate(calendar));
                                                        }
                                                    }
                                                    ((Button) this.binding.centerGuide).setEnabled(false);
                                                    ((EditText) this.binding.pickerView).addTextChangedListener(new InputTextWatcher(this, 20));
                                                    ((EditText) this.binding.endGuide).addTextChangedListener(new InputTextWatcher(this, 20));
                                                    // The defaults below fill whatever the loaded or
                                                    // blank reminder lacks: recurrence None, importance
                                                    // Low and the calendar's time as the date. Later
                                                    // code reads these values without null checks.
                                                    if (this.reminder.getRecurrence() == null) {
                                                        final Reminder reminder = this.reminder;
                                                        final RecurrenceType none = RecurrenceType.None;
                                                        final Recurrence recurrence = new Recurrence();
                                                        recurrence.setType(none);
                                                        reminder.setRecurrence(recurrence);
                                                    }
                                                    if (this.reminder.getImportance() == null) {
                                                        this.reminder.setImportance(Importance.Low);
                                                    }
                                                    if (this.reminder.getDate() == null) {
                                                        this.reminder.setDate(this.calendar.getTime());
                                                    }
                                                    // A newly added reminder starts enabled.
                                                    if (TextUtils.isEmpty(this.itemId)) {
                                                        this.reminder.setEnabled(Boolean.TRUE);
                                                    }
                                                    ((TextView) this.binding.bottomGuide).setText(com.dallenia.safepath.family.core.helpers.ViewContentHelper.toLabel(this.reminder.getRecurrence().getType()));
                                                    final Importance importance = this.reminder.getImportance();
                                                    int importanceRes;
                                                    // Medium, High and Urgent map to their own strings,
                                                    // and every other value, Low included, maps to the
                                                    // low string; for example, High selects
                                                    // reminders_importance_high.
                                                    if (importance != Importance.Medium) {
                                                        if (importance != Importance.High) {
                                                            if (importance != Importance.Urgent) {
                                                                importanceRes = com.dallenia.safepath.family.shared.StringResourceIds.reminders_importance_low;
                                                            }
                                                            else {
                                                                importanceRes = com.dallenia.safepath.family.shared.StringResourceIds.reminders_importance_urgent;
                                                            }
                                                        }
                                                        else {
                                                            importanceRes = com.dallenia.safepath.family.shared.StringResourceIds.reminders_importance_high;
                                                        }
                                                    }
                                                    else {
                                                        importanceRes = com.dallenia.safepath.family.shared.StringResourceIds.reminders_importance_medium;
                                                    }
                                                    final String string = this.getString(importanceRes);
                                                    // The urgent text is shown alone, while every other
                                                    // level is put into the reminder_importance_label
                                                    // format. The comparison uses the core urgent string
                                                    // and the mapping above uses the shared one, so both
                                                    // must hold the same text for urgent to be shown
                                                    // alone.
                                                    if (string.equals(this.getResources().getString(StringResourceIds.reminders_importance_urgent))) {
                                                        ((TextView) this.binding.startGuide).setText(string);
                                                    }
                                                    else {
                                                        ((TextView) this.binding.startGuide).setText(String.format(this.getString(StringResourceIds.reminder_importance_label), string));
                                                    }
                                                    ((TextView) this.binding.iconView).setText(DateUtils.formatDateTime(this.getContext(), this.calendar.getTimeInMillis(), 1));
                                                    // The time text uses DateUtils flag 1,
                                                    // FORMAT_SHOW_TIME, and the date text uses
                                                    // dateFormat, both from the same calendar.
                                                    this.binding.titleText.setText(this.dateFormat.format(this.calendar.getTime()));
                                                    // Title and description are filled only in edit
                                                    // mode; in add mode the EditTexts keep their own
                                                    // state.
                                                    if (!TextUtils.isEmpty(this.itemId)) {
                                                        ((EditText) this.binding.pickerView).setText(this.reminder.getTitle());
                                                        ((EditText) this.binding.endGuide).setText(this.reminder.getDescription());
                                                    }
                                                    ((TextView) this.binding.iconView).setOnClickListener(new ReminderActionClickListener(this, 0));
                                                    this.binding.titleText.setOnClickListener(new ReminderActionClickListener(this, 1));
                                                    ((TextView) this.binding.bottomGuide).setOnClickListener(new ReminderActionClickListener(this, 2));
                                                    // The label format is read once here and passed to
                                                    // the importance click handler, which gets the same
                                                    // format as the initial rendering.
                                                    final String importanceLabel = this.getString(StringResourceIds.reminder_importance_label);
                                                    ((TextView) this.binding.startGuide).setOnClickListener(new ViewClickDispatcher(23, this, importanceLabel));
                                                    ((Button) this.binding.centerGuide).setOnClickListener(new ReminderActionClickListener(this, 3));
                                                    // Reached only when every required view was found;
                                                    // all other paths end at the exception below.
                                                    return this.binding.getRoot();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last looked-up id, which is the one that returned null.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // dispose() is final for this composite, so it is done only when the fragment itself is
        // destroyed; anything added afterwards is disposed at once.
        this.disposables.dispose();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // clear() cancels pending requests, such as a save in flight, while the composite can
        // still be used, because the fragment may create a new view. Dropping the binding
        // afterwards lets the old view hierarchy be collected.
        this.disposables.clear();
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // The inflater is cloned with the component wrapper as its context, so views inflated for
        // this fragment see that wrapper as their context.
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The keys match the ones onCreateView reads back, and the reminder is stored whole, so
        // unsaved edits held in it survive recreation.
        bundle.putSerializable("date", this.calendar);
        bundle.putParcelable("reminder", this.reminder);
    }

    @Override
    public final void setUpContent() {
        // Edit mode gets the edit title, an up button, the edit menu and a RecurrenceMenuListener
        // on this fragment; add mode gets only the add title and the up button.
        if (!TextUtils.isEmpty(this.itemId)) {
            final ToolbarHelper toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this.getActivity());
            toolbarHelper.setTitleRes(StringResourceIds.reminders_edit_reminder);
            toolbarHelper.homeAsUpEnabled = true;
            toolbarHelper.menuResId = MenuResources.menu_fragment_edit_reminder;
            toolbarHelper.searchMenuItem = new RecurrenceMenuListener(this);
            toolbarHelper.setupToolbar();
        }
        else {
            final ToolbarHelper toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this.getActivity());
            toolbarHelper.setTitleRes(StringResourceIds.reminders_add_reminder);
            toolbarHelper.homeAsUpEnabled = true;
            toolbarHelper.setupToolbar();
        }
    }
}
