package com.dalvarel.YesHttp.core;

/**
 * Notified when a request fails.
 */
public interface ErrorListener {
    /**
     * Called in place of the response handler when a request cannot be built.
     */
    void onError(final YesHttpError error);
}
