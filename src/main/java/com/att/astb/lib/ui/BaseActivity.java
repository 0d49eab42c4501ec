/*
 * Base activity for the SDK screens. In onCreate it removes the window title, calls f() on the
 * support action bar and registers with EventBus, and it unregisters in onDestroy. While
 * registered, any posted FinishBaseActivityEvent finishes it, which lets one screen close every
 * registered one. sendResponse hands a token either to a listener or to k1.deliverToken.
 * showErrorDialog shows a bottom-aligned error dialog built from an error code.
 */
package com.att.astb.lib.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.x;
import com.att.astb.lib.StyleIds;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.beans.ErrorInfo;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.google.firebase.crashlytics.internal.model.k1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * BaseActivity implementation.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Static, so a single instance is shared by every BaseActivity and passed to each
     * HaloErrorDialog.
     */
    static ShapeSecurity shapeSecurity;
    AlertDialog errorDialog = null;

    /**
     * Method to check if talkback is Enabled in the device.
     *
     * @return true or false
     */
    private boolean isTalkBackEnabled() {

        // False unless both accessibility and touch exploration are on. A failure to get the
        // service also gives false.
        boolean enabled = false;

        try {
            AccessibilityManager am =
                    (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);

            if (am.isEnabled() && am.isTouchExplorationEnabled()) {
                enabled = true;
            }

        } catch (Exception e) {
            androidx.core.provider.MoreSharedSnippets.logError(e, new StringBuilder("Failed to fetch accessibilityManager: "));
        }

        return enabled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().f();
        }
        // Registration comes after super.onCreate. A subclass that posts FinishBaseActivityEvent
        // after its own call to super.onCreate therefore receives the event too.
        EventBus.getDefault().register(this);
    }

    @Override
    @SuppressWarnings({"deprecation", "all"})
    public void finish() {
        super.finish();
    }

    @Subscribe
    public void getMessage(FinishBaseActivityEvent finishBaseActivityEvent) {
        // EventBus calls this for each FinishBaseActivityEvent posted while this activity is
        // registered.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so a destroyed activity receives no further
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void sendResponse(final Token tokenObj, final AuthenticationListener mListener) {

        // Without a listener, the token goes to k1.deliverToken instead, as in the registration flow.
        if (mListener != null) {
            mListener.onSuccess(tokenObj, this);
        } else {
            k1.deliverToken(tokenObj);

        }

    }

    public void showErrorDialog(final String errorCode) {
        // The finishing check happens before posting to the UI thread, where the dialog is built.
        if (!isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The ErrorInfo shown in the dialog comes from x.s with the given code.
                    final ErrorInfo mErrorInfo = x.s(errorCode);
                    Dialog myDialog = new HaloErrorDialog(BaseActivity.this, mErrorInfo, shapeSecurity);
                    myDialog.show();
                    myDialog.setCancelable(true);
                    myDialog.setOwnerActivity(BaseActivity.this);
                    // The window changes come after show, once the dialog has a window. They give
                    // a transparent background, full width at the bottom, no dimming behind, and
                    // the DialogAnimation style.
                    myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    Window window = myDialog.getWindow();
                    WindowManager.LayoutParams wlp = window.getAttributes();
                    wlp.gravity = Gravity.START | Gravity.END | Gravity.BOTTOM;
                    wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    window.setAttributes(wlp);
                    window.setWindowAnimations(StyleIds.DialogAnimation);
                }
            });
        }
    }
}
