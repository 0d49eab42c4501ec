package com.dallenia.maps.api;

/**
 * Told when a camera animation that was given it has ended (the safe zone screen draws its circle
 * then), or was cut short.
 */
public interface AnimationCallback {
    void onFinish();

    void onCancel();
}
