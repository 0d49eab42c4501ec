/*
 * Base for the app's fragments. It binds the host activity as a BaseFragmentListener on attach and
 * drops it on detach, sends dialog and progress requests to that listener, logs each lifecycle
 * callback under a per-class tag, and starts activities by class or by id. The order of setup
 * matters: onAttach sets the listener, onCreate registers a back-stack listener on the child
 * fragment manager and the activity-result launcher, and onActivityCreated hands control to the
 * subclass through setUpContent. Between onDetach and the next onAttach, every dialog helper
 * returns null and does nothing.
 */
package com.dallenia.safepath.family.core.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.crashlytics.internal.model.k1;
import com.dallenia.safepath.family.core.activity.base.NavigatorBackstackListener;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.notificationbar.LogTags;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import kotlin.jvm.functions.Function1;

public abstract class BaseFragment extends BaseNavigatorFragment {

    /**
     * Computed per instance from the runtime class, so each subclass logs under its own tag.
     */
    public final String logTag = LogTags.tagFor(getClass());
    /**
     * Set in onAttach from the host context and cleared in onDetach, so it is null outside that
     * window; every helper below checks it for that reason.
     */
    public BaseFragmentListener listener;
    /**
     * Filled in onCreate; results from activities started through it are only logged, by
     * logActivityResult.
     */
    public ActivityResultLauncher activityResultLauncher;

    public BaseFragment() {
    }

    /**
     * Passes the display callback to the host and returns the host's dialog, or null when the
     * fragment is not attached.
     */
    public final MaterialDialog showFragmentDialog(Function1 display) {
        if (listener != null) {
            return listener.showDialog(display);
        }
        return null;
    }

    public MaterialDialog showErrorDialogFor(ErrorType errorType) {
        return listener != null
                ? listener.showErrorDialog(errorType)
                : null;
    }

    public final MaterialDialog showErrorMessageDialog(String message) {
        return listener != null
                ? listener.showErrorDialog(message)
                : null;
    }

    public final MaterialDialog showTitledErrorDialog(String title, String message) {
        return listener != null
                ? listener.showErrorDialog(title, message)
                : null;
    }

    /**
     * Does nothing while the fragment is detached.
     */
    public final void setProgressVisible(boolean visible) {
        if (listener != null) {
            listener.showProgressDialog(visible);
        }
    }

    /**
     * Called from onActivityCreated, after the host activity exists and the listener is set;
     * subclasses build their content here.
     */
    public abstract void setUpContent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Timber.tag sets the tag for the next log call only, so each lifecycle method sets it
        // again right before logging.
        timber.log.Timber.tag(logTag);
        timber.log.Timber.d("onCreate");
        FragmentManager fragmentManager = getChildFragmentManager();
        NullChecks.checkNotNullParameter(fragmentManager, "<this>");
        // Keeps the child fragments' back stack observed for this fragment; the listener is added
        // once per onCreate.
        NavigatorBackstackListener backstackHandler = new NavigatorBackstackListener(fragmentManager, 1);
        fragmentManager.addOnBackStackChangedListener(backstackHandler);
        // registerForActivityResult must run before the fragment reaches CREATED, so the launcher
        // is registered here rather than at launch time.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            activityResult -> logActivityResult(activityResult));
    }

    public void logActivityResult(ActivityResult activityResult) {
        timber.log.Timber.i("onActivityResultCallback : %s", activityResult);
    }

    @Override
    public void onAttach(Context context) {
        try {
            // A host that does not implement BaseFragmentListener fails attach with a
            // ClassCastException whose message names the context.
            listener = (BaseFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement BaseFragmentListener");
        }
        super.onAttach(context);
        timber.log.Timber.tag(logTag);
        timber.log.Timber.d("onAttach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        timber.log.Timber.tag(logTag);
        timber.log.Timber.d("onDetach");
        // Cleared after the superclass detach so that dialog helpers stop reaching an activity the
        // fragment has left.
        listener = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        timber.log.Timber.tag(logTag);
        timber.log.Timber.d("onActivityCreated");
        setUpContent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        timber.log.Timber.tag(logTag);
        timber.log.Timber.d("onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timber.log.Timber.tag(logTag);
        timber.log.Timber.d("onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timber.log.Timber.tag(logTag);
        timber.log.Timber.d("onDestroyView");
    }

    @Override
    public void onStart() {
        super.onStart();
        timber.log.Timber.tag(logTag);
        timber.log.Timber.d("onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        timber.log.Timber.tag(logTag);
        timber.log.Timber.d("onStop");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        timber.log.Timber.tag(logTag);
        timber.log.Timber.d("onViewCreated");
    }

    @Override
    public void onPause() {
        super.onPause();
        timber.log.Timber.tag(logTag);
        timber.log.Timber.d("onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        timber.log.Timber.tag(logTag);
        timber.log.Timber.d("onResume");
    }

    /**
     * Does nothing for a null class. Null extras are skipped, and flags of -1 leave the intent's
     * default flags untouched, while any other value replaces them through setFlags.
     */
    public final void launchActivity(Class activityToLaunch, Bundle extras, int flags) {
        if (activityToLaunch != null) {
            Intent intent = new Intent(getActivity(), activityToLaunch);
            if (extras != null) {
                intent.putExtras(extras);
            }
            if (flags != -1) {
                intent.setFlags(flags);
            }
            startActivity(intent);
        }
    }

    /**
     * Runs only while a context is available. The class found for layoutId is narrowed with
     * asSubclass, which throws ClassCastException unless it is an AppCompatActivity, and it is
     * launched with no extra flags.
     */
    public final void launchActivityById(int layoutId, Bundle extras) {
        if (getContext() != null) {
            launchActivity(k1.classNamedBy(layoutId, getContext()).asSubclass(AppCompatActivity.class), extras, -1);
        }
    }


}
