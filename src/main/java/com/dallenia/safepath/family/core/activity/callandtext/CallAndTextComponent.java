/*
 * An empty marker interface; the call and text injector casts the activity's component to it.
 */
package com.dallenia.safepath.family.core.activity.callandtext;

public interface CallAndTextComponent {
}
