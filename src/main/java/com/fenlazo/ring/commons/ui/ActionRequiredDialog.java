package com.fenlazo.ring.commons.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * Tells the parent that a device still needs an action before pairing can finish, with a button
 * to go on and one to leave; the screen sets what each button does.
 */
public class ActionRequiredDialog extends Dialog {
    public View.OnClickListener positiveButtonClickListener;
    public View.OnClickListener negativeButtonClickListener;

    public ActionRequiredDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_action_required, null);
        view.findViewById(R.id.action_required_positive).setOnClickListener(v -> {
            if (positiveButtonClickListener != null) {
                positiveButtonClickListener.onClick(v);
            }
        });
        view.findViewById(R.id.action_required_negative).setOnClickListener(v -> {
            if (negativeButtonClickListener != null) {
                negativeButtonClickListener.onClick(v);
            }
        });
        setContentView(view);
    }

    public void setPositiveButtonClickListener(View.OnClickListener listener) {
        this.positiveButtonClickListener = listener;
    }

    public void setNegativeButtonClickListener(View.OnClickListener listener) {
        this.negativeButtonClickListener = listener;
    }
}
