/*
 * A summary row with a title, an optional subtitle, a blocked status line, a switch, a customize
 * header and a more-info button. Each setter drives one piece. setRestrictionsHidden hides the
 * content and the switch together, while setCustomizeVisible controls the customize header on its
 * own. Listeners are wrapped straight into the views and not kept in fields.
 */
package com.fenlazo.cni.contentfiltering.screens.customize.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.avast.android.ui.view.list.CompoundRow;
import com.fenlazo.locator.R;
import com.fenlazo.util.ui.ViewUtils;

import lib.ui.kit.core.view.list.OnCheckedChangeListener;

public class BlockCustomizeSummaryViewOld extends RelativeLayout implements BlockCustomizeSummaryViewBase {

    public View summaryContent;

    public TextView summaryTitle;

    public TextView summarySubtitle;

    public TextView summaryStatus;

    public TextView customizeHeader;

    public Switch summarySwitch;

    public View moreInfoButton;

    public BlockCustomizeSummaryViewOld(Context context,
                                        AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.cf_customize_summary_view, this, true);
        summaryContent = findViewById(R.id.summary_content);
        summaryTitle = findViewById(R.id.summary_title);
        summarySubtitle = findViewById(R.id.summary_subtitle);
        summaryStatus = findViewById(R.id.summary_status);
        customizeHeader = findViewById(R.id.customize_header);
        summarySwitch = findViewById(R.id.summary_switch);
        moreInfoButton = findViewById(R.id.summary_more_info_button);
    }

    @Override
    public void setCustomizeVisible(boolean visible) {
        // Only the customize header is affected; the rest of the row keeps its state.
        ViewUtils.setVisible(visible, customizeHeader);
    }

    @Override
    public void setRestrictionsHidden(boolean hidden) {
        // The content and the switch are hidden or shown together. The customize header and the
        // more-info button are left as they are.
        ViewUtils.setVisible(!hidden, summaryContent);
        ViewUtils.setVisible(!hidden, summarySwitch);
    }

    @Override
    public void setSelected(boolean isSelected) {
        // setChecked calls any attached listener when the state changes, so a call made after
        // setCheckChangeListener reports the change; this class has no silent variant. The status
        // line gets the blocked or unblocked style and text.
        int style = isSelected ? R.style.Ring_TextAppearance_CFCustomizeSummaryStatus_Blocked : R.style.Ring_TextAppearance_CFCustomizeSummaryStatus_Unblocked;
        summarySwitch.setChecked(isSelected);
        ViewUtils.setTextAppearance(summaryStatus, style);
        String statusText = isSelected ? getContext().getString(R.string.cf_customize_blocked) : getContext().getString(R.string.cf_customize_not_blocked);
        summaryStatus.setText(statusText);
    }

    @Override
    public void setSubtitle(String subtitle) {
        // Only null hides the subtitle. An empty string leaves the view visible with no text.
        summarySubtitle.setVisibility(subtitle == null ? GONE : VISIBLE);
        summarySubtitle.setText(subtitle);
    }

    @Override
    public void setTitle(String title) {
        summaryTitle.setText(title);
    }

    @Override
    public void setCheckChangeListener(String title, OnCheckedChangeListener<CompoundRow> listener) {
        summarySwitch.setContentDescription(getContext().getString(R.string.cf_switch_content_description, title));
        // A null listener detaches any earlier one from the switch.
        if (listener == null) {
            summarySwitch.setOnCheckedChangeListener(null);
        } else {
            summarySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The row argument is null because the source is a plain Switch; only the checked
                // state is forwarded.
                listener.onCheckedChanged(null, isChecked);
            });
        }
    }

    @Override
    public void setActionClickListener(String title, OnClickListener listener) {
        // The title is formatted into the button's content description for accessibility.
        moreInfoButton.setContentDescription(getContext().getString(R.string.cf_more_info_content_description, title));
        moreInfoButton.setOnClickListener(listener);
    }
}
