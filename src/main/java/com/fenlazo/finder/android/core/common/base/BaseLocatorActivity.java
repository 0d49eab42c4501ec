package com.fenlazo.finder.android.core.common.base;

import com.fenlazo.finder.android.core.ui.TrackedActivity;

/**
 * The base of every screen of the locator: a tracked activity (its screen views and events go to
 * the analytics, its opening and closing run without transition animations). The API callbacks
 * ({@code LocatorCallback}) report to screens of this kind only while they are not finishing.
 */
public abstract class BaseLocatorActivity extends TrackedActivity {
}
