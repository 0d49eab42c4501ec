/*
 * Empty interface; Hilt_ParentalConsentInfoActivity casts its component to this before injecting.
 */
package com.dallenia.safepath.family.core.activity;

public interface ParentalConsentInfoComponent {
}
