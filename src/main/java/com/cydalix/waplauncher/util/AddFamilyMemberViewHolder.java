/*
 * Holds the photo, name and phone views of one add-family-member row.
 */
package com.cydalix.waplauncher.util;

import android.widget.ImageView;
import android.widget.TextView;

public class AddFamilyMemberViewHolder {
    public ImageView photoImageView;
    public TextView nameTextView;
    public TextView phoneTextView;
}
