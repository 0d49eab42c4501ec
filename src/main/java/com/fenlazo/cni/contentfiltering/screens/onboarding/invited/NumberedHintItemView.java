/*
 * One numbered row of a hint list: it inflates a layout holding a number TextView and a body
 * TextView and fills each by applying String.format to the format string given at construction.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.invited;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlazo.locator.R;
import com.fenlazo.ring.common.util.HtmlCompat;

public class NumberedHintItemView extends LinearLayout {
    public TextView numberView;
    public TextView bodyView;

    public String numberFormat;
    public String bodyFormat;

    public NumberedHintItemView(Context context, String numberFormat, String bodyFormat) {
        super(context);

        this.numberFormat = numberFormat;
        this.bodyFormat = bodyFormat;

        // Passing this as the root attaches the inflated layout to this LinearLayout, so the
        // returned view is this row and the lookups below search its children.
        View view = View.inflate(context, R.layout.onboarding_invited_hint_item, this);

        numberView = (TextView)view.findViewById(R.id.help_section_item_number);
        bodyView = (TextView)view.findViewById(R.id.help_section_item_body);
    }

    public void setNumberText(int number) {
        numberView.setText(String.format(numberFormat, number));
    }

    public void setBodyTextParams(Object... params) {
        // The body is formatted first and then parsed as HTML, so params land inside the markup.
        // For example, a format of "Open <b>%s</b>" with "Settings" shows Settings in bold.
        bodyView.setText(HtmlCompat.fromHtml(String.format(bodyFormat, params)));
    }
}
