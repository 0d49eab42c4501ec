/*
 * Shows a full-screen, non-cancelable loading dialog and passes it to k1.l, together with the
 * userLogonInfo from the "userInfo" extra. On a restored instance, or when e.b_2 is null, it only
 * posts FinishBaseActivityEvent.
 */
package com.att.astb.lib.ui;

import android.app.Dialog;
import android.os.Bundle;

import com.android.billingclient.api.x;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.LayoutResources;
import com.google.android.material.shape.e;
import com.google.firebase.crashlytics.internal.model.k1;

import org.greenrobot.eventbus.EventBus;

public class RefreshTokenWaitActivity extends BaseActivity {

    Dialog progressDialog;

    /**
     * When a dialog exists, it is passed to k1.e before the activity finishes.
     */
    public void finish() {
        if (progressDialog!=null)
            k1.e(this, progressDialog);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start with a non-null e.b_2 goes on to read the extras. A recreated
        // instance goes to the else branch.
        if (savedInstanceState == null && e.b_2 != null) {
            Bundle extras = getIntent().getExtras();
            userLogonInfo info = (userLogonInfo) extras.getSerializable("userInfo");
            if (info != null) {
                progressDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_NoActionBar);
                progressDialog.setContentView(LayoutResources.halo_loading_view);
                progressDialog.setCancelable(false);
                progressDialog.show();

                k1.l(this, progressDialog, info, "User_SavedPassword");
            }//if user info not null
            else {
                // With no userInfo extra, no dialog is shown and error 500 is reported through k1.
                k1.reportSdkError("500", x.t("500"));
            }//else user info is null
        }//if save instance null
        else {
            EventBus.getDefault().post(new FinishBaseActivityEvent());
        }//else finish
    }//onCreate
}
