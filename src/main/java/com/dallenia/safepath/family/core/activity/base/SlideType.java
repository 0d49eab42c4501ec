package com.dallenia.safepath.family.core.activity.base;

/**
 * Which onboarding slides a slide screen shows: the presentation of the app, or the slides for a
 * child's device.
 */
public enum SlideType {
    PRESENTATION,
    CHILD_DEVICE
}
