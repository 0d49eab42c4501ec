package shared.common.helpers.extensions.util;

import com.fenlazo.ring.common.logging.Log;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import java.util.concurrent.TimeUnit;

/** Helpers of the pub/sub publishing and subscribing. */
public final class ViewUtils2 {

    /** The pause before a failed stream is subscribed again. */
    private static final long RETRY_DELAY_MILLIS = 1000L;

    private ViewUtils2() {
    }

    /**
     * Subscribes to the stream again after each error, a second later, until the time has passed
     * since the first subscription; an error after that ends the stream.
     */
    public static <T> FlowableTransformer<T, T> timeoutFor(String tag, long time, TimeUnit unit) {
        return upstream -> Flowable.defer(() -> {
            final long deadline = System.currentTimeMillis() + unit.toMillis(time);
            return upstream.retryWhen(errors -> errors.flatMap(error -> {
                if (System.currentTimeMillis() + RETRY_DELAY_MILLIS < deadline) {
                    Log.d("%s: retrying after %s", tag, error);
                    return Flowable.timer(RETRY_DELAY_MILLIS, TimeUnit.MILLISECONDS);
                }
                return Flowable.error(error);
            }));
        });
    }
}
