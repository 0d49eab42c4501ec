package com.fenlazo.locator.data.network.pubsub.impl.callback;

import com.fenlazo.ring.common.logging.Log;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.models.consumer.PNPublishResult;
import com.pubnub.api.models.consumer.PNStatus;

import java.util.concurrent.CountDownLatch;

/**
 * Publish callback that only logs the outcome and keeps it, so that the publishing thread can wait
 * for it and read whether the message went out.
 */
public class LogOnlyCallback implements PNCallback<PNPublishResult> {
    public final CountDownLatch done = new CountDownLatch(1);
    public volatile boolean published;
    public volatile Throwable error;

    @Override
    public void onResponse(PNPublishResult result, PNStatus status) {
        if (status != null && status.isError()) {
            error = status.getErrorData() != null ? status.getErrorData().getThrowable() : null;
            Log.e(error, "publish failed: %s", status.getCategory());
        } else {
            published = true;
            Log.d("published, timetoken %s", result != null ? result.getTimetoken() : null);
        }
        done.countDown();
    }

    /** Blocks until onResponse has run. */
    public void waitForResult() throws InterruptedException {
        done.await();
    }

    public boolean isPublished() {
        return published;
    }

    public Throwable getError() {
        return error;
    }
}
