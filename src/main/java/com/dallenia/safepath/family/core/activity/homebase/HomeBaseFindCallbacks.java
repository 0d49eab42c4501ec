/*
 * Handles RxJava callbacks for HomeBaseFindActivity, with the kind picking the callback. Kind 0
 * hands a provisioning result to onHomeBaseProvisioned. Kind 2 marks the find as in progress when
 * the stream is subscribed. Kind 1 and any other value forward a throwable to onError. Each cast
 * follows the kind, so pairing a kind with the wrong stream value throws ClassCastException.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.data.model.ProvisionBundle;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class HomeBaseFindCallbacks implements Consumer {

    public final int kind;
    public final HomeBaseFindActivity activity;

    public HomeBaseFindCallbacks(HomeBaseFindActivity homeBaseFindActivity, int kind) {
        this.kind = kind;
        this.activity = homeBaseFindActivity;
    }

    @Override
    public final void accept(Object p0) {
        switch (kind) {
            case 0:
                // The bundle is passed on to the activity unchanged.
                ProvisionBundle provisionBundle = (ProvisionBundle) p0;
                NullChecks.checkNotNullParameter(provisionBundle, "p0");
                activity.onHomeBaseProvisioned(provisionBundle);
                break;
            case 1:
                Throwable throwable = (Throwable) p0;
                switch (kind) {
                    case 1:
                        NullChecks.checkNotNullParameter(throwable, "p0");
                        activity.onError(throwable);
                        break;
                    default:
                        NullChecks.checkNotNullParameter(throwable, "p0");
                        activity.onError(throwable);
                        break;
                }
                break;
            case 2:
                // Only the fact of subscription matters here; the disposable itself is not stored.
                Disposable disposable = (Disposable) p0;
                NullChecks.checkNotNullParameter(disposable, "it");
                activity.setFindInProgress(true);
                break;
            // Kind 3 and any other unlisted value, including negatives, end up here and are
            // handled exactly like kind 1.
            default:
                Throwable throwable2 = (Throwable) p0;
                switch (kind) {
                    case 1:
                        NullChecks.checkNotNullParameter(throwable2, "p0");
                        activity.onError(throwable2);
                        break;
                    default:
                        NullChecks.checkNotNullParameter(throwable2, "p0");
                        activity.onError(throwable2);
                        break;
                }
                break;
        }
    }
}
