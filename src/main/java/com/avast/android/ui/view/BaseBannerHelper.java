/*
 * Declares an empty abstract class with no members.
 */
package com.avast.android.ui.view;

public abstract class BaseBannerHelper {
}
