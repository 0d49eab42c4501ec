/*
 * Four ways a title can be placed in an app bar; AppBarWithTitle always uses Left.
 */
package com.dallenia.safepath.family.designsystem.component.appbar;

public enum TitleAlignment {
    Left,
    Indented,
    Centered,
    Logo
}
