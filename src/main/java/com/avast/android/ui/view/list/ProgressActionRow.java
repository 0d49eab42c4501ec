/*
 * Extends the action row with a progress bar that takes the subtitle's place: showing the bar
 * hides the subtitle, and hiding the bar shows it. After the parent's attributes, applyAttributes
 * reads the bar's visibility, drawable and colours from UI_List_Row_ProgressBar. The progress
 * getters and setters forward to the AnimatedProgressBar bound in initViews.
 */
package com.avast.android.ui.view.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.avast.android.ui.AttributeIds;
import com.avast.android.ui.LayoutRes;
import com.avast.android.ui.StyleableAttrs;
import com.avast.android.ui.UiResourceIds;
import com.avast.android.ui.view.AnimatedProgressBar;

public class ProgressActionRow extends ActionRow {

    public AnimatedProgressBar progressBar;


    public ProgressActionRow(Context context, AttributeSet attributeSet) {
        // This constructor uses the multi-line row style attribute as its default style.
        super(context, attributeSet, AttributeIds.uiListRowMultiLineStyle);
    }

    @Override
    public final void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        super.applyAttributes(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.UI_List_Row_ProgressBar, defStyleAttr, 0);

        // The bar is visible by default, so a row without this attribute hides its subtitle.
        boolean showProgressBar = a.getBoolean(StyleableAttrs.UI_List_Row_ProgressBar_uiListProgressBarVisible, true);
        Drawable progressDrawable = a.getDrawable(StyleableAttrs.UI_List_Row_ProgressBar_uiListProgressBarDrawable);
        // A value of -1 marks an absent colour; ids that are present are resolved to colour ints
        // through ContextCompat.
        int progressBarColor = a.getResourceId(StyleableAttrs.UI_List_Row_ProgressBar_uiListProgressBarDrawableColor, -1);
        int progressBarBackgroundColor = a
                .getResourceId(StyleableAttrs.UI_List_Row_ProgressBar_uiListProgressBarDrawableBackgroundColor, -1);

        setProgressBarVisible(showProgressBar);
        if (progressDrawable != null) {
            this.progressBar.setProgressDrawable(progressDrawable);
        }
        if (progressBarColor != -1) {
            setProgressColor(androidx.core.content.ContextCompat.getColor(getContext(), progressBarColor));
        }
        if (progressBarBackgroundColor != -1) {
            setProgressBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), progressBarBackgroundColor));
        }
        a.recycle();
    }

    @Override
    public final void initViews(Context context) {
        // The parent binds its views first, so the subtitle and label fields are set alongside the
        // bar.
        super.initViews(context);
        this.progressBar = findViewById(UiResourceIds.action_row_progress_bar);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.ui_view_progress_action_row;
    }

    public int getProgressBarMax() {
        return this.progressBar.getProgressBarMax();
    }

    public int getProgressBarValue() {
        return this.progressBar.getProgressBarValue();
    }


    @Override
    public final void updateEndSpacerVisibility() {
        if (this.endMarginSpace == null) {
            return;
        }
        // Unlike the parent, this ignores the middle action container and instead hides the spacer
        // when the label is visible; labelText and endContainer must be bound here.
        if (!hasVisibleActions() && labelText.getVisibility() != View.VISIBLE && endContainer.getVisibility() != View.VISIBLE) {
            this.endMarginSpace.setVisibility(View.VISIBLE);
        } else {
            this.endMarginSpace.setVisibility(View.GONE);
        }
    }

    public void setProgressBackgroundColor(int color) {
        this.progressBar.setProgressBackgroundColor(color);
    }

    public void setProgressBarMax(int max) {
        this.progressBar.setProgressBarMax(max);
    }

    public void setProgressBarValue(int value) {
        this.progressBar.setProgressBarValue(value);
    }

    public void setProgressBarValueAnimated(int progress) {
        this.progressBar.animateProgress(progress);
    }

    public void setProgressBarVisible(boolean visible) {
        this.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The bar and subtitle swap visibility, overriding whatever the subtitle text implied, so
        // hiding the bar shows the subtitle even when it is empty.
        this.subtitleView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public void setProgressColor(int color) {
        this.progressBar.setProgressColor(color);
    }

    public void setProgressDrawable(Drawable drawable) {
        this.progressBar.setProgressDrawable(drawable);
    }
}
