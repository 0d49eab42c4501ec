/*
 * Row holders implement this to return one designated image view.
 */
package com.fenlazo.finder.android.core.ui;

public interface ViewHolder {
    TrackedImageView getView();
}
