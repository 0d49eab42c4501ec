package com.dallenia.safepath.family.core.activity.base;

/**
 * Empty marker type, used only as a cast target.
 */
public interface GeneratedComponent {
}
