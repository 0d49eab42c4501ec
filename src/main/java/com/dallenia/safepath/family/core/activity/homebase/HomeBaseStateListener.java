/*
 * Declares an empty listener interface that requires no methods.
 */
package com.dallenia.safepath.family.core.activity.homebase;

public interface HomeBaseStateListener {}
