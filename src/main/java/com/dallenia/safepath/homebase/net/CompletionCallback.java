package com.dallenia.safepath.homebase.net;

/**
 * Told once a piece of work has finished (the device marker's avatar has loaded, so the marker can
 * be drawn).
 */
public interface CompletionCallback {
    void onComplete();
}
