package com.fenlazo.locator.bizlogic.location;

import android.location.Location;

/**
 * Helps the location publishers decide and tell what became of a location they were handed.
 */
public interface LocationPublisherUtil {

    /**
     * What a publisher did with a location.
     */
    enum PublishResultCode {
        PUBLISHED,
        NOTHING_TO_PUBLISH,
        SERVICE_INACTIVE,
        FAILED
    }

    /**
     * The outcome of one publish: its code and, when it was published, the location sent.
     */
    class PublishResult {
        public static final PublishResult FAILED = new PublishResult(PublishResultCode.FAILED, null);

        public final PublishResultCode resultCode;
        public final Location sentLocation;

        public PublishResult(PublishResultCode resultCode, Location sentLocation) {
            this.resultCode = resultCode;
            this.sentLocation = sentLocation;
        }

        public PublishResultCode getResultCode() {
            return resultCode;
        }

        public Location getSentLocation() {
            return sentLocation;
        }

        @Override
        public String toString() {
            return "PublishResult{resultCode=" + resultCode + ", sentLocation=" + sentLocation + "}";
        }
    }
}
