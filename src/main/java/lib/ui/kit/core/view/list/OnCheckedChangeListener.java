package lib.ui.kit.core.view.list;

/**
 * Told when a row's checked state changes, with the row and its new state.
 */
public interface OnCheckedChangeListener<T> {
    void onCheckedChanged(T row, boolean isChecked);
}
