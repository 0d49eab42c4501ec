package lib.ui.kit.core.view.list;

import android.view.View;

/**
 * A click on a compound row's own button (active only while the row has a click listener): the
 * button has toggled itself, so the row takes its state and its listeners are told.
 */
public final class CompoundClickListener implements View.OnClickListener {
    public final CompoundHelper<?> helper;

    public CompoundClickListener(CompoundHelper<?> helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        helper.setChecked(helper.compoundButton.isChecked());
    }
}
