/*
 * Holds one mutable static int resource id used for the up-navigation description.
 */
package com.dallenia.safepath.family.designsystem.component.appbar;

public abstract class AppBarResources {
    public static int ads_action_bar_up_description = 2131952049;
}
