/*
 * Bundles several RxJava mapping steps behind one mode. They are retryWhen error handlers that map
 * each upstream error through RetryingDispatchFunction, a message overflow count, a choice between
 * one profile and the whole profile list, and a suffix formatter. Modes 1, 2 and 4 read the index
 * field; the error modes pass this instance itself to RetryingDispatchFunction.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.RetryingDispatchFunction;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import kotlin.Pair;
import org.reactivestreams.Publisher;

public final class HomeBaseRetryFunction implements Function {
    public final int mode;
    public int index;

    public HomeBaseRetryFunction(int i) {
        this.mode = i;
    }

    /**
     * Takes index first and mode second; the one-argument constructor leaves index at 0.
     */
    public HomeBaseRetryFunction(int i1, int i) {
        this.mode = i;
        this.index = i1;
    }

    public final Publisher handleErrors(Flowable errors) {
        // Modes 0 and 3 pass 2 to RetryingDispatchFunction and every other mode passes 7. apply
        // routes modes 0, 3 and any unlisted mode here, and mode 0 is the instance
        // HomeBaseViewModel hands to retryWhen.
        switch (mode) {
            case 0: {
                NullChecks.checkNotNullParameter(errors, "errors");
                // Retried like mode 3: up to five times, a second apart (the home base can take a
                // moment to answer after the phone joins its network).
                Flowable result = errors.flatMap(new RetryingDispatchFunction(this, 2));
                NullChecks.checkNotNullExpressionValue(result, "flatMap(...)");
                return result;
            }
            case 3: {
                NullChecks.checkNotNullParameter(errors, "errors");
                Flowable result = errors.flatMap(new RetryingDispatchFunction(this, 2));
                NullChecks.checkNotNullExpressionValue(result, "flatMap(...)");
                return result;
            }
            default: {
                NullChecks.checkNotNullParameter(errors, "errors");
                Flowable result = errors.flatMap(new RetryingDispatchFunction(this, 7));
                NullChecks.checkNotNullExpressionValue(result, "flatMap(...)");
                return result;
            }
        }
    }

    @Override
    public final Object apply(Object v) {
        switch (mode) {
            case 0:
                return handleErrors((Flowable) v);
            case 1: {
                int count = ((Number) v).intValue();
                timber.log.Timber.Forest tree = timber.log.Timber.Forest;
                tree.d(android.support.v4.media.SharedSnippets.concat("messages count ", count));
                // Messages beyond the index; zero when there are fewer
                int overflow = count - index;
                tree.d(android.support.v4.media.SharedSnippets.concat("messages overflow ", overflow));
                // With index 3: a count of 5 gives overflow 2 and returns 3, a count of 3 returns
                // 1, and a count of 2 returns 0.
                return overflow >= 0 ? overflow + 1 : 0;
            }
            case 2: {
                List list = (List) v;
                NullChecks.checkNotNullParameter(list, "profileList");
                Single result;
                // Eight or more profiles yield the one at index paired with TRUE, so index must be
                // below the list size or get throws IndexOutOfBoundsException. Fewer than eight
                // yield the whole list paired with FALSE.
                if (list.size() >= 8) {
                    Object profile = kotlin.collections.CollectionsKt.toList((Iterable) list).get(index);
                    result = Single.just(new Pair(profile, Boolean.TRUE));
                } else {
                    result = Single.just(new Pair(list, Boolean.FALSE));
                }
                return result;
            }
            case 3:
                return handleErrors((Flowable) v);
            case 4: {
                String s = (String) v;
                NullChecks.checkNotNullParameter(s, "it");
                // For example "abc" with index 2 becomes "abc:2".
                return s + ":" + index;
            }
            default:
                return handleErrors((Flowable) v);
        }
    }

    public final int getIndex() {
        return index;
    }
}
