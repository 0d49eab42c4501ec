package com.avast.android.ui.view.list;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SoundEffectConstants;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.avast.android.ui.AttributeIds;
import com.avast.android.ui.StyleableAttrs;
import com.avast.android.ui.UiDimen;
import com.avast.android.ui.UiResourceIds;

import lib.ui.kit.core.view.list.CompoundClickListener;
import lib.ui.kit.core.view.list.CompoundHelper;
import lib.ui.kit.core.view.list.OnCheckedChangeListener;

/**
 * Base class for rows with a compound button.
 */
public abstract class CompoundRow extends ActionRow implements Checkable {

    /**
     * Assigned in initViews. Every method that uses it needs initViews to have run first.
     */
    public CompoundHelper<CompoundRow> compoundHelper;

    public CompoundRow(Context context) {
        this(context, null);
    }

    public CompoundRow(Context context, AttributeSet attrs) {
        this(context, attrs, AttributeIds.uiListRowStyle);
    }

    public CompoundRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public CompoundRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        super.applyAttributes(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.UI_List_CompoundRow, defStyleAttr, 0);

        int intResId = ta.getResourceId(StyleableAttrs.UI_List_CompoundRow_uiListRowChecked, 0);
        if (intResId != 0) {
            // The initial checked state from XML is applied without notifying listeners. This
            // needs compoundHelper to exist, so it must run after initViews.
            setCheckedWithoutListener(context.getResources().getBoolean(intResId));
        } else {
            setCheckedWithoutListener(ta.getBoolean(StyleableAttrs.UI_List_CompoundRow_uiListRowChecked, false));
        }

        ta.recycle();
    }

    @Override
    public void initViews(Context context) {
        super.initViews(context);

        compoundHelper = new CompoundHelper<>(
                this,
                createCompoundButton(context),
                middleActionContainer);
        // Must follow the helper assignment, because setup and createCompoundButtonParams read
        // compoundHelper.compoundButton.
        setupCompoundButton(context);
    }

    /**
     * @param context the context from which the button's context is obtained
     * @return button instance to be displayed in the row
     */
    public abstract CompoundButton createCompoundButton(Context context);

    public void setupCompoundButton(Context context) {
        FrameLayout.LayoutParams params = createCompoundButtonParams(context);
        compoundHelper.compoundButton.setId(UiResourceIds.compound_row_compound_button);
        compoundHelper.compoundButton.setOnClickListener(new CompoundClickListener(compoundHelper));
        // The button stays inactive until a row click listener is set.
        compoundHelper.setButtonActive(false);
        compoundHelper.container.addView(compoundHelper.compoundButton, params);
        updateContentDescription();
    }

    @SuppressLint("InlinedApi")
    public FrameLayout.LayoutParams createCompoundButtonParams(Context context) {
        Resources res = context.getResources();
        final int offsetStart = res.getDimensionPixelSize(UiDimen.grid_3);
        // Switches get a smaller start margin than other compound buttons
        final int startMargin = res.getDimensionPixelSize(
                compoundHelper.compoundButton instanceof SwitchCompat ? UiDimen.grid_2 : UiDimen.grid_3);

        // Multi-line rows top-align the button with grid_3 top and bottom margins. Single-line
        // rows center it with no vertical margins.
        final int compoundButtonTopMargin = isRowMultiLine() ? offsetStart : 0;

        final int bottomMargin = isRowMultiLine() ? offsetStart : 0;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        params.gravity = isRowMultiLine() ? Gravity.TOP : Gravity.CENTER_VERTICAL;
        // setMargins gives left and right margins. From API 17, start and end override them so
        // that right-to-left layouts mirror.
        params.setMargins(startMargin, compoundButtonTopMargin, offsetStart, bottomMargin);
        // Set margins with start and end, if possible
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            params.setMarginStart(startMargin);
            params.setMarginEnd(offsetStart);
        }
        return params;
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Only the row's own state is restored. Every row gives its compound button the same id,
        // so per-child state would collide in the container. The checked state travels in
        // SavedState instead.
        super.dispatchThawSelfOnly(container);
    }

    @Override
    public void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchFreezeSelfOnly(container);
    }

    /**
     * Whether the row shows a subtitle under its title; a multi-line row top-aligns its button.
     */
    public boolean isRowMultiLine() {
        return subtitleView != null && subtitleView.getVisibility() == VISIBLE
                && !TextUtils.isEmpty(subtitleView.getText());
    }

    /**
     * The row is read out as its title and subtitle, each followed by ". "; empty texts are left
     * out.
     */
    public void updateContentDescription() {
        StringBuilder sb = new StringBuilder();
        if (titleView != null && !TextUtils.isEmpty(titleView.getText())) {
            sb.append(titleView.getText());
            sb.append(". ");
        }
        if (subtitleView != null && !TextUtils.isEmpty(subtitleView.getText())) {
            sb.append(subtitleView.getText());
            sb.append(". ");
        }
        setContentDescription(sb.toString());
    }

    public CompoundButton getCompoundButton() {
        return compoundHelper.compoundButton;
    }

    @Override
    public boolean hasOnClickListeners() {
        // super.setOnClickListener is never called, so the listener held by the helper is the one
        // that counts.
        return compoundHelper.clickListener != null;
    }

    @Override
    public boolean isChecked() {
        return compoundHelper.checked;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState below.
        SavedState ss = (SavedState) state;

        super.onRestoreInstanceState(ss.getSuperState());
        // Unlike the XML attribute, a restored state goes through setChecked and may notify
        // listeners.
        setChecked(ss.checked);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Force our ancestor class to save its state
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        ss.checked = isChecked();
        return ss;
    }

    @Override
    public boolean performClick() {
        // With a click listener, the click goes to the listener, the row is not toggled, and true
        // is returned. Without one, the row toggles and false is returned.
        boolean handled = false;
        if (compoundHelper.clickListener != null) {
            // super.performClick is not called, so the click sound is played here.
            compoundHelper.row.playSoundEffect(SoundEffectConstants.CLICK);
            compoundHelper.clickListener.onClick(compoundHelper.row);
            handled = true;
        } else {
            compoundHelper.toggle();
        }
        // Sent in both cases, so accessibility services see every click.
        compoundHelper.row.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
        return handled;
    }

    @Override
    public void setChecked(boolean checked) {
        compoundHelper.setChecked(checked);
    }

    /**
     * Sets checked state of this compound button without invoking any observers associated
     * with the checked state. The checked state of the compound button will be replaced
     * by the supplied value.
     */
    public void setCheckedWithoutListener(boolean checked) {
        compoundHelper.ignoreListeners = true;
        compoundHelper.setChecked(checked);
        compoundHelper.ignoreListeners = false;
    }

    /**
     * Sets whether the compound button itself is clickable and focusable.
     */
    public void setCompoundButtonActive(boolean active) {
        compoundHelper.compoundButton.setClickable(active);
        compoundHelper.compoundButton.setFocusable(active);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        compoundHelper.compoundButton.setEnabled(enabled);
    }

    /**
     * Sets the listener notified about checked state changes of the row.
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener<CompoundRow> listener) {
        compoundHelper.onCheckedChangeListener = listener;
    }

    /**
     * Sets the listener notified about checked state changes of the compound button widget.
     */
    public void setOnCheckedChangeWidgetListener(OnCheckedChangeListener<CompoundRow> listener) {
        compoundHelper.onCheckedChangeWidgetListener = listener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Setting a listener makes the row clickable. Passing null keeps the row clickable but
        // makes the button inactive again.
        if (!compoundHelper.row.isClickable()) {
            compoundHelper.row.setClickable(true);
        }
        compoundHelper.clickListener = listener;
        compoundHelper.setButtonActive(listener != null);
    }

    @Override
    public void toggle() {
        compoundHelper.toggle();
    }

    /**
     * Saved checked state of the row.
     */
    public static class SavedState extends BaseSavedState {

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        public boolean checked;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            // Read after the super state, in the same order writeToParcel writes it. 1 means
            // checked.
            checked = (in.readInt() == 1);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(checked ? 1 : 0);
        }
    }

}
