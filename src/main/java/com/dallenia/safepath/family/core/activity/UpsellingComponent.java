/*
 * Empty interface; Hilt_UpsellingActivity casts its component to this before injecting.
 */
package com.dallenia.safepath.family.core.activity;

public interface UpsellingComponent {
}
