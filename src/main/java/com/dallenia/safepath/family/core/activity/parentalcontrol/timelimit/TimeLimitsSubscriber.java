/*
 * Routes values from RxJava streams to TimeLimitsSinglePlatformActivity. Each instance is a
 * Consumer, and its classId decides whether the value is taken as a category map, a Throwable, a
 * Profile or a Disposable. The same classId decides which activity method receives the value. A
 * value must have the type its classId expects, or the cast throws ClassCastException.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

public final class TimeLimitsSubscriber implements Consumer {
    // Selects which activity callback receives the emitted value
    public final int classId;
    public final TimeLimitsSinglePlatformActivity activity;

    public TimeLimitsSubscriber(TimeLimitsSinglePlatformActivity timeLimitsSinglePlatformActivity, int classId) {
        this.classId = classId;
        this.activity = timeLimitsSinglePlatformActivity;
    }

    @Override
    public final void accept(Object obj) {
        int id = this.classId;
        TimeLimitsSinglePlatformActivity timeLimitsSinglePlatformActivity = this.activity;
        switch (id) {
            case 0: {
                Map map = (Map) obj;
                NullChecks.checkNotNullParameter(map, "p0");
                // The category map, typically keyed by category id, is handed over as is.
                timeLimitsSinglePlatformActivity.onCategoriesMapReceived(map);
                return;
            }
            case 1: {
                Throwable throwable = (Throwable) obj;
                // Inside this branch id is 1, so the inner switch always takes case 1 and the
                // error goes to onCategoriesMapReceivedError.
                switch (id) {
                    case 1:
                        NullChecks.checkNotNullParameter(throwable, "p0");
                        timeLimitsSinglePlatformActivity.onCategoriesMapReceivedError(throwable);
                        break;
                    default:
                        NullChecks.checkNotNullParameter(throwable, "p0");
                        timeLimitsSinglePlatformActivity.onError(throwable);
                        break;
                }
                return;
            }
            case 2: {
                Profile profile = (Profile) obj;
                NullChecks.checkNotNullParameter(profile, "it");
                // The profile data is replaced first and the number picker is refreshed after it.
                timeLimitsSinglePlatformActivity.updateData(profile);
                timeLimitsSinglePlatformActivity.updateNumberPicker();
                return;
            }
            case 3:
                // The Disposable is used only for the null check; its arrival only turns the
                // progress dialog on.
                NullChecks.checkNotNullParameter((Disposable) obj, "it");
                timeLimitsSinglePlatformActivity.showProgressDialog(true);
                return;
            default: {
                Throwable throwable = (Throwable) obj;
                // Only ids outside 0 to 3 reach this branch, so the inner switch always takes its
                // default, e.g. classId 4 sends the error to onError.
                switch (id) {
                    case 1:
                        NullChecks.checkNotNullParameter(throwable, "p0");
                        timeLimitsSinglePlatformActivity.onCategoriesMapReceivedError(throwable);
                        break;
                    default:
                        NullChecks.checkNotNullParameter(throwable, "p0");
                        timeLimitsSinglePlatformActivity.onError(throwable);
                        break;
                }
                return;
            }
        }
    }
}
