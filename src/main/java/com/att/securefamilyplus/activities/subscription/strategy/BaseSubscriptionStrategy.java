/*
 * Runs a subscription purchase as one reactive chain: a device sync, then the subclass's
 * createCompletable step for the given state, then SetStateAction once that step completes. The
 * chain runs on the schedulers from the SchedulerProvider. Completion goes to the listener and
 * errors go through ErrorConsumer kind 0. Neither listener nor compositeDisposable is set in the
 * constructor, so both must be assigned before subscribe is called. A state whose chain errors is
 * kept in failedState so that retryFailedPurchase can replay it.
 */
package com.att.securefamilyplus.activities.subscription.strategy;

import com.att.halox.common.base.CallbackWrapper;
import com.att.securefamilyplus.activities.ActivityCallbackAction;
import com.dallenia.safepath.family.core.data.service.DeviceService4;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;

public abstract class BaseSubscriptionStrategy implements SubscriptionStrategy {
    public final LegalDocumentService legalDocumentService;
    /**
     * Holds every subscription made by subscribe. If it is still unset, subscribe throws, but only
     * after the chain has already been subscribed.
     */
    public io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable;
    /**
     * Read only through getListener, which throws when this is still unset.
     */
    public SubscriptionListener listener;
    public Object pendingState;
    /** The state of the last purchase whose registration failed, until a retry completes it. */
    public Object failedState;
    public final SchedulerProvider schedulerProvider;

    public BaseSubscriptionStrategy(LegalDocumentService legalDocumentService, SchedulerProvider schedulerProvider) {
        NullChecks.checkNotNullParameter(legalDocumentService, "legalDocumentService");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.legalDocumentService = legalDocumentService;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Returns the listener. On the unset path NullChecks is given the property name and the method
     * then ends in throw null, so no null listener ever reaches a caller.
     */
    public final SubscriptionListener getListener() {
        SubscriptionListener currentListener = this.listener;
        if (currentListener != null) {
            return currentListener;
        }
        NullChecks.throwUninitializedProperty("listener");
        throw null;
    }

    /**
     * Subclasses supply the purchase-specific step for a state. Its completable is built here and
     * subscribed only after the device sync completes.
     */
    public abstract io.reactivex.rxjava3.core.Completable createCompletable(Object obj);

    public final void subscribe(Object state) {
        final BaseSubscriptionStrategy baseSubscriptionStrategy = this;

        // The sync comes first: andThen subscribes to the purchase step only if the sync
        // completes, so a sync error skips the purchase step and goes straight to doOnError.
        io.reactivex.rxjava3.core.Completable syncCompletable = ((DeviceService4) this.legalDocumentService).syncDevices();
        io.reactivex.rxjava3.core.Completable operation = createCompletable(state);
        SetStateAction action = new SetStateAction(this, state);
        NullChecks.checkNotNullParameter(operation, "<this>");

        // doOnError records the state for any error in the chain, whether from the sync or the
        // purchase, before ErrorConsumer reports it, so a retry has a state to replay.
        io.reactivex.rxjava3.core.Completable completable = RxSchedulers.applySchedulers(syncCompletable
                .andThen(operation.doOnComplete(new CallbackWrapper(action, 4)))
                .doOnError(error -> baseSubscriptionStrategy.failedState = state),
                this.schedulerProvider);

        SubscriptionListener listener = getListener();

        // Success goes to ActivityCallbackAction with the listener, and errors go to ErrorConsumer
        // kind 0, which passes false as the last onPurchaseError argument.
        io.reactivex.rxjava3.disposables.Disposable observer = completable.subscribe(
                new ActivityCallbackAction(listener, 10), new ErrorConsumer(this, 0));

        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = baseSubscriptionStrategy.compositeDisposable;
        if (disposables == null) {
            NullChecks.throwUninitializedProperty("compositeDisposable");
            throw null;
        }
        // Adding the disposable lets the owner of compositeDisposable cancel purchases that are
        // still running.
        disposables.add(observer);
    }

    /**
     * Turns a chain error into the text shown to the user; ErrorConsumer calls it for each error
     * it reports.
     */
    public abstract String toErrorMessage(Throwable th);

    /**
     * The purchase whose registration failed, sent again (after the device sync, as the first
     * time): its success and error reach the listener as a first attempt's do. Null when no
     * purchase failed.
     */
    public final io.reactivex.rxjava3.core.Completable retryFailedPurchase() {
        final Object state = this.failedState;
        if (state == null) {
            // Callers must check for null before subscribing.
            return null;
        }
        io.reactivex.rxjava3.core.Completable retry = ((DeviceService4) this.legalDocumentService).syncDevices()
                .andThen(createCompletable(state).doOnComplete(new CallbackWrapper(new SetStateAction(this, state), 4)));
        // Nothing runs until the caller subscribes to the returned completable.
        return RxSchedulers.applySchedulers(retry, this.schedulerProvider)
                .doOnComplete(() -> {
                    // failedState is cleared only when the retry completes, so a retry that fails
                    // leaves it in place for another attempt.
                    this.failedState = null;
                    getListener().onPurchaseSuccess();
                })
                .doOnError(new ErrorConsumer(this, 0));
    }
}
