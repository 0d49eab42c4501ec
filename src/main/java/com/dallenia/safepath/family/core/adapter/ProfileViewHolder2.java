/*
 * Holds a profile cell for SafezoneProfileAdapter: an AppBarBinding whose LinearLayout is the item
 * view, and the RequestManager that onBindViewHolder uses to load the avatar.
 */
package com.dallenia.safepath.family.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.AppBarBinding;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ProfileViewHolder2 extends RecyclerView.ViewHolder {
    public final AppBarBinding binding;
    public final RequestManager requestManager;

    public ProfileViewHolder2(AppBarBinding appBarBinding, RequestManager requestManager) {
        super(appBarBinding.asLinearLayout());
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        this.binding = appBarBinding;
        this.requestManager = requestManager;
    }
}
