/*
 * Binds call history entries to rows of a RecyclerView list. ListAdapter keeps the current list
 * and diffs updates with the callback given to the constructor. onCreateViewHolder inflates a row,
 * checks that its five child views exist and wraps them in a CallHistoryViewHolder.
 * onBindViewHolder fills that row from the DeviceCall at the position: the call type picks the
 * icon and colors through CallTypeSwitchMap, libphonenumber formats the number, and the start time
 * is shown both as a date and as a clock time.
 */
package com.dallenia.safepath.family.core.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.data.model.notification.DeviceCall;
import com.dallenia.safepath.family.shared.data.model.CallType;
import com.dallenia.safepath.family.shared.helpers.date.DateHelper;

import java.util.Date;

/**
 * Adapter for {@link DeviceCall} instances.
 */
public final class CallHistoryAdapter extends ListAdapter {

    /**
     * The callback decides which items are the same and whether their contents changed each time a
     * new list is submitted.
     */
    public CallHistoryAdapter(androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CallHistoryViewHolder callHistoryViewHolder = (CallHistoryViewHolder) holder;
        // The list is raw, so each item is cast, and an item that is not a DeviceCall throws
        // ClassCastException.
        Object item = getCurrentList().get(position);
        DeviceCall call = (DeviceCall) item;
        PhoneNumberBinding binding = callHistoryViewHolder.binding;
        Context context = binding.getRoot().getContext();
        // Without a context no drawables or colors can be read, so the row is left as it was.
        if (context == null) {
            return;
        }
        CallType type = call.getCall().getType();
        // A null type gives -1 and an unmapped type gives 0. Both reach the default branch, which
        // leaves the icon and colors as they were.
        int callTypeIndex = type == null
                ? -1
                : CallTypeSwitchMap.$SwitchMap$com$dallenia$safepath$family$shared$data$model$CallType[type.ordinal()];
        TextView contactNameView = (TextView) binding.countryCodeNumberText;
        // Incoming and outgoing both use C for the name and D for the other texts. Missed uses L
        // for both, so only the icon tells incoming from outgoing.
        switch (callTypeIndex) {
            case 1: {
                ImageView callIconView = (ImageView) binding.flagImageView;
                callIconView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, DrawableIds.ic_call_incoming));
                contactNameView.setTextColor(context.getColor(ColorResourceIds.C));
                callHistoryViewHolder.setTextColors(context.getColor(ColorResourceIds.D));
                break;
            }
            case 2: {
                ImageView callIconView = (ImageView) binding.flagImageView;
                callIconView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, DrawableIds.ic_call_outgoing));
                contactNameView.setTextColor(context.getColor(ColorResourceIds.C));
                callHistoryViewHolder.setTextColors(context.getColor(ColorResourceIds.D));
                break;
            }
            case 3: {
                ImageView callIconView = (ImageView) binding.flagImageView;
                callIconView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, DrawableIds.ic_call_missed));
                contactNameView.setTextColor(context.getColor(ColorResourceIds.L));
                callHistoryViewHolder.setTextColors(context.getColor(ColorResourceIds.L));
                break;
            }
            default:
                break;
        }
        contactNameView.setText(call.getContactName());

        // Numbers dialled from the default country are shown in national format
        Phonenumber.PhoneNumber.CountryCodeSource countryCodeSource =
                call.getCall().getPhoneNumber().getCountryCodeSource();
        PhoneNumberUtil.PhoneNumberFormat format;
        // Example: a number whose source is FROM_DEFAULT_COUNTRY maps to 1 and is formatted
        // NATIONAL. FROM_NUMBER_WITH_PLUS_SIGN maps to 0, and a null source skips the lookup, so
        // both are formatted INTERNATIONAL.
        if (countryCodeSource != null
                && CallTypeSwitchMap.$SwitchMap$com$google$i18n$phonenumbers$Phonenumber$PhoneNumber$CountryCodeSource[countryCodeSource.ordinal()] == 1) {
            format = PhoneNumberUtil.PhoneNumberFormat.NATIONAL;
        } else {
            format = PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL;
        }
        ((TextView) binding.iconImageView)
                .setText(PhoneNumberUtil.getInstance().format(call.getCall().getPhoneNumber(), format));
        TextView dateView = (TextView) binding.regionEditText;
        Date initiatedAt = call.getCall().getInitiatedAt();
        // The same initiatedAt instant fills two views: DateHelper's recent-date text here, and
        // below it the time alone, because FORMAT_SHOW_TIME without any date flag leaves out the
        // date.
        dateView.setText(DateHelper.formatRecentDate(context, initiatedAt));
        ((TextView) binding.phoneNumberEditText).setText(
                DateUtils.formatDateTime(context, call.getCall().getInitiatedAt().getTime(), DateUtils.FORMAT_SHOW_TIME));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false, so the row gets the parent's layout params while
        // RecyclerView attaches the row itself.
        View itemView =
                inflater.inflate(LayoutResourceIds.cell_call_history_entry,
                        parent, false);
        // viewId is updated before each lookup, so the exception names the first view that is
        // missing. For example, a missing date view gives the resource name of
        // cell_call_history_date.
        int viewId = ViewIdHolder.cell_call_history_contact_name;
        TextView contactNameView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
        if (contactNameView != null) {
            viewId = ViewIdHolder.cell_call_history_date;
            TextView dateView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
            if (dateView != null) {
                viewId = ViewIdHolder.cell_call_history_icon;
                ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                if (iconView != null) {
                    viewId = ViewIdHolder.cell_call_history_phone_number;
                    TextView phoneNumberView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                    if (phoneNumberView != null) {
                        viewId = ViewIdHolder.cell_call_history_time;
                        TextView timeView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                        if (timeView != null) {
                            // The row's root must be a ConstraintLayout, or this cast throws.
                            ConstraintLayout layout = (ConstraintLayout) itemView;
                            PhoneNumberBinding binding = new PhoneNumberBinding(layout,
                                    (View) contactNameView, dateView, iconView, (View) phoneNumberView, (Object) timeView, 2);
                            return new CallHistoryViewHolder(binding);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: "
                .concat(itemView.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }
}
