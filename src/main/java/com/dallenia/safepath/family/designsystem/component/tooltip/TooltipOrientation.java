/*
 * Four placement values that TooltipArrowShape maps to an arrow side.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip;

public enum TooltipOrientation {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
