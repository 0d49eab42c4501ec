/*
 * Callback that AvatarImagePicker.setAvatar calls on every avatar change, including a null one.
 */
package com.dallenia.safepath.family.core.helpers;

public interface ImageChangeListener {

    void onImageChangedListener();

}
