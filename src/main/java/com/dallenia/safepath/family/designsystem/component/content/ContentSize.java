/*
 * Three size steps, LARGE, MEDIUM and SMALL, chosen for the title and body in ContentLayout.
 */
package com.dallenia.safepath.family.designsystem.component.content;

public enum ContentSize {
    LARGE,
    MEDIUM,
    SMALL
}
