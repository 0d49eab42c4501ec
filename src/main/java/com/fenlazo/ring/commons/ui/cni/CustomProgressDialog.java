package com.fenlazo.ring.commons.ui.cni;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.fenlazo.ring.commons.ui.R;

/**
 * A small progress dialog: a spinner with the message given, shown while a screen waits for the
 * servers (sending a text, resetting filters).
 */
public class CustomProgressDialog extends Dialog {
    public final int messageRes;

    public CustomProgressDialog(Context context, int messageRes) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.messageRes = messageRes;
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fullscreen_progress, null);
        TextView titleView = view.findViewById(R.id.progress_title);
        titleView.setText(messageRes);
        titleView.setVisibility(View.VISIBLE);
        setContentView(view);
    }
}
