/*
 * RecyclerView adapter that shows phone-number strings as single-choice radio rows for
 * InviteSmartphoneFragment. onCreateViewHolder inflates cell_radio_button_row and binds its number
 * text and radio button into an InviteViewHolder. onBindViewHolder formats the number and checks
 * the radio only at selectedPosition. A radio tap passes the row's current position to
 * InviteRadioClickListener, which updates selectedPosition and the fragment's chosen number.
 * InviteListConsumer submits the lists.
 */
package com.att.securefamilyplus.fragments.invite;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.Id;
import com.att.securefamilyplus.Layout;
import com.att.securefamilyplus.databinding.AppBarBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class InviteListAdapter extends ListAdapter {

    public final InviteFragmentListener listener;
    /**
     * -1 means nothing is selected, so no row is checked until the first tap.
     */
    public int selectedPosition;

    public InviteListAdapter(InviteSmartphoneFragment fragmentListener) {
        super(new apptentive.com.android.ui.ListItemDiffCallback(2));
        NullChecks.checkNotNullParameter(fragmentListener, "listener");
        this.listener = fragmentListener;
        this.selectedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        InviteViewHolder inviteViewHolder = (InviteViewHolder) holder;
        NullChecks.checkNotNullParameter(inviteViewHolder, "holder");
        Object item = getItem(i);
        NullChecks.checkNotNullExpressionValue(item, "getItem(...)");
        String phoneNumber = (String) item;
        AppBarBinding appBarBinding = inviteViewHolder.binding;
        TextView textView = (TextView) appBarBinding.appBarLayout;
        inviteViewHolder.adapter.getClass();
        // Formats the number as "(AAA) BBB-CCCC"
        String areaCode = kotlin.text.StringsKt.take(phoneNumber, 3);
        kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(3, 5);
        // For example, "2125550123" gives area "212", exchange "555" (indices 3 to 5) and line
        // "0123", shown as "(212) 555-0123". The layout assumes ten digits, and a string shorter
        // than six characters makes this substring throw.
        String exchangeCode = phoneNumber.substring(Integer.valueOf(3).intValue(), Integer.valueOf(range.getLast()).intValue() + 1);
        NullChecks.checkNotNullExpressionValue(exchangeCode, "substring(...)");
        int length = phoneNumber.length();
        // Takes the last four characters, or the whole string when it is shorter than four.
        String lineNumber = phoneNumber.substring(length - (4 > length ? length : 4));
        NullChecks.checkNotNullExpressionValue(lineNumber, "substring(...)");
        String formattedNumber = new StringBuilder("(").append(areaCode).append(") ").append(exchangeCode).append("-").append(lineNumber).toString();
        textView.setText(formattedNumber);
        RadioButton radioButton = (RadioButton) appBarBinding.contentBinding;
        // Every rebind sets the checked state explicitly, so a recycled view never keeps a check
        // from another row.
        radioButton.setChecked(i == selectedPosition);
        // The click looks up the row's current position when it happens, so moved rows stay correct.
        radioButton.setOnClickListener(v -> {
            int position = inviteViewHolder.getBindingAdapterPosition();
            // NO_POSITION means the row is being removed or is not bound yet, and the click is
            // then ignored.
            if (position != RecyclerView.NO_POSITION) {
                new InviteRadioClickListener(this, position).onClick(v);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        android.view.LayoutInflater inflater = androidx.core.provider.MoreSharedSnippets.parentInflater(parent, "parent");
        View rootView = inflater.inflate(Layout.cell_radio_button_row, parent, false);
        int id = Id.phoneNumber;
        // Each required view is looked up by ID. If either is missing, control falls through with
        // id still holding that view's ID for the error message.
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = Id.select_check_box;
            RadioButton radioButton = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (radioButton != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                AppBarBinding appBarBinding = new AppBarBinding(constraintLayout, textView, radioButton, 0);
                return new InviteViewHolder(this, appBarBinding);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
