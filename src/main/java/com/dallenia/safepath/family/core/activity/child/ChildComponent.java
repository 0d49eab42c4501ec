package com.dallenia.safepath.family.core.activity.child;

/**
 * Marker type; inject casts the generated component to it before casting to ActivityModule.
 */
public interface ChildComponent {
}
