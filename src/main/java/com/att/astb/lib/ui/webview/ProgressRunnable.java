/*
 * Shows the activity's progress dialog only if it is not already showing; the activity runs it on
 * its UI thread.
 */
package com.att.astb.lib.ui.webview;

public class ProgressRunnable implements Runnable{
    private final WebViewProcessActivity activity;

    @Override
    public void run(){
        if (!this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.show();
        }
    }

    public ProgressRunnable(WebViewProcessActivity activity) {
        this.activity = activity;
    }
}
