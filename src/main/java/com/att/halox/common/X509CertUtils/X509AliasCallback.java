/*
 * Forwards the alias chosen in the system certificate picker, or null when nothing was chosen, to
 * X509Impl.onCertAliasChosen along with the stored activity and handler.
 */
package com.att.halox.common.X509CertUtils;

import android.app.Activity;
import android.security.KeyChainAliasCallback;

public final class X509AliasCallback implements KeyChainAliasCallback {

    private final WebServiceTask.ExceptionHandler handler;
    private final Activity activity;

    public X509AliasCallback(Activity activity, WebServiceTask.ExceptionHandler handler) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final void alias(final String alias) {
        X509Impl.onCertAliasChosen(handler, activity, alias);
    }
}
