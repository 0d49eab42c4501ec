/*
 * Holds the single static int identifier ads_swipe_up_and_down for this dialog package.
 */
package com.dallenia.safepath.family.designsystem.component.dialog;

public abstract class DialogResources {
    public static int ads_swipe_up_and_down = 2131952051;
}
