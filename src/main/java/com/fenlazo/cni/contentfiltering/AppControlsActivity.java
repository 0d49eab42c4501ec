/*
 * Hosts the app-controls screens in an activity that routes between Conductor controllers and
 * shows dialogs and progress for them. onCreate inflates the layout, wrapping it in a
 * StatefulLayout when a client flag asks for one. It then records the controller container and
 * saved state and injects the presenter, router and navigator, all before calling super. Progress
 * shows as a layout state or as a fullscreen dialog, and bindSingle ties it to the life of an Rx
 * Single. Back and up presses let the injected router act first. Dialog results go to a one-shot
 * listener that is cleared after use, except for the generic-error dialog, which closes the
 * activity.
 */
package com.fenlazo.cni.contentfiltering;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.fenlazo.cni.contentfiltering.screens.navigation.AppControlsDashBoardAction;
import com.fenlazo.cni.mvp.BaseControlsActivity;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.events.Source;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.cni.models.UiStateHandler;
import com.fenlazo.ring.commons.ui.DefaultDialogBuilder;
import com.fenlazo.ring.commons.ui.DialogListener;
import com.fenlazo.ring.commons.ui.FullscreenProgressDialog;
import com.fenlazo.ring.commons.ui.StatefulLayout;
import com.fenlazo.ring.navigator.Action;
import com.fenlazo.ring.navigator.Navigator;
import com.fenlazo.ring.navigator.NavigatorActivity;
import com.fenlazo.util.android.KeyboardUtil;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import e.e.c.a.DialogShowHelper;
import e.h.a.d.i.i.DialogBuilder;
import e.x.a.BridgeListener;
import e.x.a.l.RespondentError;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Serves as the presenter's MVP view and as the UiStateHandler that the injector builder hands to
 * the module; every controller it routes to must also be an MvpView.
 */
public class AppControlsActivity extends BaseControlsActivity<AppControlsPresenter.View, AppControlsPresenter.Presenter> implements
        AppControlsPresenter.View,
        UiStateHandler,
        BridgeListener,
        DialogListener.InternalDialogListeners,
        DialogListener.DelegateActivity, NavigatorActivity {

    /**
     * If the user selects cancel while loading this screen, we want to nav back to the previous screen so they
     * don't see a blank screen.
     */
    public boolean navigateBackOnProgressCancel = false;

    /**
     * Set by injection in onCreate and returned unchanged by createPresenter.
     */
    @Inject
    public AppControlsPresenter.Presenter presenter;

    /**
     * Injected router that gets the first chance to consume back and up presses and carries out
     * every controller change requested here.
     */
    @Inject
    public ContentFilteringRouter router;

    @Inject
    public Navigator navigator;

    /**
     * Created lazily only when progress falls back to the dialog, and nulled on dismiss, so a
     * non-null value means a dialog is up.
     */
    public FullscreenProgressDialog progressDialog;

    /**
     * Builds the launch intent whose extras AppControlsConductorModule reads back. assetId and
     * displayName must be non-null, because their factories reject null; categoryName may be null.
     * A null source falls back to Source.OTHER.
     */
    public static Intent newIntent(Context context, String assetId, String displayName, String categoryName, Source source) {
        Intent intent = new Intent(context, AppControlsActivity.class);
        intent.putExtra("stallone.USER_ID", assetId);
        intent.putExtra("stallone.USER_NAME", displayName);
        intent.putExtra("stallone.CATEGORY_NAME", categoryName);
        if(null != source) {
            intent.putExtra("stallone.SOURCE", source.getSourceValue());
        } else {
            intent.putExtra("stallone.SOURCE", Source.OTHER.getSourceValue());
        }
        return intent;
    }

    /**
     * Non-null only when the useStatefulLayout flag was on during onCreate; progress then shows as
     * a layout state instead of a dialog.
     */
    public StatefulLayout statefulLayout;
    /**
     * One-shot listener for the next dialog result; each callback that reaches it clears it
     * afterwards.
     */
    public DialogListener dialogListener;
    /**
     * Container that the module's router attaches controllers to; it is assigned in onCreate
     * before injection.
     */
    public ViewGroup conductorViewContainer;
    /** The state onCreate was given, from which the module's router restores its back stack. */
    public Bundle savedState;

    /**
     * Uses dialog id 8500, which onDialogPositive and onDialogNegative treat as the signal to
     * finish the activity.
     */
    @Override
    public void showGenericError() {
        DialogShowHelper.showWithPositiveButton(buildSimpleCustomDialog()
                .setMessage(R.string.generic_exception)
                .setCancelable(true), R.string.ok, 8500);
    }

    /**
     * Every dialog built here carries the tag SimpleCustomDialog and is shown on the support
     * fragment manager.
     */
    public DialogBuilder buildSimpleCustomDialog() {
        return DefaultDialogBuilder.instance.createDialog(this, getDialogSupportFragmentManager()).setTag("SimpleCustomDialog");
    }

    @Override
    public void finish() {
        super.finish();
    }


    @Override
    public void setProgressVisible(boolean show) {
        if (show) {
            showProgressDialog();
        }
        else {
            hideProgress();
        }
    }

    /**
     * Repeated calls while a dialog is already up do nothing, because only a null progressDialog
     * creates one. Cancelling that dialog goes back only when navigateBackOnProgressCancel is set.
     */
    public void showProgressDialog() {
        if (ClientFlags.get().useStatefulLayout) {
            if (null != statefulLayout) {
                statefulLayout.showProgress();
                return;
            }
        }
        if (progressDialog == null) {
            progressDialog = new FullscreenProgressDialog(this, R.color.background_dim, "", dialog -> {
                if (navigateBackOnProgressCancel) {
                    onBackPressed();
                }
            });
            progressDialog.show();
        }
    }

    /**
     * The id and message are ignored, so all progress looks the same.
     */
    @Override
    public void showProgressWithMessage(String progressId, String message) {
        showProgressDialog();
    }

    /**
     * Ignores the id and hides whatever progress is currently shown.
     */
    @Override
    public void hideProgress(String progressId) {
        hideProgress();
    }

    @Override
    public void onNoConnectivity() {
        buildSimpleCustomDialog()
                .setTitle(R.string.no_network_title)
                .setMessage(R.string.no_network_message)
                .setPositiveButton(R.string.ok)
                .show();
    }

    @Override
    public void hideKeyboard() {
        // The keyboard belongs to the focused view; with none focused there is no keyboard to hide.
        View focused = getCurrentFocus();
        if (focused != null) {
            KeyboardUtil.hideKeyboard(focused);
        }
    }

    @Override
    public FragmentManager getDialogSupportFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * The router pops its own stack first; the default back behaviour runs only when the router
     * has nothing to pop.
     */
    @Override
    public void onBackPressed() {
        if(!router.handleBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // statefulLayout is assigned only here, so if the flag changes later, progress falls back
        // to the dialog.
        if (ClientFlags.get().useStatefulLayout) {
            View layout = LayoutInflater.from(this).inflate(R.layout.cf_activity_layout, null);

            if(layout instanceof StatefulLayout) {
                statefulLayout = (StatefulLayout) layout;
            }
            else {
                // wrap the layout so that it can show a progress state
                View progressView = View.inflate(layout.getContext(), R.layout.view_state_loading, null);
                // Wrapping the layout with a progress state view lets progress switch layout
                // states; the wrapper becomes the content view.
                statefulLayout  = StatefulLayout.Companion.with(layout)
                        .setStateView(StatefulLayout.State.PROGRESS, progressView)
                        .build();

                layout = statefulLayout;
            }
            setContentView(layout);
        }
        else {
            setContentView(R.layout.cf_activity_layout);
        }

        // Must be set before injection, because AppControlsInjector.Builder.seedInstance passes
        // this container and the saved state to the module that attaches the router.
        conductorViewContainer = findViewById(R.id.conductor_view_container);
        savedState = savedInstanceState;

        // Injection runs before super.onCreate, so presenter, router and navigator are already set
        // when the base class's onCreate runs.
        SdkProvisions.Companion.get().appControlsActivityProvider().create(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        // A RuntimeException from the base onStart or from the presenter is logged and swallowed,
        // so the activity keeps running.
        try {
            super.onStart();
            getPresenter().onStart();
        }
        catch ( RuntimeException e ) {
            Log.e("we still need a proper fix for RING-1633" );
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides progress whenever the activity stops, so no progress dialog stays attached after
        // stop.
        hideProgress();
    }

    /**
     * Tries four steps in order: pop a fragment back-stack entry, let the router handle back,
     * finish when this is not the task root, then fall back to the default up behaviour. It
     * returns false only when every step declines.
     */
    @Override
    public boolean onSupportNavigateUp() {
        Log.d("onSupportNavigateUp");
        boolean consumed = false;
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            consumed = true;
        }
        if (!consumed && !router.handleBack()) {
            if (!isTaskRoot()) {
                finish();
                consumed = true;
            }

            if (!consumed && !super.onSupportNavigateUp()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Id 8500 closes the screen. Any other id goes to the listener, which is then cleared so that
     * a later dialog does not reach it.
     */
    @Override
    public void onDialogPositive(int id) {
        if(id == 8500) {
            finish();
        }
        else if (null != dialogListener) {
            dialogListener.onButtonClicked(id);
            dialogListener = null;
        }
    }

    @Override
    public void onDialogCancel(int id) {
        // A cancel also clears the listener after reporting the dismissal.
        if (null != dialogListener) {
            dialogListener.onDialogDismissed(id);
            dialogListener = null;
        }
    }

    @Override
    public void setCurrentDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void setNavigateBackOnProgressCancel(boolean navigateBackOnProgressCancel) {
        this.navigateBackOnProgressCancel = navigateBackOnProgressCancel;
    }

    public void setRefreshOnForeground(boolean shouldRefresh) {
        getPresenter().setRefreshOnForeground(shouldRefresh);
    }

    @Override
    public void setWindowSoftInputMode( int softInputMode ) {
        getWindow().setSoftInputMode(softInputMode);
    }

    @Override
    public void replaceTopController(Controller controller, String tag) {
        // Only MvpView controllers can be put on the router; anything else throws
        // IllegalArgumentException.
        if (!(controller instanceof MvpView)) {
            throw new IllegalArgumentException("AppControls needs to navigate to MvpView");
        }
        router.replace((MvpView) controller, router.pushChangeHandler);
    }

    @Override
    public void onPair(String s, String s1) {
    }

    @Override
    public void onLoaded() {
    }

    @Override
    public void onMessage(String s) {
    }

    @Override
    public void onReady() {
    }

    /**
     * Follows the same 8500 rule as onDialogPositive; other ids are reported through the
     * listener's onDialogShown, and the listener is then cleared.
     */
    @Override
    public void onDialogNegative(int id) {
        if(id == 8500) {
            finish();
        }
        else if (null != dialogListener) {
            dialogListener.onDialogShown(id);
            dialogListener = null;
        }
    }

    @Override
    public View getDialogView( int id ) {
        // Returns null when no listener is set.
        if (null != dialogListener){
            return dialogListener.getButtonView(id);
        }
        return null;
    }

    public void updateProgress(boolean enabled) {
        setProgressVisible(enabled);
    }

    /**
     * Mirrors showProgressDialog: it restores the stateful layout's content when there is one, and
     * otherwise dismisses and drops the dialog so the next show creates a fresh one.
     */
    public void hideProgress() {
        if (ClientFlags.get().useStatefulLayout) {
            if (null != statefulLayout) {
                statefulLayout.showContent();
                return;
            }
        }
        if (null != progressDialog) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public AppControlsPresenter.Presenter createPresenter() {
        return presenter;
    }

    /**
     * Goes through the navigator, not the router, with an action carrying the same three values
     * that newIntent puts into extras.
     */
    @Override
    public void navigateToDashboard(String assetId, String displayName, String categoryName) {
        navigator.navigate(this, new AppControlsDashBoardAction(assetId, displayName, categoryName));
    }

    @Override
    public void navigateToAction(Action action) {
        navigator.navigate(this, action);
    }


    /**
     * Progress shows on subscribe and hides on success or error; disposal alone does not hide it,
     * though onStop does.
     */
    @Override
    public <R> SingleSource<R> bindSingle(Single<R> single) {
        return single
                .doOnSubscribe(disposable -> updateProgress(true))
                .doOnSuccess( result -> updateProgress(false))
                .doOnError( throwable -> updateProgress(false));
    }

    /**
     * Any response only pops one router step, and its content is never read.
     */
    @Override
    public void handleResponse(JSONObject response) {
        router.handleBack();
    }

    /**
     * Posts to the UI thread before logging and popping, so the router is only touched there.
     */
    @Override
    public void onRespondentError(RespondentError respondentError) {
        runOnUiThread(() -> {
            Log.e(respondentError, "error fetching respondent");
            router.handleBack();
        });
    }

    /**
     * Makes the controller the root, replacing the whole back stack; the tag is ignored.
     */
    @Override
    public void showController(Controller controller, String tag) {
        if (!(controller instanceof MvpView)) {
            throw new IllegalArgumentException("AppControls needs to navigate to MvpView");
        }
        router.setRoot((MvpView) controller, router.pushChangeHandler);
    }

    /**
     * Always throws, so callers must not pop by tag through this activity.
     */
    @Override
    public boolean popToTag(String tag, Bundle extras) {
        throw new UnsupportedOperationException("Pop to tag is not implemented here.");
    }

    /**
     * Uses the given push handler, or the router's default when it is null; the pop handler and
     * tag are not used.
     */
    @Override
    public void pushController(Controller controller, ControllerChangeHandler pushHandler, ControllerChangeHandler popHandler, String tag) {
        // Same MvpView requirement as replaceTopController.
        if (!(controller instanceof MvpView)) {
            throw new IllegalArgumentException("AppControls needs to navigate to MvpView");
        }
        router.push((MvpView) controller, pushHandler != null ? pushHandler : router.pushChangeHandler);
    }

}
