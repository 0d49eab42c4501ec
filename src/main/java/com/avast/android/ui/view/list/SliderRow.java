/*
 * Builds a list row from an inflated layout holding a SeekBar between an optional leading icon and
 * a trailing area that shows either a text label or an icon, plus a separator. Each progress
 * change goes first to an optional LabelProvider, whose text becomes the trailing label, and then
 * to an optional ProgressChangeListener. Visibility helpers keep the label and the trailing icon
 * from showing together and hide the trailing container when both are gone. measureTrailingLabel
 * stores a width that onMeasure applies to the trailing container, so the slider length does not
 * change as the label text changes.
 */
package com.avast.android.ui.view.list;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.appcompat.content.res.AppCompatResources;

import lib.kit.base.res.Drawables;
import lib.kit.base.res.Ids;
import lib.kit.base.res.Layouts;
import lib.kit.base.res.Colors;
import lib.kit.base.res.Styleables;

public class SliderRow extends FrameLayout {
    public ViewGroup seekBarContainer;
    public SeekBar seekBar;
    public ImageView leadingIcon;
    public ViewGroup trailingContainer;
    public TextView trailingLabel;
    public ImageView trailingIcon;
    public View separator;

    /**
     * Notified on every progress change the SeekBar reports, whether from the user or from code,
     * since fromUser is ignored.
     */
    public ProgressChangeListener changeListener;

    /**
     * Captured from the SeekBar on the first enabled-state change, so it holds the thumb defined
     * by the layout.
     */
    public Drawable enabledThumb;
    public Drawable disabledThumb;

    /**
     * Zero until measureTrailingLabel runs; onMeasure does nothing extra while it is zero.
     */
    public int labelWidth;
    public LabelProvider labelProvider;

    public SliderRow(final Context context) {
        this(context, null);
    }

    public SliderRow(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderRow(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Views must be inflated first, because each setter called from initAttributes works on
        // the looked-up child views.
        initViews(context);
        initAttributes(context, attrs, defStyle);
    }

    @TargetApi(21)
    public SliderRow(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initViews(context);
        initAttributes(context, attrs, defStyle, defStyleRes);
    }

    public final void initAttributes(final Context context, final AttributeSet attrs, final int defStyle) {
        initAttributes(context, attrs, defStyle, 0);
    }

    private void initAttributes(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        // Each attribute ends in a setter call even when absent: missing icons are hidden through
        // a null drawable, and the separator defaults to visible.
        final TypedArray array = context.obtainStyledAttributes(attrs, Styleables.UI_List_SliderRow, defStyle, defStyleRes);

        int index;
        if ((index = array.getResourceId(Styleables.UI_List_SliderRow_uiSliderRowLeadingIcon, 0)) != 0) {
            setLeadingIconResource(index);
        } else {
            setLeadingIconDrawable(null);
        }

        if ((index = array.getResourceId(Styleables.UI_List_SliderRow_uiSliderRowTrailingIcon, 0)) != 0) {
            setTrailingIconResource(index);
        } else {
            setTrailingIconDrawable(null);
        }

        if ((index = array.getResourceId(Styleables.UI_List_SliderRow_uiSliderRowSeparatorVisible, 0)) != 0) {
            setSeparatorVisible(context.getResources().getBoolean(index));
        } else {
            setSeparatorVisible(array.getBoolean(Styleables.UI_List_SliderRow_uiSliderRowSeparatorVisible, true));
        }

        array.recycle();
    }

    public final void initViews(Context context) {
        // Inflates into this FrameLayout, so every findViewById below searches the new children.
        inflate(context, Layouts.ui_view_slider_row, this);

        seekBarContainer = findViewById(Ids.slider_row_seek_bar_container);
        seekBar = findViewById(Ids.slider_row_seek_bar);
        ViewGroup leadingContainer = findViewById(Ids.slider_row_leading_container);
        leadingIcon = findViewById(Ids.slider_row_leading_icon);
        trailingContainer = findViewById(Ids.slider_row_trailing_container);
        trailingLabel = findViewById(Ids.slider_row_trailing_label);
        trailingIcon = findViewById(Ids.slider_row_trailing_icon);
        separator = findViewById(Ids.slider_row_separator);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (labelProvider != null) {
                    String label = labelProvider.getLabel(progress);
                    // The label is refreshed before the listener runs, so a listener reading the
                    // row sees the matching text.
                    applyTrailingLabel(SliderRow.this, label);
                }
                if (changeListener != null) {
                    changeListener.onProgressChange(SliderRow.this, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });

        // Apply initial enabled state
        setEnabled(isEnabled());
    }

    private void setSeekBarEnabledState(boolean enabled) {
        seekBarContainer.setEnabled(enabled);

        // Remember the original thumb so it can be restored when enabled again
        if (enabledThumb == null) {
            enabledThumb = seekBar.getThumb();
        }

        if (enabled) {
            seekBar.setThumb(enabledThumb);
            // SRC_IN tints the progress drawable with the color while keeping the drawable's
            // shape.
            seekBar.getProgressDrawable().setColorFilter(ContextCompat.getColor(getContext(), Colors.ui_slider_thumb_enabled), PorterDuff.Mode.SRC_IN);
        } else {
            if (disabledThumb == null) {
                // Loaded only the first time the row is disabled and reused after that.
                disabledThumb = ContextCompat.getDrawable(getContext(), Drawables.ui_slider_thumb_dot_disabled);
            }
            seekBar.setThumb(disabledThumb);
            seekBar.getProgressDrawable().setColorFilter(ContextCompat.getColor(getContext(), Colors.ui_slider_thumb_disabled), PorterDuff.Mode.SRC_IN);
        }
    }

    public final void updateTrailingVisibility() {
        // The container stays visible while either child is visible and is GONE, taking no space,
        // otherwise.
        final boolean trailingVisible = trailingIcon.getVisibility() == VISIBLE || trailingLabel.getVisibility() == VISIBLE;
        trailingContainer.setVisibility(trailingVisible ? VISIBLE : GONE);
    }

    private void setTrailingDrawableVisibility(boolean trailingDrawableVisible) {
        // A visible label wins: the icon is shown only when it has a drawable and no label is
        // showing.
        if (trailingDrawableVisible && trailingLabel.getVisibility() != View.VISIBLE) {
            trailingIcon.setVisibility(VISIBLE);
        } else {
            trailingIcon.setVisibility(GONE);
        }
        updateTrailingVisibility();
    }

    /**
     * Static entry point used by the SeekBar listener to reach the private label setter.
     */
    public static void applyTrailingLabel(SliderRow v, String s) {
        v.setTrailingLabel(s);
    }

    private void setTrailingLabel(String text) {
        trailingLabel.setText(text);
    }

    private void setTrailingLabelVisibility(boolean trailingLabelVisible) {
        if (trailingLabelVisible) {
            trailingLabel.setVisibility(VISIBLE);
            trailingIcon.setVisibility(GONE);
        } else {
            trailingLabel.setVisibility(GONE);
            // With the label hidden, the icon comes back only if a drawable was set earlier.
            boolean trailingDrawableVisible = trailingIcon.getDrawable() != null;
            trailingIcon.setVisibility(trailingDrawableVisible ? VISIBLE : GONE);
        }
        updateTrailingVisibility();
    }

    public int getMax() {
        return seekBar.getMax();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (labelWidth != 0) {
            if (trailingContainer.getLayoutParams().width != labelWidth) {
                // Sets the container to the label width plus its horizontal padding, for example
                // 40 + 8 + 8 = 56, then measures again so the children see the new width.
                trailingContainer.getLayoutParams().width = labelWidth + trailingContainer.getPaddingLeft() + trailingContainer.getPaddingRight();
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Besides the row itself, the seek bar container, thumb, tint and all three icon and label
        // views follow the same state.
        setSeekBarEnabledState(enabled);
        leadingIcon.setEnabled(enabled);
        trailingIcon.setEnabled(enabled);
        trailingLabel.setEnabled(enabled);
    }

    public void setLabelProvider(LabelProvider labelProvider) {
        this.labelProvider = labelProvider;
        // The label is filled from the current progress at once rather than waiting for the next
        // change; with a null provider the label hides and the icon may return.
        if (this.labelProvider != null) {
            setTrailingLabel(labelProvider.getLabel(seekBar.getProgress()));
        }
        setTrailingLabelVisibility(labelProvider != null);
    }

    public void setLeadingIconDrawable(Drawable leadingIconDrawable) {
        if (leadingIconDrawable != null) {
            leadingIcon.setImageDrawable(leadingIconDrawable);
            leadingIcon.setVisibility(VISIBLE);
        } else {
            leadingIcon.setVisibility(GONE);
        }
        // Leading icon changes also recompute the trailing container's visibility.
        updateTrailingVisibility();
    }

    public void setLeadingIconResource(int leadingIconResource) {
        setLeadingIconDrawable(AppCompatResources.getDrawable(getContext(), leadingIconResource));
    }

    public void setMax(int max) {
        seekBar.setMax(max);
    }

    public void setOnChangeListener(ProgressChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setProgress(int progress) {
        // SeekBar reports a change through onProgressChanged only when the value differs, so this
        // updates the label and notifies the listener.
        seekBar.setProgress(progress);
    }

    public void setSeparatorVisible(boolean visible) {
        // INVISIBLE rather than GONE, so hiding the separator keeps its space and the row height.
        separator.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setTrailingIconDrawable(Drawable trailingIconDrawable) {
        trailingIcon.setImageDrawable(trailingIconDrawable);
        // Passing null hides the icon; a non-null drawable shows only while no label is visible.
        setTrailingDrawableVisibility(trailingIconDrawable != null);
    }

    public void setTrailingIconResource(int trailingIconResource) {
        setTrailingIconDrawable(AppCompatResources.getDrawable(getContext(), trailingIconResource));
    }

    public void measureTrailingLabel(CharSequence longestLabel) {
        // Reserve the width the given label needs in the trailing container
        labelWidth = (int) Math.ceil(StaticLayout.getDesiredWidth(longestLabel, trailingLabel.getPaint()));

        // The new width is applied in the next onMeasure, which this layout request triggers.
        requestLayout();
    }

    public interface ProgressChangeListener {
        void onProgressChange(SliderRow row, int progress);
    }

    public interface LabelProvider {
        /**
         * Called with the current progress both on each change and when a provider is set; the
         * returned text replaces the trailing label.
         */
        String getLabel(int progress);
    }
}
