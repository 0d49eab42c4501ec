package apptentive.com.android.feedback.messagecenter.view.custom;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A row's click listener by kind: kind 1 runs the row's action (the product help menu's items).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ((Function0<?>) target).invoke();
                break;
            default:
                throw new IllegalStateException("Unknown click kind " + kind);
        }
    }
}
