/*
 * Empty marker interface; SwipeSideOption supplies its Leading and Trailing values.
 */
package com.dallenia.safepath.family.designsystem.component.listitem;

public interface SwipeSide {
}
