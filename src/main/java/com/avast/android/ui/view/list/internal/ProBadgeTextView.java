package com.avast.android.ui.view.list.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import e.h.a.d.Ids;
import e.h.a.d.Layouts;

/**
 * This LinearLayout generates text with optional "Pro" badge.
 */
public final class ProBadgeTextView extends LinearLayout {

    public TextView mTitleView;

    public TextView mBadgeView;

    public ImageView mIconBadgeView;

    private boolean mTitleWidthRestricted;

    public ProBadgeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Children are laid out side by side, with the badge placed to the right of the title.
        setOrientation(HORIZONTAL);
        // Baseline alignment is turned off, so the title and badge are not shifted to line up
        // their text baselines.
        setBaselineAligned(false);
        initViews(context);
    }

    public ProBadgeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProBadgeTextView(Context context) {
        this(context, null);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProBadgeTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(HORIZONTAL);
        setBaselineAligned(false);
        // This repeats the setup of the three-argument constructor, because this constructor calls
        // a different super constructor.
        initViews(context);
    }

    /**
     * This inflates the layout into this view and looks up its children. Until it runs, all three
     * view fields are null, so every constructor must call it before anything else touches them.
     */
    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(Layouts.ui_textview_pro_badge, this);

        mTitleView = (TextView) findViewById(Ids.ui_textview_pro_title);
        mBadgeView = (TextView) findViewById(Ids.ui_textview_pro_badge);
        mIconBadgeView = (ImageView) findViewById(Ids.ui_textview_pro_icon_badge);
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A width fixed by an earlier measure is released, so the title is measured at its natural width.
        if (mTitleWidthRestricted) {
            mTitleWidthRestricted = false;
            mTitleView.setMinWidth(0);
            mTitleView.setMaxWidth(Integer.MAX_VALUE);
        }

        // The first pass measures all children. The badge heights read below come from this pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final View badgeView;
        final int badgeReservedWidth;
        if (mBadgeView.getVisibility() == VISIBLE) {
            badgeView = mBadgeView;
            // The text badge takes its natural width (UNSPECIFIED) but keeps the height from the
            // first pass.
            final int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            final int heightSpec = MeasureSpec.makeMeasureSpec(badgeView.getMeasuredHeight(), MeasureSpec.EXACTLY);
            badgeView.measure(widthSpec, heightSpec);

            final LayoutParams badgeLayoutParams = (LayoutParams) badgeView.getLayoutParams();
            // Measured width implicitly includes padding, so we do not have to add padding as well
            badgeReservedWidth = badgeView.getMeasuredWidth() + badgeLayoutParams.leftMargin + badgeLayoutParams.rightMargin;
        } else if (mIconBadgeView.getVisibility() == VISIBLE) {
            badgeView = mIconBadgeView;
            // The icon badge is forced to the width set in its layout params, again keeping the
            // height from the first pass.
            final int widthSpec = MeasureSpec.makeMeasureSpec(badgeView.getLayoutParams().width, MeasureSpec.EXACTLY);
            final int heightSpec = MeasureSpec.makeMeasureSpec(badgeView.getMeasuredHeight(), MeasureSpec.EXACTLY);
            badgeView.measure(widthSpec, heightSpec);

            final LayoutParams badgeLayoutParams = (LayoutParams) badgeView.getLayoutParams();
            // Measured width implicitly includes padding, so we do not have to add padding as well
            badgeReservedWidth = badgeView.getMeasuredWidth() + badgeLayoutParams.leftMargin + badgeLayoutParams.rightMargin;
        } else {
            badgeReservedWidth = 0;
            badgeView = null;
        }

        // With no visible badge, the result of the first pass stands.
        if (badgeView == null) {
            return;
        }

        // Space left for the title. For example, a width of 300, a badge of 60 and margins of 8 +
        // 8 leave 224.
        final int textWidth = getMeasuredWidth() - badgeReservedWidth;

        // Restrict width of title only if the text really exceeds given maximum width
        if (mTitleView.getMeasuredWidth() > textWidth) {
            // Fix the title width to the space left beside the badge and measure again.
            mTitleView.setWidth(textWidth);
            mTitleWidthRestricted = true;

            // A second pass is needed so this layout's own measurement picks up the title's new
            // fixed width.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setEnabled(boolean b) {
        super.setEnabled(b);

        // Only the title and the text badge follow the enabled state. The icon badge is left
        // unchanged.
        mTitleView.setEnabled(b);
        mBadgeView.setEnabled(b);
    }

    /**
     * Call this method to set title.
     *
     * @param stringId ID of text resource to be used as title.
     */
    public void setTitle(int stringId) {
        mTitleView.setText(stringId);
    }

    /**
     * Call this method to set title.
     *
     * @param title Text to be used as title.
     */
    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    /**
     * Call this method to set text for the Pro/Not available/... badge.
     *
     * @param stringId ID of text resource to be used within the badge.
     */
    public void setBadgeText(int stringId) {
        // The resource is resolved to a string so that the empty-text check in setBadgeText
        // applies here too.
        setBadgeText(getContext().getString(stringId));
    }

    /**
     * Call this method to set text for the Pro/Not available/... badge.
     *
     * @param text Text to be used within the badge.
     */
    public void setBadgeText(CharSequence text) {
        mBadgeView.setText(text);
        // Show badge view only for non-empty text, otherwise hide it.
        setBadgeVisible(!TextUtils.isEmpty(text));
    }

    /**
     * Call this method to show or hide text badge.
     *
     * @param isVisible If <code>true</code> <i>visible</i> badge will be shown on the right side
     *                  of the text view and icon badge (see {@link #setIconBadgeVisible}) will be hidden. Otherwise Pro badge
     *                  will be hidden.
     */
    public void setBadgeVisible(boolean isVisible) {
        // The recursion with setIconBadgeVisible ends because calling either method with false
        // never calls the other.
        mBadgeView.setVisibility(isVisible ? VISIBLE : GONE);
        if (isVisible) {
            // Show either text or icon badge, not both
            setIconBadgeVisible(false);
        }
    }

    public void setTitleMaxLines(Integer maxLines) {
        // A null, zero or negative value removes the line limit.
        if (maxLines != null && maxLines > 0) {
            mTitleView.setMaxLines(maxLines);
        } else {
            mTitleView.setMaxLines(Integer.MAX_VALUE);
        }
    }

    /**
     * Sets the drawable shown as icon badge and shows it; a zero ID hides the icon badge.
     *
     * @param icon ID of drawable resource to be used as icon badge background.
     */
    public void setIconBadge(int icon) {
        // An ID of 0 clears the background and hides the icon badge.
        mIconBadgeView.setBackgroundResource(icon);
        setIconBadgeVisible(icon != 0);
    }

    /**
     * Call this method to show or hide icon badge.
     *
     * @param isVisible If <code>true</code> <i>visible</i> badge will be shown on the right side
     *                  of the text view and text badge (see {@link #setBadgeVisible}) will be hidden.
     */
    public void setIconBadgeVisible(boolean isVisible) {
        // Showing the icon hides the text badge. Hiding the icon never re-shows the text badge.
        mIconBadgeView.setVisibility(isVisible ? VISIBLE : GONE);
        if (isVisible) {
            // Show either text or icon badge, not both
            setBadgeVisible(false);
        }
    }
}
