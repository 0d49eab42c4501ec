/*
 * Hosts a debug screen whose body is a drawer of debug modules. onCreate inflates the layout,
 * checks that the app bar and drawer views exist, then fills the drawer with the built-in modules
 * followed by any from getMoreModules. Each lifecycle callback after creation is forwarded to
 * every module in the drawer. Two drawer buttons call static helpers that read the activity's
 * injected fields: one lists the app's declared activities in a picker dialog, the other refreshes
 * client configuration on the io scheduler and keeps the subscription in a disposable set cleared
 * in onDestroy. triggerRebirth restarts the app from its launch activity and ends the process.
 */
package com.dallenia.safepath.family.core.debug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.att.securefamilyplus.databinding.AppBarBinding;
import com.att.securefamilyplus.activities.subscription.SubscriptionRouteAction;
import com.att.securefamilyplus.workers.CompletableAction;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.analytics.AnalyticsSettings;
import com.dallenia.safepath.family.core.data.database.SafePathAndroidDatabaseManager;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.databinding.DebugDrawerBinding;
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlFiles;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.core.util.SchedulerProvider2;
import com.dallenia.safepath.logging.LoggerProvider;

import io.palaima.debugdrawer.view.DebugView;
import io.reactivex.rxjava3.core.Scheduler;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

public class DebugActivity extends DebugActivityBase {

    /**
     * These injected fields are package-private so DebugActivityBase and DebugHelper can assign
     * them. They must be set before onCreate, because getModules passes them straight into the
     * modules.
     */
    ApptentiveSettingsProvider clientConfigurationService;
    SchedulerProvider schedulerProvider;
    ClientSettingsHelper homeBaseHelper;
    okhttp3.logging.HttpLoggingInterceptor httpLoggingInterceptor;
    AnalyticsSettings analyticsStorage;
    SafePathAndroidDatabaseManager safePathAndroidDatabaseManager;
    LoggerProvider loggingConfigurer;
    ParentalControlFiles vpnHelper;
    /**
     * Holds subscriptions started by refreshClientConfiguration so that onDestroy can cancel any
     * that are still running.
     */
    private final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /**
     * Assigned only once both required child views are found in onCreate; the lifecycle overrides
     * below read it without a null check.
     */
    private DebugDrawerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is later cast to ConstraintLayout, so the layout's
        // root element must be one.
        View view = getLayoutInflater().inflate(LayoutResourceIds.activity_debug_view, null, false);
        // id is reused for the error message. It still holds the app bar id if that view is
        // missing, and holds the drawer id if only the drawer is missing, so the exception names
        // the view that was not found.
        int id = ViewIdHolder.appbar;
        View appbar = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (appbar != null) {
            AppBarBinding.bindToolbar(appbar);
            id = ViewIdHolder.debug_view;
            DebugView debugView = (DebugView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (debugView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new DebugDrawerBinding(root, debugView);
                setContentView(root);
                DebugView drawer = binding.debugView;
                // Built-in modules come first and getMoreModules is appended, so with the default
                // empty list the array holds the six modules from getModules. createModuleArray
                // makes toArray return a DebugModule array instead of Object[].
                io.palaima.debugdrawer.base.DebugModule[] modules = Stream.concat(
                        getModules().stream(),
                        getMoreModules().stream()
                ).toArray(DebugActivity::createModuleArray);
                // The array is stored on the drawer before views are added, because the loop below
                // and every lifecycle forwarder read drawer.modules.
                drawer.modules = modules;
                if (modules != null && modules.length != 0) {
                    // add each module's view to the drawer
                    LayoutInflater inflater = LayoutInflater.from(drawer.getContext());
                    for (int i = 0; i < drawer.modules.length; i++) {
                        // Views are added in array order, so the drawer shows modules top to
                        // bottom in the order getModules lists them.
                        drawer.addView(drawer.modules[i].onCreateView(inflater, drawer));
                    }
                }
                return;
            }
        }
        // Reached only when a required child view is missing; getResourceName turns the numeric id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Each module receives this activity plus the injected helpers it needs. Arrays.asList gives a
     * fixed-size list that is only streamed, never modified. The button lambdas pass this activity
     * to the static helpers, so those helpers read its fields at click time.
     */
    private List<io.palaima.debugdrawer.base.DebugModule> getModules() {
        io.palaima.debugdrawer.actions.ButtonAction showActivities = new io.palaima.debugdrawer.actions.ButtonAction("Show Activities",
                () -> showActivityPicker(this));
        io.palaima.debugdrawer.actions.ButtonAction refreshClientConfiguration = new io.palaima.debugdrawer.actions.ButtonAction("Refresh Client Configuration",
                () -> refreshClientConfiguration(this));
        return Arrays.asList(
                new io.palaima.debugdrawer.actions.ActionsModule(
                        showActivities,
                        refreshClientConfiguration
                ),
                new DebugOptionsModule(
                        this,
                        analyticsStorage,
                        vpnHelper
                ),
                new RetrofitDebugModule(
                        this,
                        httpLoggingInterceptor,
                        safePathAndroidDatabaseManager,
                        loggingConfigurer
                ),
                new HomeBaseDebugModule(
                        this,
                        homeBaseHelper
                ),
                new io.palaima.debugdrawer.commons.DeviceModule(),
                new io.palaima.debugdrawer.commons.BuildModule()
        );
    }

    /**
     * Returns no extra modules here; an override supplies modules that onCreate appends after the
     * built-in ones.
     */
    public List<io.palaima.debugdrawer.base.DebugModule> getMoreModules() {
        return Collections.emptyList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels any refresh still in flight, and anything added to the set afterwards
        // is disposed at once rather than kept.
        compositeDisposable.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to each module in drawer order; binding is set in onCreate, which
        // runs before this callback.
        io.palaima.debugdrawer.base.DebugModule[] modules = binding.debugView.modules;
        if (modules != null) {
            for (io.palaima.debugdrawer.base.DebugModule module : modules) {
                module.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same forwarding as onPause, for resume.
        io.palaima.debugdrawer.base.DebugModule[] modules = binding.debugView.modules;
        if (modules != null) {
            for (io.palaima.debugdrawer.base.DebugModule module : modules) {
                module.onResume();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same forwarding as onPause, for start.
        io.palaima.debugdrawer.base.DebugModule[] modules = binding.debugView.modules;
        if (modules != null) {
            for (io.palaima.debugdrawer.base.DebugModule module : modules) {
                module.onStart();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Same forwarding as onPause, for stop.
        io.palaima.debugdrawer.base.DebugModule[] modules = binding.debugView.modules;
        if (modules != null) {
            for (io.palaima.debugdrawer.base.DebugModule module : modules) {
                module.onStop();
            }
        }
    }

    @Override
    public void setToolbar() {
        // The title is assigned on the helper before setupToolbar is called.
        ToolbarHelper toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this);
        toolbarHelper.title = "Debug Activity";
        toolbarHelper.setupToolbar();
    }

    /**
     * Array constructor used by toArray in onCreate; length is the stream's element count.
     */
    private static io.palaima.debugdrawer.base.DebugModule[] createModuleArray(int length) {
        return new io.palaima.debugdrawer.base.DebugModule[length];
    }

    /**
     * Lists every activity declared in the app's manifest in a dialog and launches the one the
     * user picks.
     */
    private static void showActivityPicker(DebugActivity activity) {
        ArrayList<String> debugActivitiesList = new ArrayList<>();

        // If the package lookup fails, the error is logged and the list stays empty, so the dialog
        // opens with no items.
        try {
            PackageInfo pi = activity.getPackageManager().getPackageInfo(
                    activity.getPackageName(),
                    PackageManager.GET_ACTIVITIES
            );
            for (ActivityInfo ai : pi.activities) {
                debugActivitiesList.add(ai.name);
            }
        } catch (PackageManager.NameNotFoundException e) {
            timber.log.Timber.e(e, "Failed to get package activities");
        }

        final ArrayList<String> debugActivitiesSimpleNameList = new ArrayList<>();

        // Keeps only the text after the last dot; for example, com.example.ui.MainActivity becomes
        // MainActivity. A name with no dot is kept whole, because lastIndexOf returns -1 and the
        // substring starts at 0.
        for(String debugActivityClassName : debugActivitiesList) {
            debugActivitiesSimpleNameList.add(debugActivityClassName.substring(debugActivityClassName.lastIndexOf('.') + 1));
        }

        // Only the display list is sorted, and the callback gets the full names in manifest order,
        // so picks are matched by name rather than by position.
        debugActivitiesSimpleNameList.sort(Collator.getInstance());

        com.afollestad.materialdialogs.MaterialDialog builder = com.google.android.material.shape.e.y(activity);
        // A pick runs at once (the dialog has a Dismiss button, so it must not wait for a
        // positive one).
        com.afollestad.materialdialogs.list.DialogListExtKt.listItems(builder, null, debugActivitiesSimpleNameList, null, false, new DebugDialogCallback(
                0,
                debugActivitiesList,
                activity
        ));
        // The negative button only closes the dialog; it has no callback.
        builder.negativeButton(null, "Dismiss", null);
        builder.show();
    }

    /**
     * Restarts the app. It starts the launch activity in a fresh task, finishes the caller if it
     * is an Activity, then ends the process with status 0, so nothing after this call runs.
     */
    public static void triggerRebirth(Context context) {
        Intent intent = getRestartIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        // Exiting drops all in-memory state; the launch intent sent above is what brings the app
        // back.
        Runtime.getRuntime().exit(0);
    }

    /**
     * Throws IllegalStateException when the package has no launch intent. Otherwise it adds
     * NEW_TASK and CLEAR_TASK so the existing task is wiped before the launch activity starts.
     */
    private static Intent getRestartIntent(Context context) {
        String packageName = context.getPackageName();
        Intent defaultIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (defaultIntent == null) {
            throw new IllegalStateException(
                    "Unable to determine default activity for "
                            + packageName
                            + ". Does an activity specify the DEFAULT category in its intent filter?"
            );
        }
        defaultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return defaultIntent;
    }

    /**
     * Reads the activity's injected services. The client configuration service is cast to
     * ClientConfigAccessor, and the Completable it returns is subscribed on the io scheduler.
     */
    private static void refreshClientConfiguration(DebugActivity activity) {
        ApptentiveSettingsProvider clientConfigurationService = activity.clientConfigurationService;
        SchedulerProvider schedulerProvider = activity.schedulerProvider;
        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = activity.compositeDisposable;
        io.reactivex.rxjava3.core.Completable refresh = ((ClientConfigAccessor) clientConfigurationService)
                .refreshConfiguration();
        // the provider hands out the shared io scheduler
        ((SchedulerProvider2) schedulerProvider).getClass();
        // Both the refresh work and its completion or error callbacks run on the io scheduler, off
        // the main thread.
        Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        io.reactivex.rxjava3.core.Completable scheduled = refresh
                .subscribeOn(ioScheduler)
                .observeOn(ioScheduler);
        io.reactivex.rxjava3.disposables.Disposable observer = scheduled.subscribe(new SubscriptionRouteAction(18),
                new CompletableAction(8));
        // Added to the activity's disposable set so onDestroy cancels the refresh if it has not
        // finished.
        compositeDisposable.add(observer);
    }
}
