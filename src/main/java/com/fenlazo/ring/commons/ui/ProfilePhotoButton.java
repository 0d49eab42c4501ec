/*
 * Frame layout that inflates a profile photo layout into itself and offers setters for its image.
 * Every constructor calls initViews, so profileImage is assigned before either setProfileImage
 * overload can run.
 */
package com.fenlazo.ring.commons.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Profile photo with a button overlay.
 *
 */
public class ProfilePhotoButton extends FrameLayout {

    public ImageView profileImage;

    /**
     * @see android.widget.ImageButton#ImageButton(android.content.Context)
     */
    public ProfilePhotoButton(final Context context) {
        super(context);
        initViews();
    }

    /**
     * @see android.widget.ImageButton#ImageButton(android.content.Context, android.util.AttributeSet)
     */
    public ProfilePhotoButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * @see android.widget.ImageButton#ImageButton(android.content.Context, android.util.AttributeSet, int)
     */
    public ProfilePhotoButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public final void initViews() {
        // Passing this as the root attaches the inflated views directly as children of this
        // layout.
        View.inflate(getContext(), R.layout.view_profile_photo, this);
        // Looked up by id in the inflated layout; both setters below depend on it being present.
        profileImage = (ImageView) findViewById(R.id.profile_image);
    }

    /**
     * Replaces any image set earlier through either overload.
     */
    public void setProfileImage(Bitmap bitmap) {
        profileImage.setImageBitmap(bitmap);
    }

    public void setProfileImage(int resId) {
        profileImage.setImageResource(resId);
    }
}
