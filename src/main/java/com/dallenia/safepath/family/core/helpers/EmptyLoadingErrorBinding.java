/*
 * Wraps a root layout that holds three alternative state panels (empty, loading and error) and
 * binds each panel's child views once, at construction. The constructor looks up every required
 * view by ID under the root. If any view is absent it fails at once with a NullPointerException
 * naming the resource; otherwise it groups the views into one binding per panel. After that,
 * setContainerVisibility shows the panels asked for and hides the rest. showEmpty uses it to
 * switch to the empty panel before filling in that panel's text and image.
 */
package com.dallenia.safepath.family.core.helpers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.att.securefamilyplus.databinding.FrameCardBinding;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.databinding.AlternateRootBinding;
import com.dallenia.safepath.family.core.databinding.UsageItemBinding;

public final class EmptyLoadingErrorBinding {

    /**
     * Empty-state panel built from its container, image and text; its root is what
     * setContainerVisibility toggles for the empty flag.
     */
    public final FrameCardBinding emptyBinding;
    /**
     * Loading-state panel built from its container, progress wheel and text;
     * setContainerVisibility casts its rootView to ConstraintLayout before toggling it.
     */
    public final UsageItemBinding loadingBinding;
    /**
     * Error-state panel, assembled like the empty one from a container, an image and a text view.
     */
    public final FrameCardBinding errorBinding;

    /**
     * Requires binding.rootView to be a FrameLayout. The lookups run in the order empty, loading,
     * error, and the first missing view stops construction, so the fields after it are never
     * assigned and no half-built object is returned.
     */
    public EmptyLoadingErrorBinding(final AlternateRootBinding binding) {
        FrameLayout root = (FrameLayout) binding.rootView;
        // findChildViewById searches the descendants of root by ID and returns null when none
        // matches, which is why every result is checked before it is cast.
        View emptyContainer = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.view_empty_container);
        if (emptyContainer == null) {
            // The message ends with the full resource name of the ID (package, type and entry), so
            // a crash report shows which layout view is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(
                root.getResources().getResourceName(R.id.view_empty_container)));
        } else {
            View emptyImage = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.view_empty_image_view);
            if (emptyImage == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(R.id.view_empty_image_view)));
            } else {
                View emptyText = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.view_empty_text_view);
                if (emptyText == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(
                        root.getResources().getResourceName(R.id.view_empty_text_view)));
                } else {
                    // The empty panel is stored as soon as its three views are found, before any
                    // loading view is looked up.
                    emptyBinding =
                        new FrameCardBinding(root, (ConstraintLayout) emptyContainer,
                            (ImageView) emptyImage, (TextView) emptyText, 1);
                    View loadingContainer =
                        androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.view_loading_container);
                    if (loadingContainer == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(
                            root.getResources().getResourceName(R.id.view_loading_container)));
                    } else {
                        View loadingProgressWheelView =
                            androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.view_loading_progress_wheel);
                        if (loadingProgressWheelView == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(
                                root.getResources().getResourceName(R.id.view_loading_progress_wheel)));
                        } else {
                            // The same progress wheel view is passed for both view arguments of
                            // the small binding that the loading panel takes.
                            com.skydoves.balloon.databinding.SingleViewBinding loadingProgressWheel =
                                new com.skydoves.balloon.databinding.SingleViewBinding((ProgressWheel) loadingProgressWheelView,
                                    (ProgressWheel) loadingProgressWheelView,
                                    7);
                            View loadingTextView =
                                androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.view_loading_text_view);
                            if (loadingTextView == null) {
                                throw new NullPointerException("Missing required view with ID: ".concat(
                                    root.getResources().getResourceName(R.id.view_loading_text_view)));
                            } else {
                                // The loading panel joins its container, the wrapped progress
                                // wheel and its text view under the shared root.
                                loadingBinding =
                                    new UsageItemBinding(root,
                                        (ConstraintLayout) loadingContainer, loadingProgressWheel,
                                        (TextView) loadingTextView);
                                View errorContainer =
                                    androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.view_error_container);
                                if (errorContainer == null) {
                                    throw new NullPointerException("Missing required view with ID: ".concat(
                                        root.getResources().getResourceName(R.id.view_error_container)));
                                } else {
                                    View errorImageView =
                                        androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.view_error_image_view);
                                    if (errorImageView == null) {
                                        throw new NullPointerException("Missing required view with ID: ".concat(
                                            root.getResources().getResourceName(R.id.view_error_image_view)));
                                    } else {
                                        View errorTextView =
                                            androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.view_error_text_view);
                                        if (errorTextView == null) {
                                            throw new NullPointerException("Missing required view with ID: ".concat(
                                                root.getResources().getResourceName(R.id.view_error_text_view)));
                                        } else {
                                            // This is the last assignment; reaching it means all
                                            // nine lookups succeeded and every field is set.
                                            errorBinding =
                                                new FrameCardBinding(root,
                                                    (ConstraintLayout) errorContainer,
                                                    (ImageView) errorImageView, (TextView) errorTextView,
                                                    2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both arguments are resource IDs, and 0 means keep what the panel already shows. For example,
     * showEmpty(0, icon) hides loading and error, keeps the current label and replaces only the
     * image.
     */
    public void showEmpty(int text, int image) {
        setContainerVisibility(true, false, false);
        FrameCardBinding view = emptyBinding;
        if (text != 0) {
            view.label.setText(text);
        }
        if (image != 0) {
            view.icon.setImageResource(image);
            View viewEmptyImageView = view.icon;
            // The image is shown only when a new image is set, and is never
            // hidden here.
            viewEmptyImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each flag gives VISIBLE when true and GONE otherwise, so hidden panels take no layout space.
     * All false hides every panel, and several true flags show those panels together.
     */
    public void setContainerVisibility(boolean shouldShowEmptyContainer,
                                        boolean shouldShowLoadingContainer,
                                        boolean shouldShowErrorContainer) {
        View viewEmptyContainer = emptyBinding.root;
        viewEmptyContainer.setVisibility(shouldShowEmptyContainer ? View.VISIBLE : View.GONE);
        ConstraintLayout viewLoadingContainer = (ConstraintLayout) loadingBinding.rootView;
        viewLoadingContainer.setVisibility(shouldShowLoadingContainer ? View.VISIBLE : View.GONE);
        View viewErrorContainer = errorBinding.root;
        viewErrorContainer.setVisibility(shouldShowErrorContainer ? View.VISIBLE : View.GONE);
    }

}
