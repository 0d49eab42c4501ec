/*
 * Empty interface; Hilt_AboutActivity casts its component to this before injecting.
 */
package com.dallenia.safepath.family.core.activity;

public interface AboutActivityComponent {
}
