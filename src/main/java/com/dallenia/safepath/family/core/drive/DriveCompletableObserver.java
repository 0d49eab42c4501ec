/*
 * Connects a stream of drive SDK responses, received as an RxJava 2 Observer, to an RxJava 3
 * CompletableEmitter, and logs every callback under the "DriveSDK" tag. Variant 0 handles an
 * authentication response (AuthPinResponse) and logs it as setup. Every other variant handles a
 * deauthorization response (DeauthorizeDeviceResponse) and logs it as teardown. The emitter is
 * settled either by onNext, which judges the HTTP status, or by onError, which forwards the
 * throwable. onComplete and onSubscribe only log.
 */
package com.dallenia.safepath.family.core.drive;

import com.talvario.sdk.types.AppServerResponse;
import com.talvario.sdk.types.AppServerResponseException;
import com.talvario.sdk.types.AuthPinResponse;
import com.talvario.sdk.types.DeauthorizeDeviceResponse;
import com.talvario.sdk.types.NetworkException;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class DriveCompletableObserver implements Observer {
    /**
     * Picks the behaviour of every callback: 0 is setup, and any other value is teardown.
     */
    public final int variant;
    /**
     * Read only in onNext, to ask isSetup. That answer decides whether a failed setup response
     * still counts as success.
     */
    public final DriveService owner;
    /**
     * Receives exactly one outcome from onNext or onError. onComplete does not touch it.
     */
    public final io.reactivex.rxjava3.core.CompletableEmitter emitter;

    public DriveCompletableObserver(DriveService driveService, io.reactivex.rxjava3.core.CompletableEmitter emitter, int variant) {
        this.variant = variant;
        this.owner = driveService;
        this.emitter = emitter;
    }

    @Override
    public final void onComplete() {
        switch (this.variant) {
            case 0:
                {
                    timber.log.Timber.Tree tree = timber.log.Timber.Forest;
                    timber.log.Timber.tag("DriveSDK");
                    tree.i("setup onComplete");
                    return;
                }
            default:
                {
                    timber.log.Timber.Tree tree = timber.log.Timber.Forest;
                    timber.log.Timber.tag("DriveSDK");
                    tree.i("teardown onComplete");
                    return;
                }
        }
    }

    @Override
    public final void onError(Throwable th) {
        int variant = this.variant;
        io.reactivex.rxjava3.core.CompletableEmitter emitter = this.emitter;
        switch (variant) {
            case 0:
                {
                    // Rejects a null throwable before anything is logged.
                    NullChecks.checkNotNullParameter(th, "e");
                    timber.log.Timber.Tree tree = timber.log.Timber.Forest;
                    timber.log.Timber.tag("DriveSDK");
                    tree.w(th, "setup onError");
                    // A server response exception carries an errorMessage. It is logged as a
                    // separate warning so the server text appears next to the stack trace.
                    if (th instanceof AppServerResponseException) {
                        timber.log.Timber.tag("DriveSDK");
                        tree.w(((AppServerResponseException) th).errorMessage);
                    }
                    // Forwards the original throwable unchanged, so subscribers see the SDK's own
                    // exception type.
                    emitter.onError(th);
                    return;
                }
            default:
                {
                    NullChecks.checkNotNullParameter(th, "e");
                    timber.log.Timber.Tree tree = timber.log.Timber.Forest;
                    timber.log.Timber.tag("DriveSDK");
                    tree.w(th, "teardown onError");
                    if (th instanceof AppServerResponseException) {
                        timber.log.Timber.tag("DriveSDK");
                        tree.w(((AppServerResponseException) th).errorMessage);
                    }
                    emitter.onError(th);
                    return;
                }
        }
    }

    @Override
    public final void onNext(Object obj) {
        int variant = this.variant;
        io.reactivex.rxjava3.core.CompletableEmitter emitter = this.emitter;
        DriveService driveService = this.owner;
        switch (variant) {
            case 0:
                {
                    // The cast runs before any logging, so a response of another type throws
                    // ClassCastException here.
                    AppServerResponse appServerResponse = (AuthPinResponse) obj;
                    NullChecks.checkNotNullParameter(appServerResponse, "response");
                    timber.log.Timber.Tree tree = timber.log.Timber.Forest;
                    timber.log.Timber.tag("DriveSDK");
                    boolean isSetup = driveService.isSetup();
                    tree.i("setup onNext " + appServerResponse + " (isSetup: " + isSetup + ")");
                    int httpCode = appServerResponse.httpCode;
                    // Only 200 and 201 count as success. For example, httpCode 409 while the SDK
                    // already reports authenticated ends in onComplete. The same 409 while it does
                    // not report authenticated ends in NetworkException(409).
                    if (httpCode != 200 && httpCode != 201) {
                        // isSetup is asked again here. A rejected request therefore still
                        // completes setup if the user manager now reports authenticated.
                        if (driveService.isSetup()) {
                            emitter.onComplete();
                        } else {
                            NetworkException e = new NetworkException(appServerResponse.httpCode);
                            emitter.onError(e);
                        }
                    } else {
                        emitter.onComplete();
                    }
                    return;
                }
            default:
                {
                    AppServerResponse appServerResponse2 = (DeauthorizeDeviceResponse) obj;
                    NullChecks.checkNotNullParameter(appServerResponse2, "response");
                    timber.log.Timber.Tree tree = timber.log.Timber.Forest;
                    timber.log.Timber.tag("DriveSDK");
                    boolean isSetup2 = driveService.isSetup();
                    tree.i("teardown onNext " + appServerResponse2 + "  (isSetup: " + isSetup2 + ")");
                    int httpCode = appServerResponse2.httpCode;
                    // Teardown has no such fallback. Any other status, for example 404, becomes
                    // NetworkException(404) whatever isSetup returns.
                    if (httpCode != 200 && httpCode != 201) {
                        NetworkException e = new NetworkException(appServerResponse2.httpCode);
                        emitter.onError(e);
                    } else {
                        emitter.onComplete();
                    }
                    return;
                }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.variant) {
            case 0:
                {
                    // No reference to the Disposable is kept, so this observer cannot cancel the
                    // upstream itself.
                    NullChecks.checkNotNullParameter(disposable, "d");
                    timber.log.Timber.Tree tree = timber.log.Timber.Forest;
                    timber.log.Timber.tag("DriveSDK");
                    tree.i("setup onSubscribe");
                    return;
                }
            default:
                {
                    NullChecks.checkNotNullParameter(disposable, "d");
                    timber.log.Timber.Tree tree = timber.log.Timber.Forest;
                    timber.log.Timber.tag("DriveSDK");
                    tree.i("teardown onSubscribe");
                    return;
                }
        }
    }
}
