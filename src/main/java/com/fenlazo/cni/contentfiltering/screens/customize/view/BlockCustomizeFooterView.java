/*
 * A footer that changes its lead-in line and link text depending on whether the item is selected
 * and its whole category is blocked. Clicks on the link text go to the listener given by the
 * caller.
 */
package com.fenlazo.cni.contentfiltering.screens.customize.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlazo.locator.R;

public class BlockCustomizeFooterView extends LinearLayout {

    public TextView leadInText;
    public TextView linkText;

    public BlockCustomizeFooterView(Context context,
                                    AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.cf_customize_footer_view, this, true);
        leadInText = (TextView) findViewById(R.id.lead_in_text);
        linkText = (TextView) findViewById(R.id.link_text);
    }

    public void setBlockedState(boolean isSelected,
                                String category,
                                boolean isAllBlockedInCategory) {
        // The lead-in appears only when both flags are true; in every other case it is hidden and
        // the other link string is shown. category is lowercased only in this branch, so a null
        // category fails only here.
        if (isAllBlockedInCategory && isSelected) {
            String footerText = getResources().getString(R.string.cf_customize_footer_lead_in_text, category.toLowerCase());
            leadInText.setText(footerText);
            leadInText.setVisibility(VISIBLE);
            linkText.setText(R.string.cf_customize_footer_all_blocked_link);
        } else {
            leadInText.setVisibility(GONE);
            linkText.setText(R.string.cf_customize_footer_not_all_blocked_link);
        }
    }

    /**
     * Only the link text takes clicks; the lead-in has no listener.
     */
    public void setOnSurveyClickListener(View.OnClickListener listener) {
        linkText.setOnClickListener(listener);
    }
}
