/*
 * Four constants naming home views: Family, FamilyActivity, Map and ParentalControls.
 */
package com.dallenia.safepath.family.core.data.model;

public enum HomeView {
    Family,
    FamilyActivity,
    Map,
    ParentalControls
}
