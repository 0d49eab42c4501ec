/*
 * Shows one device's reminders as a date-sorted list, or an empty-state image and text when there
 * are none. The device is chosen by the udid in the fragment arguments. On attach the fragment
 * builds its Hilt context wrapper and takes a scheduler provider and analytics tracker from the
 * application component. onCreateView then inflates the layout, gets ReminderViewModel, reads the
 * reminder map and emits the sorted list to a ReminderStateConsumer through an Rx subscription.
 * onToggleReminder sends a state action to the device service, and every subscription goes into
 * disposables, which onDestroy clears.
 */
package com.dallenia.safepath.family.core.fragment.reminder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.adapter.ReminderAdapter;
import com.dallenia.safepath.family.core.adapter.ReminderListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.databinding.FragmentRemindersBinding;
import com.dallenia.safepath.family.core.fragment.alarm.ReminderStateAction;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.device.DeviceTaskRunnable;
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.DispatchingClickListener;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.Reminder;
import com.dallenia.safepath.family.shared.util.ReminderDateComparator;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

public class ReminderListFragment extends BaseFragment implements ReminderListener, dagger.hilt.internal.GeneratedComponentManager {

    public static final int DEFAULT_POSITION = 0;

    public android.content.ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone; it is
     * read once, when componentContext is created.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public AnalyticsTracker analyticsTracker;

    public SchedulerProvider schedulerProvider;

    public FragmentRemindersBinding binding;

    public final Object componentManagerLock = new Object();
    /**
     * Set by the first inject call, so later attach callbacks do not fetch the dependencies again.
     */
    public boolean injected = false;

    /**
     * Holds every Rx subscription this fragment starts until onDestroy clears it.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /**
     * Read from the EXTRA_DEVICE_UDID argument; it stays null when the fragment has no arguments.
     */
    public String deviceUdid;
    public ReminderViewModel viewModel;
    public ReminderAdapter reminderAdapter;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads run the same two steps; the null check in
        // initializeComponentContext and the injected flag turn repeats into no-ops.
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // An existing wrapper may only be reused for the same activity; a re-attach to a different
        // one makes checkState throw with the message below.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Wraps the base context so lookups through it reach this fragment's component; it is
            // created once and reused on later attaches.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = NullChecks.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Pulls the dependencies from the component only once per fragment instance.
    public final void inject() {
        if (!injected) {
            injected = true;
            // The component is cast through ReminderMarker to ActivityFragmentComponent to reach
            // the application component, whose providers supply both fields.
            ApplicationComponent applicationComponent =
                    ((ActivityFragmentComponent) (ReminderMarker) generatedComponent()).applicationComponent;
            schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            analyticsTracker = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless disableGetContextFix is set, in which case the
        // last wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, which ViewModelProvider(this) in
        // onCreateView uses to build ReminderViewModel.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a component-aware wrapper, so views inflated for this fragment
        // see that context instead of the plain one.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void setUpContent() {
        ToolbarHelper toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(getActivity());
        // Title and up flag are set first, and setupToolbar() is called last.
        toolbarHelper.setTitleRes(StringResourceIds.reminders_reminder_manager);
        toolbarHelper.homeAsUpEnabled = true;
        toolbarHelper.setupToolbar();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            deviceUdid = getArguments().getString("EXTRA_DEVICE_UDID");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(LayoutResourceIds.fragment_reminders_management, container, false);

        // Each required child is looked up by id, and a missing one throws NullPointerException
        // naming its resource, so a layout mismatch fails here at once.
        int id = ViewIdHolder.reminders_add_reminder_button;
        Button addReminderButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (addReminderButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIdHolder.reminders_no_reminders_image;
        ImageView noReminderImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (noReminderImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIdHolder.reminders_no_reminders_text_view;
        TextView noRemindersTextview = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (noRemindersTextview == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIdHolder.reminders_recycler_view;
        RecyclerView remindersRecyclerview = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (remindersRecyclerview == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The binding is built only after all four views were found.
        binding = new FragmentRemindersBinding((ConstraintLayout) view, addReminderButton, noReminderImage, noRemindersTextview, remindersRecyclerview, 3);
        // Scoped to this fragment, so the same view model is returned when the view is re-created.
        viewModel = new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this).get(ReminderViewModel.class);
        reminderAdapter = new ReminderAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(reminderAdapter);
        binding.addReminderButton.setOnClickListener(new DispatchingClickListener(this, 4));

        Map reminders = viewModel.getRemindersForDevice(deviceUdid);
        // A missing device (null map) and a device with no reminders both show the empty state and
        // hide the list.
        if (reminders == null || reminders.isEmpty()) {
            int visibility = View.VISIBLE;
            binding.noRemindersImage.setVisibility(visibility);
            binding.noRemindersText.setVisibility(visibility);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            Calendar calendar = Calendar.getInstance();
            // The map values are copied into a new list, so sorting leaves the view model's map
            // untouched. For example, a map holding three reminders yields a three-item list
            // ordered by ReminderDateComparator against the current time.
            ArrayList sortedReminders = new ArrayList<>(reminders.values());
            sortedReminders.sort(new ReminderDateComparator(calendar));

            // Sorting has already run on the calling thread; just only re-emits the finished list
            // once and then completes.
            io.reactivex.rxjava3.core.Observable remindersObservable = io.reactivex.rxjava3.core.Observable.just(sortedReminders);
            // Subscription work runs on the io scheduler, with results delivered on the
            // Android main thread.
            io.reactivex.rxjava3.disposables.Disposable subscription = remindersObservable
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .subscribe(new ReminderStateConsumer(this, 0),
                            io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING);
            // No error handler of its own is given, so errors take RxJava's missing-handler path;
            // the subscription is kept so onDestroy can dispose it.
            disposables.add(subscription);
            // The list is shown at once, before the subscription delivers on the main thread.
            binding.noRemindersImage.setVisibility(View.GONE);
            binding.noRemindersText.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        return binding.rootView;
    }

    public final void onToggleReminder(Reminder reminder, boolean state) {
        // Progress is shown before the request is built and subscribed.
        setProgressVisible(true);
        ReminderViewModel viewModel = this.viewModel;
        String deviceUdid = this.deviceUdid;
        timber.log.Timber.d("toggleReminderState(%s, %s, %s)", new Object[]{deviceUdid, reminder, state});
        ReminderStateAction action = new ReminderStateAction(reminder, state, 1);
        // watchDevice takes the udid and the action, and the returned Maybe is reduced to a
        // Completable below, so only completion or failure is seen.
        io.reactivex.rxjava3.core.Maybe update =
                ((DeviceServiceImpl) viewModel.deviceService).watchDevice(deviceUdid, action);
        io.reactivex.rxjava3.core.Completable completable = update.ignoreElement()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        // Completion runs DeviceTaskRunnable and an error goes to ReminderStateConsumer, and both
        // are given this fragment.
        io.reactivex.rxjava3.disposables.Disposable observer = completable.subscribe(new DeviceTaskRunnable(this, 5), new ReminderStateConsumer(this, 1));
        disposables.add(observer);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding; the subscriptions in disposables stay until onDestroy.
        binding = null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // clear() disposes all subscriptions but, unlike dispose(), keeps the container usable, so
        // a later add still works.
        disposables.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // inject sets analyticsTracker during attach, so it is set by the time the fragment
        // resumes.
        analyticsTracker.trackScreenView("RemindersPgView", logTag);
    }
}
