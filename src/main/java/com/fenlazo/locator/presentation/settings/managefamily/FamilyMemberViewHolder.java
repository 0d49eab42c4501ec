/*
 * Holds one ActionRow for a family member and refreshes it on each bind: the name as title, the
 * role label as subtitle, and a profile picture loaded asynchronously and delivered on the UI
 * scheduler. The click listener is installed once in the constructor and reads the viewModel field
 * at click time, so it reports whichever member was bound last. imageDisposable tracks the row's
 * current picture request.
 */
package com.fenlazo.locator.presentation.settings.managefamily;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.avast.android.ui.view.list.ActionRow;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;

import io.reactivex.disposables.Disposable;

/**
 * A row of the manage-family list: the member's name, the role's label and the profile picture.
 */
public class FamilyMemberViewHolder extends RecyclerView.ViewHolder {

    public final ManageFamilyContract.OnFamilyMemberClickedListener clickListener;
    public final ProfileImageGetter imageGetter;
    public FamilyMemberViewModel viewModel;
    public Disposable imageDisposable;

    public FamilyMemberViewHolder(View itemView, ManageFamilyContract.OnFamilyMemberClickedListener clickListener,
                                  ProfileImageGetter imageGetter) {
        super(itemView);
        this.clickListener = clickListener;
        this.imageGetter = imageGetter;
        itemView.setOnClickListener(v -> {
            // A click before the first bind finds viewModel null and is ignored.
            if (viewModel != null) {
                clickListener.onFamilyMemberClicked(viewModel);
            }
        });
    }

    public void bind(FamilyMemberViewModel viewModel) {
        this.viewModel = viewModel;
        // The cast assumes the item view given to the constructor is an ActionRow.
        ActionRow row = (ActionRow) itemView;
        row.setTitle(viewModel.getUser().getDisplayName());
        // A member without a role gets a null subtitle. So does a member whose Role carries a null
        // label, as the default flavour produces.
        row.setSubtitle(viewModel.getRole() != null ? viewModel.getRole().getLabel() : null);
        // The picture of the row's earlier member is not wanted any more.
        if (imageDisposable != null) {
            imageDisposable.dispose();
        }
        // The subscription is stored so the next bind can cancel it. Without that dispose, a slow
        // earlier request could put the previous member's picture on this recycled row.
        imageDisposable = imageGetter.createRequestBuilder(viewModel.getUser()).getProfileImage()
                .observeOn(Rx2Schedulers.ui())
                .subscribe(row::setIconBitmap, error -> Log.e(error, "could not load the profile image"));
    }
}
