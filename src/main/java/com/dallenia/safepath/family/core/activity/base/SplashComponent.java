/*
 * Empty interface; InjectableSplashActivity casts its generated component to this type.
 */
package com.dallenia.safepath.family.core.activity.base;

public interface SplashComponent {
}
