/*
 * Runs one of four static QRSignInActivity methods on the activity given at construction, chosen
 * by the action code. 0 runs runLoadingBtnVisibleForDeny, 1 runs runDenyBtnVisible and 2 runs
 * runAuthorizeBtnVisible. Any other value, negative ones included, falls to runLoadingBtnVisible,
 * so every code runs something.
 */
package com.att.astb.lib.ui;

public final class QRSignInRunnable implements Runnable {
    public final int action;
    public final QRSignInActivity activity;

    public QRSignInRunnable(QRSignInActivity qRSignInActivity, int i) {
        this.action = i;
        this.activity = qRSignInActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        QRSignInActivity qRSignInActivity = this.activity;
        switch (i) {
            case 0:
                QRSignInActivity.runLoadingBtnVisibleForDeny(qRSignInActivity);
                break;
            case 1:
                QRSignInActivity.runDenyBtnVisible(qRSignInActivity);
                break;
            case 2:
                QRSignInActivity.runAuthorizeBtnVisible(qRSignInActivity);
                break;
            default:
                QRSignInActivity.runLoadingBtnVisible(qRSignInActivity);
                break;
        }
    }
}
