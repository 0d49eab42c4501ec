package apptentive.com.android.feedback.survey;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.Pair;

/**
 * The app's pairing function and failure logger (moved into this package by the shrinker): as a
 * zipper it pairs its two values in order (the child dashboard's annotations with whether a locate
 * is allowed), as a task's failure listener it logs the failure.
 */
public final class PairOrFailureLogger implements BiFunction<Object, Object, Pair<Object, Object>>, OnFailureListener {

    @Override
    public final Pair<Object, Object> apply(Object first, Object second) {
        return new Pair<>(first, second);
    }

    @Override
    public final void onFailure(Exception e) {
        timber.log.Timber.e(e);
    }
}
