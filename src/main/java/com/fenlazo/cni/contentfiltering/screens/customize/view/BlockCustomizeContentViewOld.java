/*
 * Shows one content item as a horizontal row with an image, a title, a blocked or not-blocked
 * subtitle, an on/off switch and a collapsible detail section opened by a dropdown arrow. Callers
 * push data through the setters. The switch callback is kept in switchListener so that
 * setSelectedWithoutListener can detach it for a silent update and then attach it again. Whether
 * the detail is open is held only in expandedDetail's visibility. toggleMoreInfo reads that
 * visibility, and setExpandedVisibility reads it for the arrow's start angle before it writes the
 * new value.
 */
package com.fenlazo.cni.contentfiltering.screens.customize.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.avast.android.ui.view.list.CompoundRow;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.cloudinary.Transformation;
import com.fenlazo.locator.R;
import com.fenlazo.ring.common.cni.glide.GlideApp;
import com.fenlazo.ring.common.cni.glide.GlideRequestOptionsUtil;
import com.fenlazo.ring.commons.cni.glide.GlideUrlLoader;
import com.fenlazo.util.ui.ViewUtils;

import lib.ui.kit.core.view.list.OnCheckedChangeListener;

public class BlockCustomizeContentViewOld extends LinearLayout implements BlockCustomizeContentViewBase {

    /**
     * Built once per view instance and passed to the URL builder on every setImage call.
     */
    public final Transformation TRANSFORMATION = GlideRequestOptionsUtil.getTransformation();

    public final RequestOptions REQUEST_OPTIONS = GlideRequestOptionsUtil.getRequestOptionsWithTransform();
    public ImageView contentImage;
    public TextView contentTitle;
    public TextView contentSubtitle;
    public TextView detailText;
    public View textContainer;

    public View dropdownContainer;
    public ImageView dropdownImage;

    public Switch contentSwitch;

    public View expandedDetail;
    /**
     * Read once in the constructor from the animateDropdownArrow attribute and false by default.
     * It chooses between rotating the arrow and swapping plus and minus icons in
     * setExpandedVisibility.
     */
    public boolean animateArrow;

    /**
     * Stored so setSelectedWithoutListener can attach it again after a silent update; null means
     * the switch reports nothing.
     */
    public OnCheckedChangeListener<CompoundRow> switchListener;

    public BlockCustomizeContentViewOld(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        // Passing true attaches the inflated children to this view, so the findViewById calls
        // below find them inside it.
        LayoutInflater.from(context).inflate(R.layout.cf_customize_content_view_old, this, true);
        contentImage = findViewById(R.id.content_image);
        contentTitle = findViewById(R.id.content_title);
        contentSubtitle = findViewById(R.id.content_subtitle);
        detailText = findViewById(R.id.content_detail);
        textContainer = findViewById(R.id.content_text_container);
        dropdownContainer = findViewById(R.id.content_dropdown_container);
        dropdownImage = findViewById(R.id.content_dropdown_image);
        contentSwitch = findViewById(R.id.content_switch);
        expandedDetail = findViewById(R.id.content_expanded_detail);
        // attrs is null when the view is created in code, and animateArrow then stays false.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BlockCustomizeContentView);
            try {
                animateArrow = a.getBoolean(R.styleable.BlockCustomizeContentView_animateDropdownArrow, false);
            } finally {
                // The recycle call sits in finally so the TypedArray is released even if reading
                // the attribute throws.
                a.recycle();
            }
        }
    }

    /**
     * The subtitle follows the switch state: when selected it gets the highlight style and the
     * blocked text, otherwise the plain style and the not-blocked text.
     */
    private void setSubtitle(boolean isSelected) {
        int style = isSelected ? R.style.Ring_TextAppearance_CFCustomizeContentSubtitle_Highlight : R.style.Ring_TextAppearance_CFCustomizeContentSubtitle;
        ViewUtils.setTextAppearance(contentSubtitle, style);

        String subtitle = isSelected ? getContext().getString(R.string.cf_customize_blocked) : getContext().getString(R.string.cf_customize_not_blocked);
        contentSubtitle.setText(subtitle);
    }

    @Override
    public void setImage(String url) {
        // A null or empty url hides the image and skips the load below.
        int visibility = (url == null || url.isEmpty()) ? GONE : VISIBLE;
        contentImage.setVisibility(visibility);
        // The cast requires textContainer's parent in the inflated layout to be a RelativeLayout;
        // any other parent throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textContainer.getLayoutParams();

        // Place the text next to the image, or at the start when there is no image
        if (visibility == VISIBLE) {
            params.removeRule(RelativeLayout.ALIGN_PARENT_START);
            params.addRule(RelativeLayout.END_OF, R.id.content_image);
        } else {
            params.removeRule(RelativeLayout.END_OF);
            // Each branch removes the opposite rule first, so repeated calls with and without a
            // url never leave both rules set. Any non-zero subject turns on a boolean rule such as
            // ALIGN_PARENT_START.
            params.addRule(RelativeLayout.ALIGN_PARENT_START, 1);
        }
        // centerCrop and a cross-fade are set first, then REQUEST_OPTIONS is applied on top of
        // them.
        if (visibility == VISIBLE) {
            GlideApp.with(getContext())
                    .load(GlideUrlLoader.createAwsLambdaUrl(url, TRANSFORMATION, null))
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(REQUEST_OPTIONS)
                    .into(contentImage);
        }
    }

    @Override
    public void setMoreInfo(String text) {
        // The placeholder "..." is treated like empty text and hides the whole dropdown.
        // detailText keeps whatever text it had before.
        if (TextUtils.isEmpty(text) || "...".equals(text)) {
            dropdownContainer.setVisibility(GONE);
        } else {
            dropdownContainer.setVisibility(VISIBLE);
            detailText.setText(text);
        }
    }

    @Override
    public void setSelected(boolean isSelected) {
        // setChecked calls the attached listener when the state actually changes, so this method
        // reports the change to listeners, unlike setSelectedWithoutListener.
        contentSwitch.setChecked(isSelected);
        setSubtitle(isSelected);
    }

    @Override
    public void setSelectedWithoutListener(boolean isSelected) {
        // The listener is detached before setChecked so the change made in code is not reported. A
        // new wrapper is attached afterwards only when a listener is stored.
        contentSwitch.setOnCheckedChangeListener(null);
        contentSwitch.setChecked(isSelected);
        if (switchListener != null) {
            // The wrapper passes null as the row because the source is a plain Switch; only the
            // checked state is forwarded.
            contentSwitch.setOnCheckedChangeListener((view, state) -> switchListener.onCheckedChanged(null, state));
        }
        setSubtitle(isSelected);
    }

    @Override
    public void setTitle(String title) {
        contentTitle.setText(title);
    }

    @Override
    public void setMoreInfoAction(String title, boolean isVisible, View.OnClickListener listener) {
        int contentDescription = isVisible ? R.string.content_desc_more_info_expanded : R.string.content_desc_more_info_collapsed;
        // The description follows the isVisible the caller passes, not expandedDetail's actual
        // state. toggleMoreInfo does not update it, so the caller has to call this method again to
        // keep it in step.
        dropdownContainer.setContentDescription(getContext().getString(contentDescription, title));
        dropdownContainer.setOnClickListener(listener);
    }

    @Override
    public void setSwitchListener(String title, OnCheckedChangeListener<CompoundRow> listener) {
        // The content description is set even when listener is null.
        contentSwitch.setContentDescription(getContext().getString(R.string.cf_switch_content_description, title));
        switchListener = listener;
        if (switchListener == null) {
            contentSwitch.setOnCheckedChangeListener(null);
        } else {
            contentSwitch.setOnCheckedChangeListener((view, isChecked) -> switchListener.onCheckedChanged(null, isChecked));
        }
    }

    @Override
    public void setMoreInfoVisible(boolean visible) {
        if (visible) {
            setExpandedVisibility(VISIBLE);
        } else {
            setExpandedVisibility(GONE);
        }
    }

    @Override
    public void toggleMoreInfo() {
        // Any state other than VISIBLE, including INVISIBLE, counts as closed, so the toggle opens
        // it.
        setMoreInfoVisible(expandedDetail.getVisibility() != VISIBLE);
    }

    public void setExpandedVisibility(int visibility) {
        if (animateArrow) {
            // Returning when the state is unchanged keeps the arrow from spinning on repeated
            // calls.
            if (expandedDetail.getVisibility() == visibility) {
                return;
            }
            // Rotate the arrow by half a turn from its current orientation
            int currentVisibility = expandedDetail.getVisibility();
            // Example: opening from GONE gives start 0 and end 0 + (-180) = -180. Closing from
            // VISIBLE gives 180 + 180 = 360, which looks the same as 0. A current state of
            // INVISIBLE also starts at 180.
            int startRotation = currentVisibility == GONE ? 0 : 180;

            int endRotation = visibility == VISIBLE ? -180 : 180;
            final int toRotation = startRotation + endRotation;
            ObjectAnimator rotateArrow = ObjectAnimator.ofFloat(dropdownImage, "rotation", startRotation, toRotation);
            rotateArrow.setDuration(150);
            rotateArrow.start();
        } else {
            if (visibility == VISIBLE) {
                dropdownImage.setImageResource(R.drawable.ic_minus_small);
            } else {
                dropdownImage.setImageResource(R.drawable.ic_plus_small);
            }
        }
        // The visibility is set last so the checks above read the previous state.
        expandedDetail.setVisibility(visibility);
    }
}
