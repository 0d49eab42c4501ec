/*
 * Runs one of two jobs on an AsyncTask, chosen by which constructor was used. In mode 0 the fields
 * context and callback hold a Token and an SsoAuthType; in mode 1 they hold a Context and an
 * install listener. doInBackground does the work off the main thread, and its return value reaches
 * onPostExecute, where only mode 1 acts on it.
 */
package com.att.astb.lib.services;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.sso.model.SsoAuthType;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.crashlytics.internal.model.k1;

/**
 * Saves a token in the background (mode 0), or installs the security provider and reports the result.
 */

public final class SaveTokenTask extends AsyncTask {

    public final int mode;
    public final Object context;
    public final Object callback;

    public SaveTokenTask(Token token, SsoAuthType authType) {
        super();
        mode = 0;
        context = token;
        callback = authType;
    }

    public SaveTokenTask(Context context, ProviderInstaller.ProviderInstallListener listener) {
        super();
        mode = 1;
        this.context = context;
        callback = listener;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
                // Mode 0 returns null after saving, and onPostExecute simply passes that to
                // AsyncTask.
                new com.att.astb.lib.sso.SsoPrefManager().saveToken((Token) context, (SsoAuthType) callback);
                break;
            default:
                Context context = ((Context) this.context);
                try {
                    // Both kinds of failure are turned into an integer code, so onPostExecute can
                    // treat 0 as success and any other value as an error code.
                    ProviderInstaller.installIfNeeded(context);
                } catch (GooglePlayServicesRepairableException e) {
                    return e.getConnectionStatusCode();
                } catch (GooglePlayServicesNotAvailableException e) {
                    return e.errorCode;
                }
                return 0;
        }

        return null;
    }

    @Override
    public final void onPostExecute(Object error) {
        switch (mode) {
            case 1:
                // The background step of mode 1 always returns an Integer, so this cast and the
                // unboxing comparison hold.
                Integer errorCode = (Integer) error;
                if (errorCode == 0) {
                    ((ProviderInstaller.ProviderInstallListener) callback).onProviderInstalled();
                } else {
                    Context context = (Context) this.context;
                    // The error code is turned into a resolution intent that goes to the listener
                    // along with the code.
                    Intent intent = GoogleApiAvailability.getInstance().getErrorResolutionIntent(context, errorCode, "pi");
                    ((ProviderInstaller.ProviderInstallListener) callback).onProviderInstallFailed(errorCode, intent);
                }
                break;
            default:
                super.onPostExecute(error);
                break;
        }
    }
}
