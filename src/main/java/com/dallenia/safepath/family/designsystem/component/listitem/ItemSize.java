package com.dallenia.safepath.family.designsystem.component.listitem;

/**
 * ItemSize defines the relative size to use when drawing various elements.
 */
public enum ItemSize {
    /**
     * The order of these values is their ordinal, so reordering them changes any ordinal-based
     * use.
     */
    Small,
    Normal
}
