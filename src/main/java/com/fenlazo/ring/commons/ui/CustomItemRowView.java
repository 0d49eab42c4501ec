/*
 * A horizontal list row that inflates its layout into itself and keeps the icon, the two title
 * texts, the two subtitle texts and the arrow as public fields, which the setters write to
 * directly.
 */
package com.fenlazo.ring.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A list row: an icon, a title of two parts, a subtitle of two parts and an arrow at its end.
 */
public class CustomItemRowView extends LinearLayout {

    public ImageView iconView;
    public TextView titleFirstText;
    public TextView titleSecondText;
    public TextView subtitleFirstText;
    public TextView subtitleSecondText;
    public ImageView arrowView;

    public CustomItemRowView(Context context) {
        // Delegates with null attributes so both constructors build the same view tree.
        this(context, null);
    }

    public CustomItemRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // With attachToRoot true the inflated views become children of this row, so the lookups
        // below find them; a layout without these ids leaves the fields null and the matching
        // setters throw.
        LayoutInflater.from(context).inflate(R.layout.custom_item_row_view, this, true);
        iconView = findViewById(R.id.row_icon);
        titleFirstText = findViewById(R.id.row_title_first);
        titleSecondText = findViewById(R.id.row_title_second);
        subtitleFirstText = findViewById(R.id.row_subtitle_first);
        subtitleSecondText = findViewById(R.id.row_subtitle_second);
        arrowView = findViewById(R.id.row_arrow);
    }

    public void setTitleFirstText(String text) {
        titleFirstText.setText(text);
    }

    public void setTitleSecondText(String text) {
        titleSecondText.setText(text);
    }

    public void setSubtitleFirstText(String text) {
        subtitleFirstText.setText(text);
    }

    public void setSubtitleSecondText(String text) {
        subtitleSecondText.setText(text);
    }

    public void setIconRes(int iconRes) {
        iconView.setImageResource(iconRes);
    }

    public void setIconSize(int width, int height) {
        // Reuses the layout params the inflated layout gave the icon; the width and height are in
        // pixels, and setLayoutParams asks for a new layout pass.
        ViewGroup.LayoutParams params = iconView.getLayoutParams();
        params.width = width;
        params.height = height;
        iconView.setLayoutParams(params);
    }

    public void setArrowVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden arrow gives its space back to the texts.
        arrowView.setVisibility(visible ? VISIBLE : GONE);
    }
}
