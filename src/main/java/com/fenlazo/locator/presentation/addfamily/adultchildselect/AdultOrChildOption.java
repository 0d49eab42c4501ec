package com.fenlazo.locator.presentation.addfamily.adultchildselect;

/**
 * The kind of member being added, as chosen before the member's name is asked: an adult or a
 * child. The add-family screens keep it in their arguments.
 */
public enum AdultOrChildOption {
    ADULT,
    CHILD
}
