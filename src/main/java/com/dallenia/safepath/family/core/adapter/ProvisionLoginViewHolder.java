/*
 * Holds a clickable row. A click on the row's root layout opens the provision login screen through
 * the navigator of the adapter's listener.
 */
package com.dallenia.safepath.family.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.AvatarBinding;
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.UsernamePasswordAccountsFragment;

public final class ProvisionLoginViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final LinkedAccountsAdapter adapter;

    public ProvisionLoginViewHolder(LinkedAccountsAdapter linkedAccountsAdapter, AvatarBinding avatarBinding) {
        super(avatarBinding.asConstraintLayout());
        this.adapter = linkedAccountsAdapter;
        avatarBinding.asConstraintLayout().setOnClickListener(this);
    }

    /**
     * The adapter's listener must be a UsernamePasswordAccountsFragment, or this cast throws
     * ClassCastException on click.
     */
    @Override
    public final void onClick(View view) {
        ((UsernamePasswordAccountsFragment) this.adapter.listener).navigator.showProvisionLoginFragment();
    }
}
