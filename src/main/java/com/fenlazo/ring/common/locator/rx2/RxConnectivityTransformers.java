package com.fenlazo.ring.common.locator.rx2;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import io.reactivex.CompletableTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Consumer;

/**
 * Transformers that tell an {@link IConnectivityErrorHandler} when a source fails for want of a
 * connection. The error still reaches the subscriber.
 */
public final class RxConnectivityTransformers {

    private RxConnectivityTransformers() {
    }

    public static CompletableTransformer completableTransformer(IConnectivityErrorHandler handler, boolean observeAllErrors) {
        return upstream -> upstream.doOnError(errorConsumer(handler, observeAllErrors));
    }

    public static <T> MaybeTransformer<T, T> maybeTransformer(IConnectivityErrorHandler handler, boolean observeAllErrors) {
        return upstream -> upstream.doOnError(errorConsumer(handler, observeAllErrors));
    }

    public static <T> ObservableTransformer<T, T> observableTransformer(IConnectivityErrorHandler handler, boolean observeAllErrors) {
        return upstream -> upstream.doOnError(errorConsumer(handler, observeAllErrors));
    }

    public static <T> SingleTransformer<T, T> singleTransformer(IConnectivityErrorHandler handler, boolean observeAllErrors) {
        return upstream -> upstream.doOnError(errorConsumer(handler, observeAllErrors));
    }

    public static <T> FlowableTransformer<T, T> flowableTransformer(IConnectivityErrorHandler handler, boolean observeAllErrors) {
        return upstream -> upstream.doOnError(errorConsumer(handler, observeAllErrors));
    }

    /**
     * @param throwable error of a source
     * @return true when the error, or one of its causes, is a failure to reach the network
     */
    public static boolean isConnectivityError(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof UnknownHostException || t instanceof ConnectException
                    || t instanceof SocketTimeoutException || t instanceof SSLException) {
                return true;
            }
        }
        return false;
    }

    /**
     * With observeAllErrors every error goes to the handler; otherwise only connectivity errors
     * do. The handler is called on the main scheduler.
     */
    private static Consumer<Throwable> errorConsumer(IConnectivityErrorHandler handler, boolean observeAllErrors) {
        return throwable -> {
            if (handler != null && (observeAllErrors || isConnectivityError(throwable))) {
                Rx2Schedulers.getMainScheduler().scheduleDirect(handler::onNoConnectivity);
            }
        };
    }
}
