/*
 * Click listener serving two adapters, chosen by which constructor is used. The InviteListAdapter
 * form (kind 0) selects a phone number for the invite and enables sending. The StarRewardAdapter
 * form (kind 1) sets how many stars are filled.
 */
package com.att.securefamilyplus.fragments.invite;

import android.view.View;
import android.widget.Button;

import com.att.securefamilyplus.databinding.AvatarBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.quest.StarRewardAdapter;

public final class InviteRadioClickListener implements View.OnClickListener {

    public final int kind;
    public final int position;
    public final Object owner;

    public InviteRadioClickListener(int position, StarRewardAdapter adapter) {
        this.kind = 1;
        this.position = position;
        this.owner = adapter;
    }

    public InviteRadioClickListener(InviteListAdapter adapter, int position) {
        this.kind = 0;
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                InviteListAdapter inviteListAdapter = (InviteListAdapter) this.owner;
                NullChecks.checkNotNullParameter(inviteListAdapter, "this$0");
                // The number is read from the adapter's current list at the position captured when
                // the click happened.
                Object item = inviteListAdapter.getCurrentList().get(this.position);
                NullChecks.checkNotNullExpressionValue(item, "getItem(...)");
                String phoneNumber = (String) item;
                InviteSmartphoneFragment inviteSmartphoneFragment = (InviteSmartphoneFragment) inviteListAdapter.listener;
                inviteSmartphoneFragment.getClass();
                // The selected number becomes the value InviteButtonClickListener parses when the
                // invite is sent.
                inviteSmartphoneFragment.pendingInviteCode = phoneNumber;
                com.att.securefamilyplus.databinding.FragmentApproximateLocationDevicesListBinding listBinding = inviteSmartphoneFragment.binding;
                NullChecks.checkNotNull(listBinding);
                // A number is picked: the invite can be sent.
                listBinding.sendInviteButton.setEnabled(true);
                int oldPosition = inviteListAdapter.selectedPosition;
                inviteListAdapter.selectedPosition = this.position;
                // Only the previously selected row is redrawn, so its check clears through
                // onBindViewHolder. The tapped RadioButton already checked itself on click.
                inviteListAdapter.notifyItemChanged(oldPosition);
                break;
            default:
                StarRewardAdapter starRewardAdapter = (StarRewardAdapter) this.owner;
                int i = StarRewardAdapter.NONE_SELECTED;
                NullChecks.checkNotNullParameter(starRewardAdapter, "this$0");
                // Tapping the first star when exactly one is filled clears it to zero. Any other
                // tap fills up to and including the tapped star, so position 2 gives three filled
                // stars.
                if (this.position == 0 && starRewardAdapter.filledStars == 1) {
                    starRewardAdapter.filledStars = 0;
                } else {
                    starRewardAdapter.filledStars = this.position + 1;
                }
                // Any star's view may change, so the whole list is refreshed.
                starRewardAdapter.notifyDataSetChanged();
                break;
        }
    }
}
