/*
 * Deprecated activity base that forwards error and info dialog handling to a
 * DialogActivityDelegate bound to itself. The delegate is created in the constructor, so it exists
 * before onCreate and any showDialog call. onDestroy detaches the delegate before the superclass
 * tears down.
 */
package com.fenlazo.finder.android.core.common.base;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Abstract, base Activity class containing functionality to show dialogs for common
 * error and info messages.
 * @deprecated use {@link DialogActivityDelegate} instead
 */
@Deprecated
public abstract class DialogActivity extends BaseLocatorActivity {
    private DialogActivityDelegate delegate;

    public DialogActivity() {
        super();
        // Passing this during construction only stores the reference; the delegate touches the
        // activity only when a dialog is requested.
        delegate = new DialogActivityDelegate(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected AppCompatDialog onCreateDialog(int id) {
        // The platform calls this for ids given to showDialog; ids the delegate does not recognise
        // produce null.
        return delegate.onCreateDialog(id);
    }

    public AppCompatDialog getErrorDialog(int stringResourceId) {
        return delegate.getErrorDialog(stringResourceId);
    }

    public boolean showDialogForNoNetwork() {
        return delegate.showDialogForNoNetwork();
    }

    public void showNoNetwork() {
        delegate.showNoNetwork();
    }

    public void showNoNetworkFinishActivity() {
        delegate.showNoNetworkFinishActivity();
    }

    public void showInfoDialog(String message) {
        delegate.showInfoDialog(message);
    }

    public void showInfoDialog(String title, String message, int iconId) {
        delegate.showInfoDialog(title, message, iconId);
    }

    @Override
    protected void onDestroy() {
        // After this the delegate no longer holds the activity, so none of the forwarding methods
        // may be called once destruction begins.
        delegate.onDestroy();
        super.onDestroy();
    }
}
