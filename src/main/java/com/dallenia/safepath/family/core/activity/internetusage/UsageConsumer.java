/*
 * An RxJava consumer bound to an InternetUsageActivity, where the int kind selects the reaction.
 * accept routes the value by kind. Kind 0 expects a Flowable Subscription, and kinds 2, 6, 8 and
 * 10 expect a Disposable; all of these turn the progress dialog on. Every other kind treats the
 * value as a Throwable and passes it to handleError. handleError and showLoading switch on the
 * same kind again, so adding a kind means routing it consistently in accept and in whichever
 * helper it reaches.
 */
package com.dallenia.safepath.family.core.activity.internetusage;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.time.Duration;

public final class UsageConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final InternetUsageActivity activity;

    public UsageConsumer(InternetUsageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        // Kind 0 is handled inline because its value is a Subscription, the start signal of a
        // Flowable, and not a Disposable, so it cannot go through showLoading.
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter((org.reactivestreams.Subscription) obj, "it");
                this.activity.showProgressDialog(true);
                return;
            case 1:
                handleError((Throwable) obj);
                return;
            case 2:
                showLoading((io.reactivex.rxjava3.disposables.Disposable) obj);
                return;
            case 3:
                handleError((Throwable) obj);
                return;
            case 4:
                handleError((Throwable) obj);
                return;
            case 5:
                handleError((Throwable) obj);
                return;
            case 6:
                showLoading((io.reactivex.rxjava3.disposables.Disposable) obj);
                return;
            case 7:
                handleError((Throwable) obj);
                return;
            case 8:
                showLoading((io.reactivex.rxjava3.disposables.Disposable) obj);
                return;
            case 9:
                handleError((Throwable) obj);
                return;
            case 10:
                showLoading((io.reactivex.rxjava3.disposables.Disposable) obj);
                return;
            case 11:
                handleError((Throwable) obj);
                return;
            // Kinds from 12 upward and negative kinds are treated as errors and reach the
            // activity's onError through handleError's default branch.
            default:
                handleError((Throwable) obj);
                return;
        }
    }

    /**
     * Reached from accept only for kinds 1, 3, 4, 5, 7, 9, 11 and unlisted kinds; the branch is
     * chosen from kind, not from the type of the error.
     */
    public final void handleError(Throwable error) {
        switch (this.kind) {
            case 1:
                // Category failures are logged as warnings and only close the progress dialog; the
                // activity's onError is not called for kinds 1 and 3.
                InternetUsageActivity internetUsageActivity = this.activity;
                NullChecks.checkNotNullParameter(error, "it");
                timber.log.Timber.w(error, "Getting all categories failed.");
                internetUsageActivity.showProgressDialog(false);
                return;
            case 3:
                InternetUsageActivity internetUsageActivity2 = this.activity;
                NullChecks.checkNotNullParameter(error, "it");
                timber.log.Timber.w(error, "Getting all categories online failed.");
                internetUsageActivity2.showProgressDialog(false);
                return;
            case 4:
                // Kinds 4, 5, 7, 11 and any unlisted kind pass the error unchanged to the
                // activity's onError.
                NullChecks.checkNotNullParameter(error, "p0");
                this.activity.onError(error);
                return;
            case 5:
                NullChecks.checkNotNullParameter(error, "p0");
                this.activity.onError(error);
                return;
            case 7:
                NullChecks.checkNotNullParameter(error, "p0");
                this.activity.onError(error);
                return;
            case 9:
                InternetUsageActivity internetUsageActivity3 = this.activity;
                // Kind 9 skips the null check on the error; it logs the throwable at error level
                // and then logs a fixed debug message.
                timber.log.Timber.e(error);
                timber.log.Timber.d("Failed to query Internet usage.");
                // Instead of calling onError, kind 9 updates the views through setViewsAfterQuery
                // with false and Duration.ZERO.
                Duration duration = Duration.ZERO;
                NullChecks.checkNotNullExpressionValue(duration, "ZERO");
                internetUsageActivity3.setViewsAfterQuery(false, duration);
                return;
            case 11:
                NullChecks.checkNotNullParameter(error, "p0");
                this.activity.onError(error);
                return;
            default:
                NullChecks.checkNotNullParameter(error, "p0");
                this.activity.onError(error);
                return;
        }
    }

    /**
     * Every branch, including the default used by kind 10, does the same thing: it checks the
     * disposable and turns the progress dialog on.
     */
    public final void showLoading(io.reactivex.rxjava3.disposables.Disposable disposable) {
        switch (this.kind) {
            case 2:
                NullChecks.checkNotNullParameter(disposable, "it");
                this.activity.showProgressDialog(true);
                return;
            case 6:
                NullChecks.checkNotNullParameter(disposable, "it");
                this.activity.showProgressDialog(true);
                return;
            case 8:
                NullChecks.checkNotNullParameter(disposable, "it");
                this.activity.showProgressDialog(true);
                return;
            default:
                NullChecks.checkNotNullParameter(disposable, "it");
                this.activity.showProgressDialog(true);
                return;
        }
    }
}
