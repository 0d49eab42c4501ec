package com.fenlazo.finder.android.core.routing;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * What a router hands on for one navigation: the intent that starts the screen, the request code
 * when the screen is started for a result, and whether the screen navigated from finishes (with the
 * result code given, if any).
 */
public class RouteDetails {
    private final Intent intent;
    private Integer requestCode;
    private Integer resultCode;
    private boolean doFinish;

    public RouteDetails(@NonNull Intent intent) {
        this.intent = intent;
    }

    @NonNull
    public Intent getIntent() {
        return intent;
    }

    @Nullable
    public Integer getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(@Nullable Integer requestCode) {
        this.requestCode = requestCode;
    }

    @Nullable
    public Integer getResultCode() {
        return resultCode;
    }

    public void setResultCode(@Nullable Integer resultCode) {
        this.resultCode = resultCode;
    }

    public boolean isDoFinish() {
        return doFinish;
    }

    public void setDoFinish(boolean doFinish) {
        this.doFinish = doFinish;
    }
}
