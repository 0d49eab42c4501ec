package e.p.a.e.y;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.EnrollmentState;
import com.fenlazo.ring.commons.ui.util.Bound;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's helpers that the shrinker moved into this class. Here: the logging of a handled error,
 * the disposal of a running subscription, the start of the location and geofence services, which
 * run in the foreground while they work, the address of a survey, the reading of a server error's
 * body, the look-ups in a member's enrollment states, and the length checks of a text field.
 */
public final class x {

    private x() {}

    /** Starts the service that the intent names, as a foreground service where the platform asks for one. */
    public static void a(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }

    /** The address of the named survey, with the survey's custom values as its query parameters. */
    public static String a(String surveyName, JSONObject params) {
        StringBuilder url = new StringBuilder("https://www.surveymonkey.com/r/").append(surveyName);
        if (params != null) {
            char separator = '?';
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                url.append(separator).append(Uri.encode(key)).append('=').append(Uri.encode(params.optString(key)));
                separator = '&';
            }
        }
        return url.toString();
    }

    /** Logs an error that the caller handles itself (it goes on to tell the user). */
    public static void b(Throwable throwable) {
        Log.e(throwable);
    }

    /** Disposes the subscription, if there is one that is still running. */
    public static void a(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /** Calls the block with the field's text after each change of it. */
    public static void a(TextView textView, Function1<? super Editable, Unit> afterTextChanged) {
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                afterTextChanged.invoke(s);
            }
        });
    }

    /**
     * Checks the field's trimmed text now and at each change: valid while it is not longer than
     * maxLength and, when required, not empty; the views are enabled only while it is valid.
     */
    public static Observable<Boolean> a(EditText editText, int maxLength, boolean required, View... views) {
        return a(editText, required ? 1 : 0, maxLength, true, views);
    }

    /** The JSON body of the server's error response as the class, or null when it has none or it does not parse. */
    public static <T> T a(HttpException exception, Class<T> clazz) {
        try {
            Response<?> response = exception.response();
            ResponseBody body = response != null ? response.errorBody() : null;
            return body != null ? new Gson().fromJson(body.string(), clazz) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether the collection holds an element of one of the given classes (a null collection holds none). */
    public static boolean b(Collection<?> items, Class<?>... classes) {
        if (items == null) {
            return false;
        }
        for (Object item : items) {
            for (Class<?> type : classes) {
                if (type.isInstance(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the collection holds an element of one of the classes (the classes given as an array). */
    public static boolean a(Collection<?> items, Class<?>[] classes) {
        return b(items, classes);
    }

    /** Whether one of the states is of a device paired through adaptive pairing. */
    public static boolean c(List<EnrollmentState> states) {
        for (EnrollmentState state : states) {
            if (state.isAdaptivePairingEnabled()) {
                return true;
            }
        }
        return false;
    }

    /** Whether one of the states is of a device that opted in to location through adaptive pairing. */
    public static boolean f(List<EnrollmentState> states) {
        for (EnrollmentState state : states) {
            if (state.isResolvedLocationOptedIn()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first state of the first of the classes that one of the states is of (the classes in their
     * order of precedence); empty when no state is of any of them.
     */
    @SafeVarargs
    public static Maybe<EnrollmentState> c(List<EnrollmentState> states, Class<? extends EnrollmentState>... classes) {
        for (Class<? extends EnrollmentState> type : classes) {
            for (EnrollmentState state : states) {
                if (type.isInstance(state)) {
                    return Maybe.just(state);
                }
            }
        }
        return Maybe.empty();
    }

    /**
     * Watches the field: on each change of its text, whether the trimmed length lies within
     * minLength..maxLength; the views are enabled to match. With emitCurrent the present text is
     * checked at once.
     */
    public static Observable<Boolean> a(EditText editText, int minLength, int maxLength, boolean emitCurrent, View... views) {
        return a(a(editText, new Bound(minLength, null), new Bound(maxLength, null), views), editText, emitCurrent);
    }

    /**
     * The check of a text's trimmed length against the two bounds: a length below the first or
     * above the second fails and sets that bound's error on the field (a passing length clears
     * it); the views are enabled to match.
     */
    public static Predicate<CharSequence> a(EditText editText, Bound min, Bound max, View... views) {
        return text -> {
            int length = text.toString().trim().length();
            Bound failed = length < min.limit ? min : length > max.limit ? max : null;
            editText.setError(failed == null || failed.message == null ? null : failed.message.apply(length));
            return setViewsEnabled(failed == null, views);
        };
    }

    /**
     * The check, which also enables the views to match its result.
     */
    public static Predicate<CharSequence> a(Predicate<CharSequence> check, View... views) {
        return text -> setViewsEnabled(check.test(text), views);
    }

    /**
     * Watches the field: the check's result on each change of its text. With emitCurrent the
     * present text is checked at once.
     */
    public static Observable<Boolean> a(Predicate<CharSequence> check, EditText editText, boolean emitCurrent) {
        Observable<Boolean> changes = Observable.create(emitter -> {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    emitter.onNext(check.test(s));
                }
            };
            editText.addTextChangedListener(watcher);
            emitter.setCancellable(() -> editText.removeTextChangedListener(watcher));
        });
        return emitCurrent ? changes.startWith(Observable.fromCallable(() -> check.test(editText.getText()))) : changes;
    }

    private static boolean setViewsEnabled(boolean enabled, View... views) {
        for (View view : views) {
            view.setEnabled(enabled);
        }
        return enabled;
    }
}
