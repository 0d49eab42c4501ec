/*
 * Callback that view holders implement so an animation can tell them it has started and pass them
 * integer progress values.
 */
package com.dallenia.safepath.family.core.helpers.animation;

public interface AnimationCallback {
    void start();
    void update(int value);
}
