package com.fenlazo.cni.contentfiltering.screens.customize.view;

import android.view.View;

import com.avast.android.ui.view.list.CompoundRow;

import lib.ui.kit.core.view.list.OnCheckedChangeListener;

/**
 * A restriction's row of the customize screen: its icon, title, block switch and the more-info
 * detail that opens below it.
 */
public interface BlockCustomizeContentViewBase {

    void setImage(String url);

    void setMoreInfo(String text);

    void setSelected(boolean isSelected);

    /**
     * Sets the switch without telling the switch listener.
     */
    void setSelectedWithoutListener(boolean isSelected);

    void setTitle(String title);

    void setMoreInfoAction(String title, boolean isVisible, View.OnClickListener listener);

    void setSwitchListener(String title, OnCheckedChangeListener<CompoundRow> listener);

    void setMoreInfoVisible(boolean visible);

    void toggleMoreInfo();
}
