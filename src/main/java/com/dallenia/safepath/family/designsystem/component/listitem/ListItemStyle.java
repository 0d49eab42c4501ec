/*
 * Enumerates four list item style constants, Default through SmallThin, with no behavior.
 */
package com.dallenia.safepath.family.designsystem.component.listitem;

public enum ListItemStyle {
    Default,
    Thin,
    Small,
    SmallThin
}
