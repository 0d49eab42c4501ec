package lib.ui.kit.core.view.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

/**
 * Holds a compound row's button, the container it sits in and the row's checked state, and tells
 * the row's checked-change listener when the state changes.
 */
public final class CompoundHelper<T extends View> {
    public final T row;
    public final CompoundButton compoundButton;
    public final ViewGroup container;
    public View.OnClickListener clickListener;
    public boolean checked;
    /** While true, a change of the checked state tells no listener. */
    public boolean ignoreListeners;
    public OnCheckedChangeListener<T> onCheckedChangeListener;
    public OnCheckedChangeListener<T> onCheckedChangeWidgetListener;

    public CompoundHelper(T row, CompoundButton compoundButton, ViewGroup container) {
        this.row = row;
        this.compoundButton = compoundButton;
        this.container = container;
    }

    /**
     * An active button takes clicks and focus itself; an inactive one leaves them to the row.
     */
    public void setButtonActive(boolean active) {
        compoundButton.setClickable(active);
        compoundButton.setFocusable(active);
    }

    /**
     * Sets the row's and the button's checked state; a real change tells the row's listener and
     * then the widget listener (the one a row group sets on its rows) unless listeners are ignored.
     */
    public void setChecked(boolean checked) {
        if (compoundButton.isChecked() != checked) {
            compoundButton.setChecked(checked);
        }
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        row.refreshDrawableState();
        if (ignoreListeners) {
            return;
        }
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(row, checked);
        }
        if (onCheckedChangeWidgetListener != null) {
            onCheckedChangeWidgetListener.onCheckedChanged(row, checked);
        }
    }

    public void toggle() {
        setChecked(!checked);
    }
}
