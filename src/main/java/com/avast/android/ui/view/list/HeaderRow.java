/*
 * Builds a section header row on ActionRow2 with a title, a subtitle, an optional indent and a
 * switch container, and never reserves icon space. applyAttributes picks small or large title
 * styling and a minimum height from the title type, then fills the title, subtitle and indent from
 * styled attributes. It relies on the views that initViews binds by id.
 */
package com.avast.android.ui.view.list;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import com.avast.android.ui.AttributeIds;
import com.avast.android.ui.LayoutRes;
import com.avast.android.ui.StyleableAttrs;
import com.avast.android.ui.UiDimen;
import com.avast.android.ui.UiResourceIds;

public class HeaderRow extends ActionRow2 {

    public Space indentSpace;

    public ViewGroup switchContainer;


    public HeaderRow(Context context, AttributeSet attributeSet) {
        // This constructor uses the uiListHeaderRowStyle theme attribute as its default style.
        super(context, attributeSet, AttributeIds.uiListHeaderRowStyle);
    }

    @Override
    public final void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {

        super.applyAttributes(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.UI_List_HeaderRow, defStyleAttr, 0);

        int titleType = a.getInt(StyleableAttrs.UI_List_HeaderRow_uiListRowTitleType, 0);

        int textAppearance = 0;
        int minHeight = 0;
        // Type 0 selects the small style and 1 the large; any other value leaves both values at 0,
        // so the minimum height becomes 0.
        switch (titleType) {
            case 0:
                textAppearance = AttributeIds.uiListRowHeaderTitleSmallTextAppearance;
                minHeight = getResources().getDimensionPixelSize(UiDimen.ui_header_row_min_height);
                break;
            case 1:
                textAppearance = AttributeIds.uiListRowHeaderTitleLargeTextAppearance;
                minHeight = getResources().getDimensionPixelSize(UiDimen.ui_header_row_large_min_height);
        }

        Resources.Theme theme = context.getTheme();
        TypedValue tv = new TypedValue();
        // The theme attribute resolves to a style resource in tv.data, which becomes the title's
        // text appearance; if the theme lacks the attribute, the title keeps its current look.
        if (theme.resolveAttribute(textAppearance, tv, true)) {
            this.titleView.setTextAppearance(tv.data);
        }

        setMinimumHeight(minHeight);

        int titleRes = a.getResourceId(StyleableAttrs.UI_List_Row_uiListRowTitle, 0);

        // A string resource is preferred so it resolves through the context; otherwise the raw
        // string is used.
        if (titleRes != 0) {
            setTitle(context.getString(titleRes));
        } else {
            setTitle(a.getString(StyleableAttrs.UI_List_HeaderRow_uiListRowTitle));
        }

        int subtitleRes = a.getResourceId(StyleableAttrs.UI_List_Row_uiListRowSubtitle, 0);
        if (subtitleRes != 0) {
            setSubtitle(context.getString(subtitleRes));
        } else {
            setSubtitle(a.getString(StyleableAttrs.UI_List_HeaderRow_uiListRowSubtitle));
        }

        // The indent is off unless the attribute enables it.
        boolean hasIndent = a.getBoolean(StyleableAttrs.UI_List_HeaderRow_uiListRowIndent, false);
        setIndentEnabled(hasIndent);

        a.recycle();
    }

    @Override
    public final void initViews(Context context) {

        this.endMarginSpace = findViewById(UiResourceIds.header_row_end_margin_space);
        this.titleView = findViewById(UiResourceIds.header_row_title);
        this.subtitleView = findViewById(UiResourceIds.header_row_subtitle);
        this.focusedOverlay = findViewById(UiResourceIds.header_row_focused_overlay);
        this.indentSpace = findViewById(UiResourceIds.header_row_indent);
        this.separatorView = findViewById(UiResourceIds.header_row_separator);
        this.switchContainer = findViewById(UiResourceIds.header_row_switch_container);

        this.focusedOverlay = findViewById(UiResourceIds.header_row_focused_overlay);
        this.indentSpace = findViewById(UiResourceIds.header_row_indent);
    }

    @Override
    public final boolean hasIconSpace() {
        // Header rows never reserve icon space, so the icon-dependent setup paths do not apply.
        return false;
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.ui_view_header_row;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Unlike the optional views in ActionRow, switchContainer is not null-checked, so the
        // layout must contain it.
        this.switchContainer.setEnabled(enabled);
    }

    public void setIndentEnabled(boolean indentEnabled) {
        this.indentSpace.setVisibility(indentEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike the CharSequence setter, this always shows the subtitle, whatever text the resource
     * holds.
     */
    public void setSubtitle(int subtitleRes) {
        this.subtitleView.setText(subtitleRes);
        this.subtitleView.setVisibility(View.VISIBLE);
    }

    @Deprecated
    public void setActionTextColor(int actionTextColor) {

        setSecondaryActionTextColor(actionTextColor);
    }

    @Override
    public final String toString() {

        // Views that are not bound print as empty text, for example HeaderRow{mTitle='Apps'
        // mSubtitle=''}.
        String titleText = titleView != null ? this.titleView.getText().toString() : "";
        String subtitleText = subtitleView != null ? this.subtitleView.getText().toString() : "";

        return "HeaderRow{" +
                "mTitle='" + titleText + "' " +
                "mSubtitle='" + subtitleText + "'" +
                "}";
    }
}
