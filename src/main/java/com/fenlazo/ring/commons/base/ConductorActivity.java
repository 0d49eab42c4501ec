/*
 * Hosts Conductor controllers inside an AppCompat activity. onCreate inflates the root layout,
 * attaches a router to the main view container and sets a root controller only if the router has
 * none. Back and up presses go to the router first. The shake handler pauses and resumes with the
 * activity. Dialog callbacks go to one current dialog listener, which is cleared after a positive,
 * cancel or negative callback.
 */
package com.fenlazo.ring.commons.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.fenlazo.locator.debugmenu.debug.impl.ShakeHandlerImpl;
import com.fenlazo.ring.common.locator.bizlogic.debug.ShakeHandler;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.ui.DialogListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

/**
 * Base class for Activities that use Conductor for routing
 */
public abstract class ConductorActivity extends AppCompatActivity implements DialogListener.InternalDialogListeners, DialogListener.DelegateActivity {

    public ViewGroup viewContainer;
    /**
     * Null until onCreate runs; onBackPressed and onSupportNavigateUp both call it without a
     * check.
     */
    public Router router;
    public DialogListener currentDialogListener;
    /**
     * Paused in onPause and resumed in onResume, so it only works while the activity is in the
     * foreground.
     */
    public final ShakeHandler shakeHandler = new ShakeHandlerImpl(this);

    /**
     * Subclasses may return another layout, but it must contain main_view_container, because
     * onCreate casts that view to ViewGroup and attaches the router to it.
     */
    public int getRootLayoutId() {
        return R.layout.activity_no_scrollview;
    }

    /**
     * @return the controller to set as root when the router has none yet, or null
     */
    public abstract BaseViewController getFirstController();

    @Override
    public void onBackPressed() {
        // The default back behaviour runs only when router.handleBack() returns false.
        if (!router.handleBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootLayoutId());
        viewContainer = (ViewGroup) findViewById(R.id.main_view_container);
        // Passing savedInstanceState lets the router restore its backstack after recreation, so
        // the root check below skips getFirstController.
        router = Conductor.attachRouter(this, viewContainer, savedInstanceState);

        // A root controller is only set when the router has none yet. If getFirstController returns
        // null, no controller is added.
        if (!router.hasRootController()) {
            BaseViewController controller = getFirstController();
            if (controller != null) {
                router.setRoot(RouterTransaction.with(controller));
            }
        }
    }


    public Router getRouter() {
        return router;
    }

    @Override
    public void onPause() {
        super.onPause();
        shakeHandler.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        shakeHandler.resume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        Log.d("onSupportNavigateUp");
        // Tries each handler in order: fragment back stack, then router, then finishing a non-root
        // activity, then the default. For example, with no fragments, a router returning false and
        // isTaskRoot false, finish() runs and true is returned.
        boolean handled = getSupportFragmentManager().getBackStackEntryCount() > 0;
        if (handled) {
            getSupportFragmentManager().popBackStack();
        }

        if (!handled) {
            handled = router.handleBack();
        }

        if (!handled) {
            // When this is the task root, nothing sits below it, so the default up handling runs
            // instead of finish.
            boolean rootActivity = isTaskRoot();
            if (!rootActivity) {
                finish();
                handled = true;
            }
        }

        if (!handled) {
            handled = super.onSupportNavigateUp();
        }

        return handled;
    }

    // DialogListener.InternalDialogListeners

    @Override
    public void onDialogPositive(int dialogId) {
        if (currentDialogListener != null) {
            currentDialogListener.onButtonClicked(dialogId);
            // Cleared after one callback, so a later dialog result needs a new
            // setCurrentDialogListener call.
            currentDialogListener = null;
        }
    }

    @Override
    public void onDialogCancel(int dialogId) {
        if (currentDialogListener != null) {
            currentDialogListener.onDialogDismissed(dialogId);
            currentDialogListener = null;
        }
    }

    @Override
    public void onDialogNegative(int dialogId) {
        if (currentDialogListener != null) {
            currentDialogListener.onDialogShown(dialogId);
            currentDialogListener = null;
        }
    }

    @Override
    public View getDialogView(int dialogId) {
        if (currentDialogListener != null) {
            return currentDialogListener.getButtonView(dialogId);
        }
        // Null when no listener is registered.
        return null;
    }

    @Override
    public void setCurrentDialogListener(DialogListener currentDialogListener) {
        this.currentDialogListener = currentDialogListener;
    }

    @Override
    public FragmentManager getDialogSupportFragmentManager() {
        return getSupportFragmentManager();
    }
}
