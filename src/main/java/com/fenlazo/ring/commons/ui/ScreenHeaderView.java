/*
 * Stacks a title, a subtitle and an underlined "more info" text vertically, all built in code,
 * with the link hidden at first. setOnClickMoreInfoListener ties the link's visibility to whether
 * a listener is set, while setUnderlinedSubTitleVisibility can show or hide it on its own.
 */
package com.fenlazo.ring.commons.ui;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The header of a screen: its title, a subtitle under it and an underlined "more info" link that
 * is shown once the screen sets a listener for it.
 */
public class ScreenHeaderView extends LinearLayout {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView underlinedSubtitleView;

    public ScreenHeaderView(Context context) {
        this(context, null);
    }

    public ScreenHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        // The size is in scaled pixels, so the title follows the user's font-size setting.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        subtitleView = new TextView(context);
        underlinedSubtitleView = new TextView(context);
        underlinedSubtitleView.setText(R.string.screen_header_more_info);
        // Adds the underline flag to the paint's existing flags instead of replacing them.
        underlinedSubtitleView.setPaintFlags(underlinedSubtitleView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Hidden until a listener is set, so a link with nothing to open is not shown.
        underlinedSubtitleView.setVisibility(GONE);
        addView(titleView);
        addView(subtitleView);
        addView(underlinedSubtitleView);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
    }

    public void setTitleContentDescription(CharSequence contentDescription) {
        titleView.setContentDescription(contentDescription);
    }

    public void setSubtitleVisibility(boolean visible) {
        subtitleView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setUnderlinedSubTitleVisibility(boolean visible) {
        underlinedSubtitleView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnClickMoreInfoListener(View.OnClickListener listener) {
        underlinedSubtitleView.setOnClickListener(listener);
        // A null listener hides the link again and any other shows it; a later call to
        // setUnderlinedSubTitleVisibility overrides this choice.
        setUnderlinedSubTitleVisibility(listener != null);
    }
}
