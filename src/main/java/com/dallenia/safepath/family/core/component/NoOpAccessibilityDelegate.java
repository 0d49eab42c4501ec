package com.dallenia.safepath.family.core.component;

import android.view.View;

/**
 * The slider card's details text gets this delegate so that it replaces any delegate set before;
 * it keeps the platform's accessibility handling as it is.
 */
public final class NoOpAccessibilityDelegate extends View.AccessibilityDelegate {
}
