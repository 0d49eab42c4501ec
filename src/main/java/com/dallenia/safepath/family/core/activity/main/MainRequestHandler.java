/*
 * Provides RxJava helpers chosen by mode and shared through static instances; the backup, alt and
 * secondary fields are further instances with the same modes 0 to 4. As a Consumer, modes 0 to 3
 * log a throwable, and mode 4 sets MainActivity.rerouting when it receives a subscription's
 * Disposable. As a Function, modes 0 and 1 turn an error into a RepositoryException Single, modes
 * 2 and 3 test a list's size, and mode 4 reads a profile's share-location flag.
 */
package com.dallenia.safepath.family.core.activity.main;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.exception.RepositoryException;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class MainRequestHandler implements Consumer, Function {

    /**
     * Values outside 0 to 3 take each switch's default branch, which in accept and apply gives the
     * mode 4 behaviour.
     */
    public final int mode;

    public static final MainRequestHandler errorPrinter = new MainRequestHandler(0);
    public static final MainRequestHandler errorDebugger = new MainRequestHandler(1);

    public static final MainRequestHandler statusFailureLogger = new MainRequestHandler(2);

    public static final MainRequestHandler errorPrinterAlt = new MainRequestHandler(3);

    public static final MainRequestHandler reroutingSetter = new MainRequestHandler(4);

    public static final MainRequestHandler errorPrinterBackup = new MainRequestHandler(0);
    public static final MainRequestHandler errorDebuggerBackup = new MainRequestHandler(1);

    public static final MainRequestHandler statusFailureLoggerBackup = new MainRequestHandler(2);

    public static final MainRequestHandler errorPrinterSecondary = new MainRequestHandler(3);

    public static final MainRequestHandler reroutingSetterBackup = new MainRequestHandler(4);

    public MainRequestHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 0 and the default log at warn level. Mode 1 logs at error level. Mode 2 logs at error
     * level with a fixed message about a failed status send.
     */
    public void logError(Throwable throwable) {
        switch (mode) {
            case 0:
                NullChecks.checkNotNullParameter(throwable, "throwable");
                timber.log.Timber.w(throwable);
                break;
            case 1:
                NullChecks.checkNotNullParameter(throwable, "throwable");
                timber.log.Timber.e(throwable);
                break;
            case 2:
                NullChecks.checkNotNullParameter(throwable, "it");
                timber.log.Timber.e(throwable, "Failed to send status");
                break;
            default:
                NullChecks.checkNotNullParameter(throwable, "it");
                timber.log.Timber.w(throwable);
                break;
        }
    }


    @Override
    public void accept(Object value) {
        switch (mode) {
            case 0:
                logError((Throwable) value);
                break;
            case 1:
                logError((Throwable) value);
                break;
            case 2:
                logError((Throwable) value);
                break;
            case 3:
                logError((Throwable) value);
                break;
            default:
                NullChecks.checkNotNullParameter((Disposable) value, "it");
                // The Disposable is only null-checked; the shared rerouting flag is then set to
                // true and never cleared here.
                MainActivity.rerouting.set(true);
        }

    }

    @Override public Object apply(Object value) {
        switch (mode) {
            case 0:
                return toRepositoryError((Throwable) value);
            case 1:
                return toRepositoryError((Throwable) value);
            case 2:
                return hasEnoughItems((List) value);
            case 3:
                return hasEnoughItems((List) value);
            default:
                NullChecks.checkNotNullParameter((Profile) value, "profile");
                return ((Profile) value).getData().isShareLocationEnabled();
        }

    }

    /**
     * Each mode wraps the failure in a RepositoryException carrying the error type from
     * errorTypeOf. The result is returned as an error Single, a SingleSource that a
     * resume-on-error operator can use.
     */
    public SingleSource toRepositoryError(Throwable throwable) {
        switch (mode) {
            case 0:
                NullChecks.checkNotNullParameter(throwable, "it");
                return Single.error(new RepositoryException(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(throwable)));
            default:
                NullChecks.checkNotNullParameter(throwable, "it");
                return Single.error(new RepositoryException(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(throwable)));
        }
    }

    /**
     * Mode 2 needs more than one item, and any other mode needs more than two. A list of two
     * therefore gives true in mode 2 and false in mode 3. MainStateCombiner maps profile times
     * through mode 2 this way.
     */
    public Boolean hasEnoughItems(List list) {
        switch (mode) {
            case 2:
                NullChecks.checkNotNullParameter(list, "pairs");
                return (Boolean)(list.size() > 1);
            default:
                NullChecks.checkNotNullParameter(list, "profiles");
                return (Boolean)(list.size() > 2);
        }
    }
}
