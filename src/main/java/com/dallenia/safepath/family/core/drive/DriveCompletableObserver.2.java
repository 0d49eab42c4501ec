package com.dallenia.safepath.family.core.drive;

import com.talvario.sdk.types.AppServerResponseException;
import com.talvario.sdk.types.AuthPinResponse;
import com.talvario.sdk.types.DeauthorizeDeviceResponse;
import com.talvario.sdk.types.NetworkException;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.net.HttpURLConnection;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observes SDK auth (type 0, setup) or deauthorize (other types, teardown) responses and forwards
 * the outcome to the completable emitter.
 */
public final class DriveCompletableObserver implements Observer {

    public final DriveService driveService;
    public final io.reactivex.rxjava3.core.c emitter;

    public final int type;

    public DriveCompletableObserver(DriveService driveService, io.reactivex.rxjava3.internal.operators.completable.c emitter, int type) {
        this.type = type;
        this.driveService = driveService;
        this.emitter = emitter;
    }

    @Override
    public void onComplete() {
        switch (this.type) {
            case 0: {
                timber.log.b logger = timber.log.d.a;
                logger.s("DriveSDK");
                logger.i("setup onComplete");
                return;
            }
            default: {
                timber.log.b logger = timber.log.d.a;
                logger.s("DriveSDK");
                logger.i("teardown onComplete");
                return;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        switch (this.type) {
            case 0: {
                NullChecks.checkNotNullParameter(e, "e");
                timber.log.b logger = timber.log.d.a;
                logger.s("DriveSDK");
                logger.q(e, "setup onError");
                if (e instanceof AppServerResponseException) {
                    logger.s("DriveSDK");
                    logger.o(((AppServerResponseException) e).errorMessage);
                }
                ((io.reactivex.rxjava3.internal.operators.completable.c) this.emitter).b(e);
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(e, "e");
                timber.log.b logger = timber.log.d.a;
                logger.s("DriveSDK");
                logger.q(e, "teardown onError");
                if (e instanceof AppServerResponseException) {
                    logger.s("DriveSDK");
                    logger.o(((AppServerResponseException) e).errorMessage);
                }
                ((io.reactivex.rxjava3.internal.operators.completable.c) this.emitter).b(e);
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        switch (this.type) {
            case 0: {
                NullChecks.checkNotNullParameter(d, "d");
                timber.log.b logger = timber.log.d.a;
                logger.s("DriveSDK");
                logger.i("setup onSubscribe");
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(d, "d");
                timber.log.b logger = timber.log.d.a;
                logger.s("DriveSDK");
                logger.i("teardown onSubscribe");
                return;
            }
        }
    }

    @Override
    public void onNext(Object value) {
        switch (this.type) {
            case 0: {
                AuthPinResponse response = (AuthPinResponse) value;
                NullChecks.checkNotNullParameter(response, "response");
                timber.log.b logger = timber.log.d.a;
                logger.s("DriveSDK");
                boolean isSetup = driveService.isSetup();
                logger.i("setup onNext " + response + " (isSetup: " + isSetup + ")");
                int statusCode = response.httpCode;
                // Only 200 and 201 count as success here.
                if (statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_CREATED) {
                    ((io.reactivex.rxjava3.internal.operators.completable.c) this.emitter).a();
                    return;
                }
                if (driveService.isSetup()) {
                    // Already set up: other HTTP codes are treated as success
                    ((io.reactivex.rxjava3.internal.operators.completable.c) this.emitter).a();
                    return;
                }
                // Any other code while not set up fails the completable with that HTTP code.
                NetworkException err = new NetworkException(response.httpCode);
                ((io.reactivex.rxjava3.internal.operators.completable.c) this.emitter).b(err);
                return;
            }
            default: {
                DeauthorizeDeviceResponse response2 = (DeauthorizeDeviceResponse) value;
                NullChecks.checkNotNullParameter(response2, "response");
                timber.log.b logger = timber.log.d.a;
                logger.s("DriveSDK");
                boolean isSetup2 = driveService.isSetup();
                logger.i("teardown onNext " + response2 + "  (isSetup: " + isSetup2 + ")");
                int statusCode2 = response2.httpCode;
                // Teardown has no fallback: anything other than 200 or 201 fails, even if the
                // device already looks torn down.
                if (statusCode2 != HttpURLConnection.HTTP_OK && statusCode2 != HttpURLConnection.HTTP_CREATED) {
                    NetworkException err2 = new NetworkException(response2.httpCode);
                    ((io.reactivex.rxjava3.internal.operators.completable.c) this.emitter).b(err2);
                    return;
                } else {
                    ((io.reactivex.rxjava3.internal.operators.completable.c) this.emitter).a();
                    return;
                }
            }
        }
    }
}
