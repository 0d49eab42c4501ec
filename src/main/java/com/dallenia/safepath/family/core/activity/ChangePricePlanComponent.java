/*
 * Empty interface; Hilt_ChangePricePlanActivity casts its component to this before injecting.
 */
package com.dallenia.safepath.family.core.activity;

public interface ChangePricePlanComponent {
}
