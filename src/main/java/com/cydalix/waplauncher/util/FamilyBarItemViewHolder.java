/*
 * Holds the photo, name, status icon and progress bar views of one family bar item.
 */
package com.cydalix.waplauncher.util;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class FamilyBarItemViewHolder {
    public ImageView photo;
    public TextView name;
    public ImageView status;
    public ProgressBar progressBar;
}
