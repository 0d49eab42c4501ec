/*
 * Full-screen dialog that shows a progress wheel with an optional message over a window background
 * painted from the given color resource. The constructor sets the theme, window and cancel
 * listener, onCreate inflates the layout and fills in the title view, and dismiss drops the title
 * view reference.
 */
package com.fenlazo.ring.commons.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Dialog that overlays current screen.
 *
 */
public class FullscreenProgressDialog extends Dialog {
    public final String message;
    public TextView titleView;

    public FullscreenProgressDialog(Context context,
                                    int color,
                                    String message,
                                    DialogInterface.OnCancelListener onCancelListener) {
        super(context, R.style.AppTheme);
        // The window feature has to be requested before any content is set, which only happens
        // later in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            // color is a resource id passed to setBackgroundDrawableResource, not a color value.
            getWindow().setBackgroundDrawableResource(color);
        }
        setOnCancelListener(onCancelListener);
        this.message = message;
    }

    @Override
    public void dismiss() {
        // Drops the reference to the inflated title view; it is only assigned again in onCreate.
        titleView = null;
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_fullscreen_progress, null);
        titleView = (TextView) view.findViewById(R.id.progress_title);
        ProgressWheel progressWheel = (ProgressWheel) view.findViewById(R.id.progress_wheel);
        // Only show the title when a message is given.
        if (!TextUtils.isEmpty(message)) {
            titleView.setText(message);
            titleView.setVisibility(View.VISIBLE);
        }
        setContentView(view);
    }

}
