/*
 * Holds the name and phone text, a check box and a clear icon for one recipient row.
 */
package com.fenlazo.finder.android.core.ui;

import android.widget.CheckBox;

public class RecipientsViewHolder {
    public TrackedTextView nameTextView;
    public TrackedTextView phoneTextView;
    public CheckBox checkImageView;
    public TrackedImageView clearImageView;
}
