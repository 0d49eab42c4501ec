package com.fenlazo.finder.android.core.util;

import com.fenlazo.finder.android.core.ui.TrackedTextView;

/**
 * view holder pattern implementation class holds 2 instances of TextView
 * used for add family member screen
 */
public class AddFamilyMemberViewHolder {
    /**
     * text view that displays a contact name
     */
    public TrackedTextView nameTextView;
    /**
     * text view that displays a contact phone number
     */
    public TrackedTextView phoneTextView;

}
