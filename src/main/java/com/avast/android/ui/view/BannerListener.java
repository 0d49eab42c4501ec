/*
 * Declares an empty listener interface with no methods.
 */
package com.avast.android.ui.view;

public interface BannerListener {
}
