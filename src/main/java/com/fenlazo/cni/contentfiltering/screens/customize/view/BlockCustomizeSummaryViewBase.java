package com.fenlazo.cni.contentfiltering.screens.customize.view;

import android.view.View;

import com.avast.android.ui.view.list.CompoundRow;

import lib.ui.kit.core.view.list.OnCheckedChangeListener;

/**
 * The category's summary row at the top of the customize screen: title, subtitle, blocked
 * status with its switch, the more-info button and the customize header.
 */
public interface BlockCustomizeSummaryViewBase {

    void setCustomizeVisible(boolean visible);

    void setRestrictionsHidden(boolean hidden);

    void setSelected(boolean isSelected);

    void setSubtitle(String subtitle);

    void setTitle(String title);

    void setCheckChangeListener(String title, OnCheckedChangeListener<CompoundRow> listener);

    void setActionClickListener(String title, View.OnClickListener listener);
}
