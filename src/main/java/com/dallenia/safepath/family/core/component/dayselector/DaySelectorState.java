/*
 * Selector visibility phases; view holders accept taps only while Showing.
 */
package com.dallenia.safepath.family.core.component.dayselector;

public enum DaySelectorState {
    Hidden, Animating, Showing;
}
