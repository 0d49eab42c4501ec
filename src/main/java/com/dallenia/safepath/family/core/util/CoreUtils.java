package com.dallenia.safepath.family.core.util;

import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;

/**
 * The app's own resources of the location permission explanation: its layout and its
 * illustration for Android 12 and later, Android 10, and older versions.
 */
public final class CoreUtils {

    public final int layoutRes = LayoutResourceIds.dialog_fragment_background_location_permission;

    public final int dialogIconSdk31 = DrawableIds.ic_location;

    public final int dialogIconSdk29 = DrawableIds.ic_location;

    public final int dialogIconSdkOld = DrawableIds.ic_location;
}
