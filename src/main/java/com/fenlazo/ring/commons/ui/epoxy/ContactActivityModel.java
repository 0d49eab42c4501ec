/*
 * Shows one usage-activity entry, such as a call or message, as an Epoxy row. The constructor
 * stores the row data and click listener and gives the model a random id. bind then copies the
 * row's title, subtitle, timestamp, duration and icon into a CustomItemRowView through
 * PhoneActivityHolder. Dummy rows are bound as blank rows with no click listener. The holder's
 * bindView, which looks up the row view, must have run before any of the holder's setters are
 * used.
 */
package com.fenlazo.ring.commons.ui.epoxy;

import android.view.View;
import android.view.ViewGroup;

import com.fenlazo.ring.commons.ui.CustomItemRowView;
import com.fenlazo.ring.commons.ui.R;
import com.fenlazo.ring.commons.ui.epoxy.base.BaseEpoxyHolder;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.UUID;

public abstract class ContactActivityModel extends EpoxyModelWithHolder<ContactActivityModel.PhoneActivityHolder> {

    /**
     * Read on each bind, where isDummy decides whether any of its values are shown.
     */
    public UsageActivityRow usageActivityRow;
    /**
     * Part of ContactActivityModel_'s equals and hashCode, so changing it after the model is added
     * trips that class's change check.
     */
    public boolean shouldShowArrow = true;

    public ContactActivityModel(UsageActivityRow usageActivityRow, View.OnClickListener clickListener) {
        this.usageActivityRow = usageActivityRow;
        this.clickListener = clickListener;
        // The id comes from a random UUID's hash rather than from the row, so two models built
        // from the same row get unrelated ids.
        id(UUID.randomUUID().hashCode());
    }

    public View.OnClickListener clickListener;

    @Override
    public void bind(PhoneActivityHolder item) {
        // Dummy rows clear the text, icon and click listener that a recycled view may still hold.
        if (usageActivityRow.isDummy()) {
            item.setToFrom("");
            item.setNameOrNumber("");
            item.setCallTime("");
            item.setDuration("");
            item.rowView.setIconRes(0);
            item.rowView.setOnClickListener(null);
            return;
        }
        String timeOrDuration = usageActivityRow.getDuration();
        item.setToFrom(usageActivityRow.getTitle());
        item.setNameOrNumber(usageActivityRow.getSubTitle());
        item.setCallTime(usageActivityRow.getTimeStamp());
        item.setDuration(timeOrDuration);
        item.setImage(usageActivityRow.getImageUrl());
        item.rowView.setOnClickListener(clickListener);
        item.rowView.setArrowVisible(shouldShowArrow);
        // Small-icon rows switch the icon to wrap-content size; other rows keep whatever size the
        // view already had.
        if(usageActivityRow.getSmallIcons()) {
            item.resetIconSize();
        }
    }

    public static class PhoneActivityHolder extends BaseEpoxyHolder {

        public CustomItemRowView rowView;

        @Override
        public void bindView(View view) {
            rowView = view.findViewById(R.id.root);
        }

        public void setCallTime(String date) {
            rowView.setSubtitleFirstText(date);
        }

        public void setDuration(String time) {
            rowView.setSubtitleSecondText(time);
        }

        /**
         * Maps the type string to a drawable. Null or any unmatched value, such as "voicemail",
         * falls through to ic_more, because equals on the literal accepts null.
         */
        public void setImage(String image) {
            if ("call".equals(image)) {
                rowView.setIconRes(R.drawable.icon_call_activity);
            } else if ("call_missed".equals(image)) {
                rowView.setIconRes(R.drawable.icon_call_missed);
            } else if ("text".equals(image)) {
                rowView.setIconRes(R.drawable.icon_text_activity);
            } else if ("mms".equals(image)) {
                rowView.setIconRes(R.drawable.icon_mms_activity);
            } else {
                rowView.setIconRes(R.drawable.ic_more);
            }
        }

        public void setNameOrNumber(String nameOrNumber) {
            rowView.setTitleSecondText(nameOrNumber);
        }

        public void setToFrom(String to) {
            rowView.setTitleFirstText(to);
        }

        public void resetIconSize(){
            rowView.setIconSize(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
