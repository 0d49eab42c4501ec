package com.fenlazo.locator.rx2.wrappers;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Subscriber wrapper which appends its creation callstack to errors passed to the wrapped Subscriber.
 */
public class SubscriberWrapper extends BaseWrapper implements Subscriber {

    public final Subscriber downstream;

    /**
     * Wrapper for the the incoming Subscriber.
     *
     * @param downstream original Subscriber
     */
    public SubscriberWrapper(Subscriber downstream) {
        super();
        this.downstream = downstream;
    }

    /**
     * Requests and cancellation on this Subscription go straight upstream; the wrapper only relays
     * signals.
     */
    @Override
    public void onSubscribe(Subscription subscription) {
        downstream.onSubscribe(subscription);
    }

    @Override
    public void onNext(Object t) {
        downstream.onNext(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        // Only errors change: the saved creation frames are appended to the same instance before
        // forwarding.
        Throwable merged = appendStackTrace(throwable);
        downstream.onError(merged);
    }
}
