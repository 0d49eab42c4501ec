package com.avast.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

/**
 * Button which shows up actions when clicked.
 * Actions list can be set everytime.
 */
public class MoreButton extends MaterialButton {
    public final SparseArray<AbstractRowBase> actionMap = new SparseArray<>();
    public final PopupMenu popupMenu;

    public MoreButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        popupMenu = new PopupMenu(getContext(), this);
        // Each click on the button opens the popup of actions.
        setOnClickListener(view -> popupMenu.show());

        // The button starts hidden until actions are set.
        setVisibility(View.GONE);
    }

    /**
     * Set click listener which will handle clicks on menu items
     *
     * @param listener callbacks triggered by a click on an action
     */
    public void setActionListener(@Nullable RowCallbacks listener) {
        if (listener != null) {
            popupMenu.setOnMenuItemClickListener(new MoreButtonMenuListener(this));
        } else {
            popupMenu.setOnMenuItemClickListener(null);
        }
    }

    /**
     * Set available actions.
     *
     * @param actionRows abstract row or multiple rows
     */
    public void setButtonActions(@Nullable AbstractRowBase... actionRows) {
        final Menu menu = popupMenu.getMenu();
        // Both the id map and the menu are cleared first, so old actions never linger.
        actionMap.clear();
        menu.clear();

        // Null or empty input hides the button.
        if (actionRows == null || actionRows.length <= 0) {
            setVisibility(View.GONE);
            return;
        }

        for (int i = 0; i < actionRows.length; i++) {
            AbstractRowBase action = actionRows[i];
            throw null;
        }

        setVisibility(View.VISIBLE);
    }
}
