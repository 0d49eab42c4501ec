/*
 * Abstract base type for main-screen events; OnDismissClicked extends it.
 */
package com.dallenia.safepath.family.core.activity.main;

public abstract class MainEvent {
}
