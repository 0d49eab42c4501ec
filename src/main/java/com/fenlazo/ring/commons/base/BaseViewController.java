package com.fenlazo.ring.commons.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.ui.DialogListener;
import com.fenlazo.ring.commons.ui.FullscreenProgressDialog;
import com.fenlazo.ring.navigator.Action;

import java.util.LinkedHashSet;
import java.util.Set;

import e.h.a.d.i.i.DialogBuilder;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

/**
 * Base controller of the ring screens: it makes its presenter once (createPresenter), binds it
 * to the view while the view exists, starts it while the view is attached and stops it on
 * detach, and turns Conductor's view callbacks into createView / onViewCreated /
 * onViewAttached / onViewDetached / onViewDestroyed. It shows the presenter's progress and
 * connectivity errors and the screens' simple dialogs, whose buttons come back through
 * {@link DialogListener}.
 */
public abstract class BaseViewController<V extends ConductorContract.View, P extends ConductorContract.Presenter<V>>
        extends KotlinSuperController<V, P> implements ConductorContract.View, DialogListener, PermissionsRequestor {

    public P presenter;
    public final ProgressHandler progressHandler = new ProgressHandler();
    public boolean navigateBackOnProgressCancel;
    /**
     * Disposables handed to runOnActivity; disposed with the view.
     */
    public final CompositeDisposable viewDisposables = new CompositeDisposable();

    {
        addLifecycleListener(new YetAnotherLifecycleListener<>(this));
    }

    public BaseViewController() {
        super();
    }

    public BaseViewController(Bundle args) {
        super(args);
    }

    /**
     * @return true when the controller keeps its view while detached (Conductor's RETAIN_DETACH)
     */
    public boolean isRetainViewMode() {
        return getRetainViewMode() == RetainViewMode.RETAIN_DETACH;
    }

    /**
     * @return the view of this screen, inflated into the container without attaching it
     */
    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        View view = createView(inflater, container);
        // Made here, not only after the view (as the lifecycle listener would), so that
        // onViewCreated can reach the presenter; the listener attaches it to the view next.
        if (presenter == null) {
            presenter = createPresenter();
        }
        onViewCreated(view, savedViewState);
        return view;
    }

    /**
     * Called once the view is created, before the presenter is attached to it.
     */
    public void onViewCreated(View view, Bundle savedViewState) {
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        if (presenter != null) {
            presenter.onStart();
        }
        onViewAttached(view);
    }

    public void onViewAttached(View view) {
    }

    @Override
    protected void onDetach(View view) {
        if (presenter != null) {
            presenter.onStop();
        }
        progressHandler.hideAll();
        onViewDetached(view);
        super.onDetach(view);
    }

    public void onViewDetached(View view) {
    }

    @Override
    protected void onDestroyView(View view) {
        onViewDestroyed(view);
        viewDisposables.clear();
        super.onDestroyView(view);
    }

    public void onViewDestroyed(View view) {
    }

    @Override
    public boolean handleBack() {
        if (presenter != null) {
            presenter.onBackPressed();
        }
        return onBackPressed() || super.handleBack();
    }

    /**
     * @return true when this screen handled the back press itself
     */
    public boolean onBackPressed() {
        return false;
    }

    // Mosby

    @Override
    public P getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V getMvpView() {
        return (V) this;
    }

    // Strings

    public String getString(int id) {
        return getResources().getString(id);
    }

    public String getString(int id, Object... args) {
        return getResources().getString(id, args);
    }

    public String getFormattedString(int id, Object... args) {
        return getResources().getString(id, args);
    }

    /**
     * @return the context of the view when there is one, else the activity
     */
    public Context getViewContext() {
        View view = getView();
        return view != null ? view.getContext() : getActivity();
    }

    // Progress and connectivity

    @Override
    public void showProgressWithMessage(String progressId, String message) {
        progressHandler.showProgress(progressId, message);
    }

    @Override
    public void hideProgress(String progressId) {
        progressHandler.hideProgress(progressId);
    }

    @Override
    public void setNavigateBackOnProgressCancel(boolean navigateBackOnProgressCancel) {
        this.navigateBackOnProgressCancel = navigateBackOnProgressCancel;
    }

    @Override
    public void onNoConnectivity() {
        showResourceDialog(R.string.no_network_title, R.string.no_network_message);
    }

    // Dialogs

    /**
     * A dialog builder whose buttons come back to this controller through {@link DialogListener}
     * (the activity must be a {@link DialogListener.DelegateActivity}).
     */
    public DialogBuilder createDialogBuilder() {
        Activity activity = getActivity();
        if (activity instanceof DialogListener.DelegateActivity) {
            DialogListener.DelegateActivity delegate = (DialogListener.DelegateActivity) activity;
            delegate.setCurrentDialogListener(this);
            return new DialogBuilder(activity, delegate.getDialogSupportFragmentManager());
        }
        return new DialogBuilder(activity, ((FragmentActivity) activity).getSupportFragmentManager());
    }

    /**
     * Shows a dialog with the title, the message and an OK button.
     */
    public void showResourceDialog(int titleId, int messageId) {
        if (getActivity() == null) {
            return;
        }
        createDialogBuilder().setTitle(titleId).setMessage(messageId).setPositiveButton(android.R.string.ok).show();
    }

    /**
     * Shows a short message.
     */
    public void showResourceMessage(int messageId) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), messageId, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Dismisses the dialog shown under the tag, if there is one.
     */
    public void dismissDialog(String tag) {
        Activity activity = getActivity();
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        Fragment dialog = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }

    @Override
    public void onButtonClicked(int dialogId) {
        // ConductorActivity reports a dialog's negative button here, a cancel to onDialogDismissed
        // and the positive button to onDialogShown.
        onDialogNegativeClick(dialogId);
    }

    @Override
    public void onDialogDismissed(int dialogId) {
        onDialogCanceled(dialogId);
    }

    @Override
    public void onDialogShown(int dialogId) {
        onDialogPositiveClick(dialogId);
    }

    /**
     * A dialog builder whose buttons come back to {@link #onDialogPositiveClick},
     * {@link #onDialogNegativeClick} and {@link #onDialogCanceled} with the dialog's request code.
     */
    public DialogBuilder makeDialog() {
        return createDialogBuilder();
    }

    /**
     * The positive button of a dialog of this screen; the error dialog's retry goes to
     * {@link #onRetry}.
     */
    public void onDialogPositiveClick(int requestCode) {
        onRetry(requestCode);
    }

    public void onDialogNegativeClick(int requestCode) {
    }

    public void onDialogCanceled(int requestCode) {
    }

    /**
     * Shows the message with a retry button; the retry comes back to {@link #onRetry} with the
     * request code.
     */
    public void showErrorDialog(int messageId, int requestCode) {
        if (getActivity() == null) {
            return;
        }
        makeDialog().setMessage(messageId).setPositiveButton(R.string.retry).setNegativeButton(android.R.string.cancel)
                .setRequestCode(requestCode).show();
    }

    /**
     * The user asked to retry what the dialog of the request code reported.
     */
    public void onRetry(int requestCode) {
    }

    /**
     * Loads the screen again: the presenter is stopped and started.
     */
    public void reload() {
        if (presenter != null) {
            presenter.onStop();
            presenter.onStart();
        }
    }

    @Override
    public View getButtonView(int dialogId) {
        return null;
    }

    // Navigation

    public void pushController(Controller controller) {
        getRouter().pushController(RouterTransaction.with(controller));
    }

    public void replaceController(Controller controller) {
        getRouter().replaceTopController(RouterTransaction.with(controller));
    }

    /**
     * The view of this controller; it throws when the controller has no view.
     */
    public View getViewOrThrow() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("The controller has no view.");
        }
        return view;
    }

    /**
     * Navigates with the action.
     */
    public void action(Action<?> action) {
        navigateTo(action);
    }

    /**
     * Goes back from this screen (see {@link #closeScreen()}).
     */
    public void navigateBack() {
        closeScreen();
    }

    /**
     * Goes back from this screen: pops it, or finishes the activity when it is the only one.
     */
    public void closeScreen() {
        Router router = getRouter();
        if (router.getBackstackSize() > 1) {
            router.popController(this);
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Navigates with the action and clears the screens back to the one of the given action.
     */
    public void navigateToAndClear(Action<?> action, Class<? extends Action<?>> clearUntil) {
        navigateTo(action, clearUntil);
    }

    /**
     * Sets the controller as root of the child router in the container, unless it has one.
     *
     * @return the child router
     */
    public Router addChildRouter(ViewGroup container, Controller controller) {
        Router childRouter = getChildRouter(container);
        if (!childRouter.hasRootController()) {
            childRouter.setRoot(RouterTransaction.with(controller));
        }
        return childRouter;
    }

    /**
     * Runs the action with the activity, when the controller has one.
     */
    public void withActivity(Consumer<Activity> action) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        try {
            action.accept(activity);
        } catch (Exception e) {
            Log.e(e, "error running with activity");
        }
    }

    /**
     * Keeps the subscription until the view is destroyed.
     */
    public void runOnActivity(Disposable disposable) {
        viewDisposables.add(disposable);
    }

    /**
     * Keeps the subscription until the view is destroyed.
     */
    public void addDisposable(Disposable disposable) {
        viewDisposables.add(disposable);
    }

    public CompositeDisposable getDisposables() {
        return viewDisposables;
    }

    /**
     * The answers to this screen's permission requests, as the system hands them in.
     */
    public final PublishSubject<PermissionResults> permissionResults = PublishSubject.create();

    @Override
    public Observable<PermissionResults> askForPermissions(int requestCode, String... permissions) {
        return permissionResults
                .filter(results -> results.requestCode == requestCode)
                .take(1)
                .doOnSubscribe(d -> requestPermissions(permissions, requestCode));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionResults results = new PermissionResults(requestCode, permissions, grantResults);
        handlePermissions(requestCode, results.getGrantedPermissions());
        permissionResults.onNext(results);
    }

    /**
     * Screens that act on an answer override this; it does nothing here.
     */
    @Override
    public void handlePermissions(int requestCode, String... grantedPermissions) {
    }

    public void setWindowSoftInputMode(int mode) {
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(mode);
        }
    }

    /**
     * Shows one progress dialog while any progress id is showing.
     */
    public class ProgressHandler {
        public final Set<String> showing = new LinkedHashSet<>();
        public FullscreenProgressDialog dialog;

        public void showProgress(String progressId, String message) {
            showing.add(progressId);
            if (dialog == null && getActivity() != null) {
                dialog = new FullscreenProgressDialog(getActivity(), R.color.background_dim, message, d -> {
                    showing.clear();
                    dialog = null;
                    if (navigateBackOnProgressCancel) {
                        getRouter().handleBack();
                    }
                });
                dialog.show();
            }
        }

        public void hideProgress(String progressId) {
            showing.remove(progressId);
            if (showing.isEmpty()) {
                hideAll();
            }
        }

        public void hideAll() {
            showing.clear();
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }
}
