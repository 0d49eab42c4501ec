/*
 * Holds a settings screen rooted at a SwipeRefreshLayout. It keeps an input field, an included
 * AvatarBinding, two switches, two seek bars with labels, an item list and an inner
 * SwipeRefreshLayout. Everything comes in through the constructor, and getRoot returns the outer
 * layout.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.att.securefamilyplus.databinding.AvatarBinding;
import com.warkiz.widget.IndicatorSeekBar;

public final class SettingsRefreshBinding implements ViewBinding {
    public final AvatarBinding includedBinding;
    public final SwitchCompat firstSwitch;
    public final TextView firstLabel;
    public final IndicatorSeekBar firstSeekBar;
    public final EditText inputField;
    public final RecyclerView itemList;
    public final SwitchCompat secondSwitch;
    public final TextView secondLabel;
    public final IndicatorSeekBar secondSeekBar;
    /**
     * contentRefresh is held apart from rootLayout, which is what getRoot returns; refresh
     * listeners and indicators must be set on whichever of the two should respond.
     */
    public final SwipeRefreshLayout contentRefresh;
    public final SwipeRefreshLayout rootLayout;

    /**
     * Twenty-one arguments are taken by position, most of them TextViews. The fields come from
     * positions 1, 2, 3, 6, 8, 12, 13, 16, 17, 19 and 21, so an argument shifted among same-typed
     * neighbours compiles but lands in the wrong field.
     */
    public SettingsRefreshBinding(SwipeRefreshLayout rootView,
            EditText inputField,
            AvatarBinding includedBinding,
            TextView textId_1,
            TextView textId_2,
            SwitchCompat firstSwitch,
            TextView textId_3,
            SwitchCompat secondSwitch,
            TextView textId_4,
            TextView textId_5,
            TextView textId_6,
            IndicatorSeekBar firstSeekBar,
            TextView firstLabel,
            TextView textId_7,
            TextView textId_8,
            IndicatorSeekBar secondSeekBar,
            TextView secondLabel,
            TextView textId_9,
            RecyclerView itemList,
            TextView textId_10,
            SwipeRefreshLayout contentRefresh) {
        this.rootLayout = rootView;
        this.inputField = inputField;
        this.includedBinding = includedBinding;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.firstSeekBar = firstSeekBar;
        this.firstLabel = firstLabel;
        this.secondSeekBar = secondSeekBar;
        this.secondLabel = secondLabel;
        this.itemList = itemList;
        this.contentRefresh = contentRefresh;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
