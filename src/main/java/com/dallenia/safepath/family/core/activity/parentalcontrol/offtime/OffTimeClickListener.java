/*
 * Handles clicks on an off-time list row, with mode 0 for the row's on/off switch and any other
 * mode for the row itself. Both modes look up the row's ExistingOffTime in the adapter's current
 * list by the holder's binding position and ignore the click if the holder is no longer bound. The
 * switch path sends the checked state to OffTimesActivity, either directly or through a
 * confirmation dialog. The row path either opens the row's content or clicks the switch.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ExistingOffTime;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ExistingOffTimeProfile;
import com.dallenia.safepath.family.core.databinding.ParentControlDetailBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeExtension;

import java.util.Collection;

public final class OffTimeClickListener implements View.OnClickListener {
    public final int mode;
    public final OffTimeViewHolder viewHolder;
    public final OffTimeAdapter adapter;
    public final ParentControlDetailBinding binding;

    public OffTimeClickListener(OffTimeViewHolder offTimeViewHolder, OffTimeAdapter offTimeAdapter, ParentControlDetailBinding cellOffTimeBinding, int i) {
        this.mode = i;
        this.viewHolder = offTimeViewHolder;
        this.adapter = offTimeAdapter;
        this.binding = cellOffTimeBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                OffTimeViewHolder offTimeViewHolder = this.viewHolder;
                NullChecks.checkNotNullParameter(offTimeViewHolder, "$offTimeViewHolder");
                OffTimeAdapter offTimeAdapter = this.adapter;
                NullChecks.checkNotNullParameter(offTimeAdapter, "this$0");
                ParentControlDetailBinding cellOffTimeBinding = this.binding;
                NullChecks.checkNotNullParameter(cellOffTimeBinding, "$cellOffTimeBinding");
                int bindingAdapterPosition = offTimeViewHolder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, returned while the holder is not bound to an
                // item, and reading getCurrentList at that index would throw.
                if (bindingAdapterPosition != -1) {
                    ProfileOffTime profileOffTime = ((ExistingOffTime) offTimeAdapter.getCurrentList().get(bindingAdapterPosition)).getProfileOffTime();
                    OffTimesActivityHolder offTimesActivityHolder = offTimeAdapter.listener;
                    // With no listener on the adapter the click is dropped, so nothing reaches the
                    // activity.
                    if (offTimesActivityHolder != null) {
                        String id = profileOffTime.getId();
                        // The switch's current checked state is what gets applied, not a value
                        // stored in the off time.
                        boolean isChecked = ((SwitchCompat) cellOffTimeBinding.switchControl).isChecked();
                        Collection<ProfileOffTimeExtension> extensions = (Collection) profileOffTime.getExtensions();
                        // Null and empty both count as no extensions; for example, two extensions
                        // lead to the confirmation dialog, while none lead straight to
                        // updateOffTimeEnabled.
                        boolean hasExtensions = extensions != null && !extensions.isEmpty();
                        NullChecks.checkNotNullParameter(id, "offTimeId");
                        OffTimesActivity offTimesActivity = offTimesActivityHolder.activity;
                        if (hasExtensions) {
                            offTimesActivity.showDialog(new OffTimeConfirmDialogAction(offTimesActivity, id, isChecked));
                            return;
                        } else {
                            offTimesActivity.updateOffTimeEnabled(id, isChecked);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            default: {
                OffTimeViewHolder offTimeViewHolder = this.viewHolder;
                NullChecks.checkNotNullParameter(offTimeViewHolder, "$offTimeViewHolder");
                OffTimeAdapter offTimeAdapter = this.adapter;
                NullChecks.checkNotNullParameter(offTimeAdapter, "this$0");
                ParentControlDetailBinding cellOffTimeBinding = this.binding;
                NullChecks.checkNotNullParameter(cellOffTimeBinding, "$cellOffTimeBinding");
                int bindingAdapterPosition = offTimeViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    Collection<ExistingOffTimeProfile> existsIn = (Collection) ((ExistingOffTime) offTimeAdapter.getCurrentList().get(bindingAdapterPosition)).getExistsIn();
                    // A non-empty existsIn sends the click to contentLayout's own click handler;
                    // null or empty falls through to toggling the switch.
                    if (existsIn != null && !existsIn.isEmpty()) {
                        cellOffTimeBinding.contentLayout.callOnClick();
                        return;
                    } else {
                        ((SwitchCompat) cellOffTimeBinding.switchControl).performClick();
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
