package com.dallenia.safepath.family.core.activity.base;

/**
 * Marker type; the activity's generated component is cast to it before BaseActivity's fields are
 * set.
 */
public interface BaseActivity_GeneratedInjector {
}
