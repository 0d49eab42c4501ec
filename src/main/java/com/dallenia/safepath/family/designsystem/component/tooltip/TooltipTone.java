/*
 * Three tooltip tones; TooltipRenderer falls back to Neutral when none is given.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip;

public enum TooltipTone {
    Neutral,
    Attention,
    Info
}
