package com.dallenia.safepath.family.designsystem.component.button.group;

/**
 * Marker type for how one button in a split group is drawn.
 */
public interface GroupItem {
}
