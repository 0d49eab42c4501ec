/*
 * Declares no fields or methods, so its instances carry no state.
 */
package com.dallenia.safepath.family.core.activity.alert;

public final class FamilyAlertEmptyHolder {
}
