/*
 * Inflates the home base find screen and exposes its description, main image and title. inflate
 * requires four children in a fixed order: description, image, title, then toolbar. It throws at
 * the first one that is absent. The toolbar is handed to SingleViewBinding.bindToolbar before the
 * binding is built, and getRoot returns the ConstraintLayout root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;

public final class HomeBaseFindBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView descriptionText;
    public final ImageView mainImage;
    public final TextView titleText;

    public HomeBaseFindBinding(ConstraintLayout rootView, TextView descriptionText,
            ImageView mainImage, TextView titleText) {
        this.rootLayout = rootView;
        this.descriptionText = descriptionText;
        this.mainImage = mainImage;
        this.titleText = titleText;
    }

    public static HomeBaseFindBinding inflate(LayoutInflater inflater) {
        // The layout id comes from LayoutResourceIds and the view ids from ViewIdHolder, so a
        // lookup succeeds only if those ids exist in this inflated layout.
        View root = inflater.inflate(LayoutResourceIds.activity_home_base_find, null, false);
        // id always holds the id of the lookup in progress, so the final exception names the
        // missing view; for example, with the title absent, the message ends in the
        // title_text_view resource name.
        int id = ViewIdHolder.description_text_view;
        TextView descriptionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (descriptionText != null) {
            id = ViewIdHolder.main_image;
            ImageView mainImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (mainImage != null) {
                id = ViewIdHolder.title_text_view;
                TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (titleText != null) {
                    id = ViewIdHolder.toolbar;
                    View anonymousView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (anonymousView != null) {
                        // This call runs only after all four views are found, and any exception it
                        // throws propagates out of inflate without a binding.
                        com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(anonymousView);
                        return new HomeBaseFindBinding((ConstraintLayout) root, descriptionText,
                                mainImage, titleText);
                    }
                }
            }
        }
        // getResourceName renders the id in package:type/entry form and throws
        // Resources.NotFoundException if the id has no name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
