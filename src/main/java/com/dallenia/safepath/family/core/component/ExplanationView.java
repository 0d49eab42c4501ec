/*
 * Builds an explanation block made of an image area, title, description, continue button and skip
 * button from one inflated layout and its XML attributes. The constructor inflates the layout into
 * itself, looks up each required child, wraps them in a binding, then applies margins, width
 * percentages, texts, styles, the button guideline and visibilities. The image area takes one of
 * three kinds chosen by imageType: a plain image, a circular image, or a custom inflated layout.
 * Static helpers skip a setting and log when its resource id is -1 or its code is unknown, so
 * missing attributes leave the layout's own values in place.
 */
package com.dallenia.safepath.family.core.component;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.ViewCompat;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.DimenRes;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.StyleableIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.databinding.VpnSetupContentBinding;

import java.util.ArrayList;

public class ExplanationView extends ConstraintLayout {

    /**
     * Assigned only when every required child is found; otherwise the constructor throws before it
     * is set.
     */
    public final VpnSetupContentBinding binding;

    public ExplanationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Attaches the layout's children directly to this view, so the lookups below search among
        // them.
        LayoutInflater.from(context).inflate(LayoutResourceIds.view_compound_explanation, this);

        // id of the view currently looked up, reported if it is missing
        int id = ViewIdHolder.button_guideline;
        // Each lookup sits inside the previous one's null check, so the first missing view ends
        // the chain with id still naming it.
        Guideline buttonGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(this, id);
        if (buttonGuideline != null) {
            id = ViewIdHolder.explanation_circular_image_view;
            CircularImageView circularImageView =
                    (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, id);
            if (circularImageView != null) {
                id = ViewIdHolder.explanation_continue_button;
                DrawableAlignedButton continueButton =
                        (DrawableAlignedButton) androidx.viewbinding.ViewBindings.findChildViewById(this, id);
                if (continueButton != null) {
                    id = ViewIdHolder.explanation_description_text_view;
                    TextView descriptionTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(this, id);
                    if (descriptionTextView != null) {
                        id = ViewIdHolder.explanation_image_view;
                        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, id);
                        if (imageView != null) {
                            id = ViewIdHolder.explanation_skip_button;
                            TextView skipButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(this, id);
                            if (skipButton != null) {
                                id = ViewIdHolder.explanation_title_text_view;
                                TextView titleTextView =
                                        (TextView) androidx.viewbinding.ViewBindings.findChildViewById(this, id);
                                if (titleTextView != null) {
                                    id = ViewIdHolder.explanation_view_image_container;
                                    FrameLayout imageContainer =
                                            (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(this, id);
                                    if (imageContainer != null) {
                                        id = ViewIdHolder.image_guideline;
                                        // The image guideline must be present but is not kept in
                                        // the binding.
                                        if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(this, id) != null) {
                                            binding = new VpnSetupContentBinding(this, buttonGuideline,
                                                    circularImageView, continueButton, descriptionTextView,
                                                    imageView, skipButton, titleTextView, imageContainer);

                                            TypedArray typedArray =
                                                    context.obtainStyledAttributes(attributeSet, StyleableIds.ExplanationView);
                                            // Marks the title as a heading for accessibility
                                            // services.
                                            ViewCompat.setAccessibilityHeading(binding.titleTextView, true);

                                            // Any failure while applying attributes is logged and
                                            // the remaining settings are skipped, leaving the view
                                            // partly styled; the finally block still recycles the
                                            // array.
                                            try {
                                                View containerView = binding.imageContainer;
                                                // The default uses the title side-margin dimension.
                                                int imageTopMargin = typedArray.getDimensionPixelSize(
                                                        StyleableIds.ExplanationView_imageTopMargin,
                                                        resolveDimension(DimenRes.explanation_view_title_side_margin));
                                                // The cast requires ConstraintLayout params; a
                                                // ClassCastException here would be caught and logged
                                                // below.
                                                ViewGroup.MarginLayoutParams containerParams =
                                                        (ConstraintLayout.LayoutParams) containerView.getLayoutParams();
                                                containerParams.topMargin = imageTopMargin;
                                                containerView.setLayoutParams(containerParams);
                                                // Decides which image view stays visible before the
                                                // texts and margins are applied.
                                                applyImageType(context, typedArray);

                                                setTextResource(
                                                        binding.titleTextView,
                                                        typedArray.getResourceId(StyleableIds.ExplanationView_titleText, -1));
                                                setTextAppearanceResource(
                                                        binding.titleTextView,
                                                        typedArray.getResourceId(
                                                                StyleableIds.ExplanationView_titleTextAppearance, -1));
                                                View titleMarginView = binding.titleTextView;
                                                int titleTopMargin = typedArray.getDimensionPixelSize(
                                                        StyleableIds.ExplanationView_titleTopMargin,
                                                        resolveDimension(DimenRes.explanation_view_title_top_margin));
                                                int titleSideMargin = typedArray.getDimensionPixelSize(
                                                        StyleableIds.ExplanationView_titleSideMargin,
                                                        resolveDimension(DimenRes.explanation_view_title_side_margin));
                                                ViewGroup.MarginLayoutParams titleMarginParams =
                                                        (ConstraintLayout.LayoutParams) titleMarginView.getLayoutParams();
                                                // One side value is applied to both the left and
                                                // right margins.
                                                titleMarginParams.topMargin = titleTopMargin;
                                                titleMarginParams.leftMargin = titleSideMargin;
                                                titleMarginParams.rightMargin = titleSideMargin;
                                                titleMarginView.setLayoutParams(titleMarginParams);
                                                View titlePercentView = binding.titleTextView;
                                                // The default 1.0 takes the full constrained width;
                                                // a percentage only affects a view whose width is
                                                // set to match constraints.
                                                float titleWidthPercent = typedArray.getFloat(
                                                        StyleableIds.ExplanationView_titleWidthPercent, 1.0f);
                                                ConstraintLayout.LayoutParams titlePercentParams =
                                                        (ConstraintLayout.LayoutParams) titlePercentView.getLayoutParams();
                                                titlePercentParams.matchConstraintPercentWidth = titleWidthPercent;
                                                titlePercentView.setLayoutParams(titlePercentParams);

                                                setTextResource(
                                                        binding.descriptionTextView,
                                                        typedArray.getResourceId(StyleableIds.ExplanationView_descriptionText, -1));
                                                setTextAppearanceResource(
                                                        binding.descriptionTextView,
                                                        typedArray.getResourceId(
                                                                StyleableIds.ExplanationView_descriptionTextAppearance, -1));
                                                View descriptionMarginView = binding.descriptionTextView;
                                                int descriptionTopMargin = typedArray.getDimensionPixelSize(
                                                        StyleableIds.ExplanationView_descriptionTopMargin,
                                                        resolveDimension(DimenRes.explanation_view_description_top_margin));
                                                int descriptionSideMargin = typedArray.getDimensionPixelSize(
                                                        StyleableIds.ExplanationView_descriptionSideMargin,
                                                        resolveDimension(DimenRes.explanation_view_description_side_margin));
                                                ViewGroup.MarginLayoutParams descriptionMarginParams =
                                                        (ConstraintLayout.LayoutParams) descriptionMarginView.getLayoutParams();
                                                descriptionMarginParams.topMargin = descriptionTopMargin;
                                                descriptionMarginParams.leftMargin = descriptionSideMargin;
                                                descriptionMarginParams.rightMargin = descriptionSideMargin;
                                                descriptionMarginView.setLayoutParams(descriptionMarginParams);
                                                View descriptionPercentView = binding.descriptionTextView;
                                                float descriptionWidthPercent = typedArray.getFloat(
                                                        StyleableIds.ExplanationView_descriptionWidthPercent, 1.0f);
                                                ConstraintLayout.LayoutParams descriptionPercentParams =
                                                        (ConstraintLayout.LayoutParams) descriptionPercentView.getLayoutParams();
                                                descriptionPercentParams.matchConstraintPercentWidth = descriptionWidthPercent;
                                                descriptionPercentView.setLayoutParams(descriptionPercentParams);

                                                // With no attribute the guideline sits at 0.8, i.e.
                                                // 80% along its axis.
                                                binding.buttonGuideline.setGuidelinePercent(
                                                        typedArray.getFloat(StyleableIds.ExplanationView_buttonGuideline, 0.8f));

                                                // Resolves the string through the context before
                                                // setting it; -1 leaves the layout's text and logs a
                                                // warning.
                                                setButtonText(
                                                        context,
                                                        binding.continueButton,
                                                        typedArray.getResourceId(StyleableIds.ExplanationView_continueButtonText, -1));
                                                applyButtonStyle(
                                                        binding.continueButton,
                                                        typedArray.getResourceId(
                                                                StyleableIds.ExplanationView_continueButtonStyle, -1));
                                                // Codes 0, 1 and 2 mean visible, invisible and gone;
                                                // the -1 default for a missing attribute keeps the
                                                // current visibility.
                                                setVisibilityType(
                                                        binding.continueButton,
                                                        typedArray.getInteger(
                                                                StyleableIds.ExplanationView_continueButtonVisibility, -1));

                                                setTextResource(
                                                        binding.skipButton,
                                                        typedArray.getResourceId(StyleableIds.ExplanationView_skipButtonText, -1));
                                                setTextAppearanceResource(
                                                        binding.skipButton,
                                                        typedArray.getResourceId(
                                                                StyleableIds.ExplanationView_skipButtonTextAppearance, -1));
                                                // The skip button is styled through the same path as
                                                // the continue button, but its text comes from
                                                // setTextResource.
                                                applyButtonStyle(
                                                        binding.skipButton,
                                                        typedArray.getResourceId(StyleableIds.ExplanationView_skipButtonStyle, -1));
                                                View skipMarginView = binding.skipButton;
                                                int skipTopMargin = typedArray.getDimensionPixelSize(
                                                        StyleableIds.ExplanationView_skipButtonTopMargin,
                                                        resolveDimension(DimenRes.explanation_view_skip_top_margin));
                                                ViewGroup.MarginLayoutParams skipParams =
                                                        (ConstraintLayout.LayoutParams) skipMarginView.getLayoutParams();
                                                skipParams.topMargin = skipTopMargin;
                                                skipMarginView.setLayoutParams(skipParams);
                                                setVisibilityType(
                                                        binding.skipButton,
                                                        typedArray.getInteger(
                                                                StyleableIds.ExplanationView_skipButtonVisibility, -1));
                                            } catch (Exception e) {
                                                timber.log.Timber.e(e);
                                            } finally {
                                                typedArray.recycle();
                                            }
                                            // The success path ends here; falling out of the
                                            // nested checks means a required view was missing.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource name.
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sends the drawable to whichever built-in image view is visible, trying the plain one first;
     * with the custom type both are gone, so the call does nothing.
     */
    public void setImageResource(int drawableRes) {
        if (binding.imageView.getVisibility() == View.VISIBLE) {
            binding.imageView.setImageResource(drawableRes);
        } else if (binding.circularImageView.getVisibility() == View.VISIBLE) {
            binding.circularImageView.setImageResource(drawableRes);
        }
    }

    /**
     * Ignored while the description is invisible or gone.
     */
    public void setDescriptionText(CharSequence descriptionText) {
        if (binding.descriptionTextView.getVisibility() == View.VISIBLE) {
            binding.descriptionTextView.setText(descriptionText);
        }
    }

    /**
     * A style id of -1 means the attribute was missing, so nothing is applied and only a debug
     * line is logged.
     */
    public static void applyButtonStyle(TextView textView, int style) {
        if (style != -1) {
            new android.view.ViewStyleApplier((View) textView).apply(style);
        } else {
            timber.log.Timber.d("Unknown style resource id for view: %s", textView.getId());
        }
    }

    public static void setButtonText(
            Context context, DrawableAlignedButton button, int text) {
        if (text != -1) {
            button.setText(context.getString(text));
        } else {
            timber.log.Timber.w("Unknown resource id for button %s", button.getId());
        }
    }

    /**
     * The warning prints the -1 id alongside the view id.
     */
    public static void setTextResource(TextView textView, int stringRes) {
        if (stringRes != -1) {
            textView.setText(stringRes);
        } else {
            timber.log.Timber.w("Unknown resource id=%s for text id: %s", stringRes, textView.getId());
        }
    }

    public static void setTextAppearanceResource(
            TextView textView, int textAppearance) {
        if (textAppearance != -1) {
            textView.setTextAppearance(textAppearance);
        } else {
            timber.log.Timber.d("Unknown style resource id for view id: %s", textView.getId());
        }
    }

    /**
     * Hides the image kinds that are not used, applies the shared container layout, then loads the
     * content. If the imageType attribute is missing, the -1 default falls to the default branch
     * and the whole image area is removed. If one of the three caught exceptions occurs, the case
     * breaks out and the container is hidden as well.
     */
    public final void applyImageType(Context context, TypedArray typedArray) {
        int type = typedArray.getInteger(StyleableIds.ExplanationView_imageType, -1);
        // Set by the failing case just before break and logged after the switch.
        RuntimeException exception;
        switch (type) {
            case 0: // Image View
                try {
                    binding.circularImageView.setVisibility(View.GONE);
                    applyImageLayout(typedArray);
                    // A missing imageSrc gives a null drawable, which leaves the view empty.
                    binding.imageView.setImageDrawable(
                            typedArray.getDrawable(StyleableIds.ExplanationView_imageSrc));
                    return;
                } catch (Resources.NotFoundException | InflateException | UnsupportedOperationException e) {
                    exception = e;
                    break;
                }

            case 1: // Circular Image View
                try {
                    binding.imageView.setVisibility(View.GONE);
                    applyImageLayout(typedArray);
                    binding.circularImageView.setImageDrawable(
                            typedArray.getDrawable(StyleableIds.ExplanationView_imageSrc));
                    return;
                } catch (Resources.NotFoundException | InflateException | UnsupportedOperationException e) {
                    exception = e;
                    break;
                }

            case 2: // Custom
                try {
                    binding.circularImageView.setVisibility(View.GONE);
                    binding.imageView.setVisibility(View.GONE);
                    applyImageLayout(typedArray);
                    // When customViewLayout is missing, inflating the -1 id raises
                    // Resources.NotFoundException, which the catch below handles by hiding the
                    // container.
                    LayoutInflater.from(context)
                            .inflate(
                                    typedArray.getResourceId(
                                            StyleableIds.ExplanationView_customViewLayout, -1),
                                    binding.imageContainer,
                                    true);
                    return;
                } catch (Resources.NotFoundException | InflateException | UnsupportedOperationException e) {
                    exception = e;
                    break;
                }

            default:
                binding.imageContainer.setVisibility(View.GONE);
                timber.log.Timber.d("Unknown image type: %s", type);
                return;
        }
        // Reached only through a break from a failed case.
        binding.imageContainer.setVisibility(View.GONE);
        timber.log.Timber.e(exception);
    }

    /**
     * Only attributes that are present override the container's params, so missing ones keep the
     * values from the layout.
     */
    public final void applyImageLayout(TypedArray typedArray) {
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) binding.imageContainer.getLayoutParams();

        if (typedArray.hasValue(StyleableIds.ExplanationView_imageHeightPercent)) {
            layoutParams.matchConstraintPercentHeight =
                    typedArray.getFloat(
                            StyleableIds.ExplanationView_imageHeightPercent, 0);
        }
        if (typedArray.hasValue(StyleableIds.ExplanationView_imageWidthPercent)) {
            layoutParams.matchConstraintPercentWidth =
                    typedArray.getFloat(StyleableIds.ExplanationView_imageWidthPercent, 0);
        }
        if (typedArray.hasValue(StyleableIds.ExplanationView_imageDimensionRation)) {
            // The value is taken as given, as a ratio string such as "1:1".
            layoutParams.dimensionRatio =
                    typedArray.getString(
                            StyleableIds.ExplanationView_imageDimensionRation);
        }
        binding.imageContainer.setLayoutParams(layoutParams);
    }

    /**
     * The codes match those read from the visibility attributes; unknown codes, including the -1
     * default, change nothing.
     */
    public static void setVisibilityType(TextView view, int visibilityType) {
        switch (visibilityType) {
            case 0: // Visible
                view.setVisibility(View.VISIBLE);
                return;
            case 1: // Invisible
                view.setVisibility(View.INVISIBLE);
                return;
            case 2: // Gone
                view.setVisibility(View.GONE);
                return;
            default:
                timber.log.Timber.d("Unknown visibilityType: %s", visibilityType);
                return;
        }
    }

    /**
     * Converts a dimension resource to whole pixels; it supplies the defaults for missing margin
     * attributes.
     */
    public final int resolveDimension(int attribute) {
        return this.getResources().getDimensionPixelSize(attribute);
    }

    public VpnSetupContentBinding getBinding() {
        return binding;
    }
}
