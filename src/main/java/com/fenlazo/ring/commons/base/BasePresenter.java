package com.fenlazo.ring.commons.base;

import android.content.Context;
import android.os.Looper;

import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.locator.rx2.RxConnectivityTransformers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.util.android.FenlaZoApplication;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.fenlazo.ring.common.locator.rx2.Rx2Functions;

import io.reactivex.CompletableTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;

/**
 * Base ConductorBaseController Presenter
 * <p/>
 * Adds some extra helper functions
 */
public abstract class BasePresenter<V extends ConductorContract.View> extends KotlinSuperPresenter<V> implements ConductorContract.Presenter<V> {
    /**
     * Set true in onStart and false in onStop; nothing else in this class changes it.
     */
    public boolean viewShowing = false;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts as the application context. Because getString and formatString read it through
     * getContext(), a subclass that overrides getContext changes where both of them look up
     * strings.
     */
    public Context context;

    /**
     * Default constructor
     */
    public BasePresenter() {
        context = FenlaZoApplication.getAppContext();
    }

    /**
     * on stop of the presenter
     */
    @Override
    public void onStop() {
        // The flag is cleared before anything else in onStop, so it already reads false while the
        // teardown below runs.
        viewShowing = false;
        disposables.dispose();
        // isUsingEvents must return the same value here as it did in onStart, or the event bus
        // registration would be left unbalanced.
        if (isUsingEvents()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Final, so subclasses cannot override it. It only forwards to super.
     */
    @Override
    public final void detachView() {
        super.detachView();
    }


    @Override
    public void onBackPressed() {
        // Back presses drop the pending subscriptions; see clearDisposables.
        clearDisposables();
    }

    /**
     * @return the app's application context
     */
    public Context getContext() {
        return context;
    }

    /**
     * @return The CompositeDisposable for the presenter
     */
    public CompositeDisposable getDisposables() {
        return disposables;
    }

    /**
     * @param id Resource id of a resource
     * @return the application's static strings
     */
    public String getString(int id) {
        return getContext().getString(id);
    }

    /**
     * @return true when view is showing
     */
    public boolean isViewShowing() {
        return viewShowing;
    }

    /**
     * @return CompletableTransformer Transform a completable to listen for connectivity issues that should show the generic connectivity error dialog
     */
    public CompletableTransformer connectivityCompletable() {
        return connectivityCompletable(false);
    }

    /**
     * @param <T> Type of the result when subscribed to
     * @return MaybeTransformer Transform a maybe to listen for connectivity issues that should show the generic connectivity error dialog
     */
    public <T> MaybeTransformer<T, T> connectivityMaybe() {
        return connectivityMaybe(false);
    }

    /**
     * @param <T> Type of the result when subscribed to
     * @return ObservableTransformer Transform a observable to listen for connectivity issues that should show the generic connectivity error dialog
     */
    public <T> ObservableTransformer<T, T> connectivityObservable() {
        return connectivityObservable(false);
    }

    /**
     * @param <T> Type of the result when subscribed to
     * @return SingleTransformer Transform a single to listen for connectivity issues that should show the generic connectivity error dialog
     */
    public <T> SingleTransformer<T, T> connectivitySingle() {
        return connectivitySingle(false);
    }

    /**
     * @param <T> Type of the result when subscribed to
     * @return FlowableTransformer Transform a flowable to listen for connectivity issues that should show the generic connectivity error dialog
     */
    public <T> FlowableTransformer<T, T> connectivityFlowable() {
        return connectivityFlowable(false);
    }

    /**
     * clear disposables
     */
    public void clearDisposables() {
        // The field is public and can be assigned, so it is checked for null here. onStart, onStop
        // and addDisposable do not check it.
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * @param context sets the application's context
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * @param observeAllErrors1 indicates if this observable is observing all connectivity errors
     * @return CompletableTransformer Transform a completable to listen for connectivity issues that should show the generic connectivity error dialog
     */
    public CompletableTransformer connectivityCompletable(boolean observeAllErrors1) {
        // These builders call getView(), so each transformer must be created on the main thread,
        // or getView throws.
        return RxConnectivityTransformers.completableTransformer(getView(), observeAllErrors1);
    }

    /**
     * @param observeAllErrors1 indicates if this observable is observing all connectivity errors
     * @param <T>               Type of the result when subscribed to
     * @return MaybeTransformer Transform a maybe to listen for connectivity issues that should show the generic connectivity error dialog
     */
    public <T> MaybeTransformer<T, T> connectivityMaybe(boolean observeAllErrors1) {
        return RxConnectivityTransformers.maybeTransformer(getView(), observeAllErrors1);
    }

    /**
     * @param observeAllErrors1 indicates if this observable is observing all connectivity errors
     * @param <T>               Type of the result when subscribed to
     * @return ObservableTransformer Transform a observable to listen for connectivity issues that should show the generic connectivity error dialog
     */
    public <T> ObservableTransformer<T, T> connectivityObservable(boolean observeAllErrors1) {
        return RxConnectivityTransformers.observableTransformer(getView(), observeAllErrors1);
    }

    /**
     * @param observeAllErrors1 indicates if this observable is observing all connectivity errors
     * @param <T>               Type of the result when subscribed to
     * @return SingleTransformer Transform a single to listen for connectivity issues that should show the generic connectivity error dialog
     */
    public <T> SingleTransformer<T, T> connectivitySingle(boolean observeAllErrors1) {
        return RxConnectivityTransformers.singleTransformer(getView(), observeAllErrors1);
    }

    /**
     * @param observeAllErrors indicates if this observable is observing all connectivity errors
     * @param <T>              Type of the result when subscribed to
     * @return FlowableTransformer Transform a flowable to listen for connectivity issues that should show the generic connectivity error dialog
     */
    public <T> FlowableTransformer<T, T> connectivityFlowable(boolean observeAllErrors) {
        return RxConnectivityTransformers.flowableTransformer(getView(), observeAllErrors);
    }

    @Override
    public final void attachView(V view) {
        super.attachView(view);
    }

    @Override
    public V getView() {
        // When there is no main looper, the thread check is skipped and the view is returned as
        // is.
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null && mainLooper.getThread() != Thread.currentThread()) {
            throw new RuntimeException("Can't interact with View from a background thread");
        }
        return super.getView();
    }

    @Override
    public final void detachView(boolean visible) {
        // Ignore
    }

    @Override
    public void onStart() {
        // This log line calls getView(), so onStart must also run on the main thread.
        Log.d("showing %s %s", getView().getClass().getSimpleName(), getClass().getSimpleName());
        viewShowing = true;
        // addDisposable checks the same disposed flag. Replacing the composite here means subscriptions
        // added after a restart are stored instead of going through addDisposable's other branch.
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        if (isUsingEvents()) {
            EventBus.getDefault().register(this);
        }
        onViewShowing();
    }

    /**
     * Called at the end of {@link #onStart()}, each time the view is shown: the screen loads what
     * it shows here.
     */
    public void onViewShowing() {
    }

    /**
     * Handles the errors that every screen treats alike: a connectivity error shows the view's
     * connectivity dialog.
     *
     * @return true when the error was handled
     */
    public boolean handleCommonError(Throwable throwable) {
        if (isConnectivityError(throwable)) {
            getView().onNoConnectivity();
            return true;
        }
        return false;
    }

    /**
     * Handles an error that {@link #handleCommonError} left; screens show it their way.
     */
    public void handleError(Throwable throwable) {
        Log.e(throwable, "error in %s", getClass().getSimpleName());
    }

    /**
     * Runs the work on the io scheduler and hands its result on the main thread; with
     * showProgress the view shows its progress meanwhile.
     */
    public <T> SingleTransformer<T, T> applySchedulers(boolean showProgress) {
        return upstream -> {
            io.reactivex.Single<T> scheduled = upstream.subscribeOn(Rx2Schedulers.getIoScheduler()).observeOn(Rx2Schedulers.getMainScheduler());
            return showProgress ? Rx2Functions.withProgressSingle(getView(), getProgressId(), "", scheduled) : scheduled;
        };
    }

    /**
     * Ties the work to this presenter: it is disposed when the presenter stops.
     */
    public <T> SingleTransformer<T, T> bindToLifecycle() {
        return upstream -> upstream.doOnSubscribe(this::addDisposable);
    }

    /**
     * Shows the view's progress for this presenter's loading.
     */
    public void showLoading() {
        getView().showProgressWithMessage(getProgressId(), null);
    }

    /**
     * Add a diposable to the composite
     *
     * @param disposable disposable
     */
    public void addDisposable(Disposable disposable) {
        // When the flag is set, the disposable is not kept. It is logged as an error and passed to
        // dispose() straight away.
        if (disposables.isDisposed()) {
            Log.e(new IllegalStateException("Trying to save disposable in bad lifecycle state. disposing immediately"),
                    "error adding subscription");
            disposable.dispose();
        } else {
            disposables.add(disposable);
        }
    }

    /**
     * @param id   Resource id of a resource
     * @param args arguments to be inserted into the string
     * @return the application's static strings with the given arguments
     */
    public String formatString(int id, Object... args) {
        return getContext().getString(id, args);
    }

    /**
     * @param throwable throwable
     * @return true if the error is a connectivity error
     */
    public boolean isConnectivityError(Throwable throwable) {
        return RxConnectivityTransformers.isConnectivityError(throwable);
    }


    /**
     * @return true if the presenter is using Event Bus
     */
    public boolean isUsingEvents() {
        // Defaults to false. Subclasses that return true are registered on the event bus in
        // onStart and unregistered in onStop.
        return false;
    }

    /**
     * @return the id under which this presenter's work shows its progress (one per presenter class)
     */
    public String getProgressId() {
        return getClass().getName();
    }

    /**
     * Add a subscription to the composite (see addDisposable)
     *
     * @param disposable disposable
     */
    public void addSubscription(Disposable disposable) {
        addDisposable(disposable);
    }

    /**
     * @param <T> Type of the result when subscribed to
     * @return SingleTransformer showing the view's progress and the generic connectivity error dialog
     */
    public <T> SingleTransformer<T, T> bindUiWithProgressSingleDefault() {
        final V view = getView();
        final SingleTransformer<T, T> connectivity = connectivitySingle();
        return upstream -> Rx2Functions.withProgressSingle(view, getProgressId(), "", upstream.compose(connectivity));
    }

    /**
     * @return CompletableTransformer showing the view's progress while the completable runs; errors are left to the subscriber
     */
    public CompletableTransformer bindUiWithProgressCompletable() {
        final V view = getView();
        return upstream -> Rx2Functions.withProgressCompletable(view, getProgressId(), "", upstream);
    }

    /**
     * @return CompletableTransformer showing the view's progress and the generic connectivity error dialog
     */
    public CompletableTransformer bindUiWithProgressCompletableDefault() {
        final V view = getView();
        final CompletableTransformer connectivity = connectivityCompletable();
        return upstream -> Rx2Functions.withProgressCompletable(view, getProgressId(), "", upstream.compose(connectivity));
    }

    /**
     * @param <T> Type of the result when subscribed to
     * @return ObservableTransformer showing the view's progress and the generic connectivity error dialog
     */
    public <T> ObservableTransformer<T, T> bindUiWithProgressObservableDefault() {
        final V view = getView();
        final ObservableTransformer<T, T> connectivity = connectivityObservable();
        return upstream -> Rx2Functions.withProgressObservable(view, getProgressId(), "", upstream.compose(connectivity));
    }

    /**
     * @param <T> Type of the result when subscribed to
     * @return MaybeTransformer showing the view's progress and the generic connectivity error dialog
     */
    public <T> MaybeTransformer<T, T> bindUiWithProgressMaybeDefault() {
        final V view = getView();
        final MaybeTransformer<T, T> connectivity = connectivityMaybe();
        return upstream -> Rx2Functions.withProgressMaybe(view, getProgressId(), "", upstream.compose(connectivity));
    }

    /**
     * @param <T> Type of the result when subscribed to
     * @return FlowableTransformer showing the view's progress until the first item; errors are left to the subscriber
     */
    public <T> FlowableTransformer<T, T> bindUiWithProgressFlowable() {
        final V view = getView();
        return upstream -> Rx2Functions.withProgressFlowable(view, getProgressId(), "", upstream);
    }

    /**
     * @param <T> Type of the result when subscribed to
     * @return FlowableTransformer showing the view's progress until the first item and the generic connectivity error dialog
     */
    public <T> FlowableTransformer<T, T> bindUiWithProgressFlowableDefault() {
        final V view = getView();
        final FlowableTransformer<T, T> connectivity = connectivityFlowable();
        return upstream -> Rx2Functions.withProgressFlowable(view, getProgressId(), "", upstream.compose(connectivity));
    }

}
