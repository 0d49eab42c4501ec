/*
 * Closes the given activity when the dialog it listens to is cancelled; both modes end in
 * finish().
 */
package com.att.securefamilyplus.helpers.webview;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final AppCompatActivity activity;

    /**
     * Mode 0 requires the activity to be a WebViewActivity, since onCancel casts it; any other
     * value finishes the activity as given.
     */
    public final int mode;

    public DialogCancelListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Activity object = activity;
        switch (mode) {
            case 0:
                // ProvisionWebViewClient passes mode 0 with its WebViewActivity when it shows the
                // page-load spinner.
                WebViewActivity webViewActivity = ((WebViewActivity) object);
                NullChecks.checkNotNullParameter(webViewActivity, "this$0");
                webViewActivity.finish();
                break;
            default:
                NullChecks.checkNotNullParameter(object, "$appCompatActivity");
                object.finish();
                break;
        }
    }
}
