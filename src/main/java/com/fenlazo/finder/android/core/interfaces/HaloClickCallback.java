package com.fenlazo.finder.android.core.interfaces;

/**
 * Called whenever there is a halo click.
 */
public interface HaloClickCallback {
    /**
     * contactId identifies the contact whose halo was clicked.
     */
    void onHaloClickListener(long contactId);
}
