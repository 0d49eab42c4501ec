/*
 * Declares an empty final class. BannerType holds one shared instance of it.
 */
package com.avast.android.ui.view;

public final class BannerTypeCompanion {
}
