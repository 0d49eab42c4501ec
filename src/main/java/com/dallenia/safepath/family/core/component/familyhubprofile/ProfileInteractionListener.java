/*
 * Single-method callback that ProfileCellView accepts through setProfileInteractionListener.
 */
package com.dallenia.safepath.family.core.component.familyhubprofile;

public interface ProfileInteractionListener {
    void onProfileInteraction();
}
