/*
 * Abstract base for a single tappable control row. Subclasses supply the icon, title and optional
 * description that onViewCreated writes into the row inflated by createView. Tapping the row calls
 * the presenter's onControlClicked. The presenter later pushes a subtitle with a status code,
 * styled by a client flag. After each subtitle change the accessibility description is rebuilt.
 */
package com.fenlazo.locator.presentation.dashboard.controls;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlazo.locator.R;
import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.ring.commons.base.BaseViewController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.ui.ActionRowMultiLine;

import com.avast.android.ui.enums.SubtitleStatus;

public abstract class BaseControlsView
        extends BaseViewController<BaseControlsContract.View, BaseControlsContract.Presenter>
        implements BaseControlsContract.View, SwappableUserId {

    public ActionRowMultiLine actionRow;

    public BaseControlsView() {
    }

    public abstract int getIconResource();

    public abstract String getCardTitle();

    public abstract String getCardDescription();

    /**
     * Wraps whatever content description the row currently has in the content_desc_button format.
     * It reads the row's value at call time, so it runs after each subtitle change.
     */
    public final void updateContentDescription() {
        actionRow.setContentDescription(getFormattedString(R.string.content_desc_button, actionRow.getContentDescription()));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(R.layout.controls_list_item, container, false);
        actionRow = view.findViewById(R.id.root);
        actionRow.setOnClickListener(view1 -> getPresenter().onControlClicked());
        return view;
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        actionRow = null;
    }

    public BaseControlsView(Bundle bundle) {
        super(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        actionRow.setIconResource(getIconResource());
        actionRow.setTitle(getCardTitle());
        // A null or empty description leaves the layout's own subtitle in place.
        if (!TextUtils.isEmpty(getCardDescription())) {
            actionRow.setSubtitle(getCardDescription());
        }
        updateContentDescription();
    }

    @Override
    public void setSubtitleWithStatus(final String status, int statusCode) {
        // A status of 0 gives the normal or inactive look, and any other value, such as 2, gives
        // the accent or active look. The flag picks between the row's status API and a text
        // appearance style.
        if (ClientFlags.get().subtitleStatusEnabled) {
            actionRow.setSubtitleStatus(statusCode == 0
                    ? SubtitleStatus.NORMAL : SubtitleStatus.ACCENT);
        } else {
            actionRow.setSubtitleTextAppearance(statusCode == 0
                    ? R.style.Ring_TextAppearance_RowSubtitlesInactive
                    : R.style.Ring_TextAppearance_RowSubtitlesActive);
        }
        actionRow.setSubtitle(status);
        updateContentDescription();
    }

    @Override
    public void setNewUserId(String newUserId) {
        // Before the presenter exists, the new id is dropped.
        if (getPresenter() != null) {
            getPresenter().setNewUserId(newUserId);
        }
    }
}
