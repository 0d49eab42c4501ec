/*
 * Provides shared RxJava callbacks for the content filter screens: as a Consumer it logs a
 * Throwable through Timber, and as a Function it maps a Profile to its data. Five static instances
 * carry modes 0, 1 or 2, but every branch of both methods does the same work, so the mode never
 * changes the result. An instance used as a Consumer must receive a Throwable and one used as a
 * Function a Profile, or the casts throw ClassCastException.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

public final class ContentFilterProfileHandler implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {
    public static final ContentFilterProfileHandler errorLogZero = new ContentFilterProfileHandler(0);
    public static final ContentFilterProfileHandler errorLogOne = new ContentFilterProfileHandler(1);
    public static final ContentFilterProfileHandler errorLogTwo = new ContentFilterProfileHandler(2);
    public static final ContentFilterProfileHandler profileDataZero = new ContentFilterProfileHandler(0);
    public static final ContentFilterProfileHandler profileDataOne = new ContentFilterProfileHandler(1);
    public final int mode;
    public ContentFilterProfileHandler(int i) {
        this.mode = i;
    }
    @Override
    public void accept(Object obj) {
        // All three branches log the error the same way; mode 2 reaches the default branch.
        switch (this.mode) {
            case 0:
                Throwable error = (Throwable) obj;
                NullChecks.checkNotNullParameter(error, "it");
                timber.log.Timber.e(error);
                break;
            case 1:
                Throwable error1 = (Throwable) obj;
                NullChecks.checkNotNullParameter(error1, "it");
                timber.log.Timber.e(error1);
                break;
            default:
                Throwable error2 = (Throwable) obj;
                NullChecks.checkNotNullParameter(error2, "it");
                timber.log.Timber.e(error2);
                break;
        }
    }
    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter((Profile)obj, "it");
                Profile profile = (Profile)obj;
                // The inner switch repeats the outer test on mode, and both of its arms return the
                // same getData() result.
                switch (this.mode) {
                    case 0:
                        return profile.getData();
                    default:
                        return profile.getData();
                }
            default:
                NullChecks.checkNotNullParameter((Profile)obj, "it");
                Profile profile2 = (Profile)obj;
                switch (this.mode) {
                    case 0:
                        return profile2.getData();
                    default:
                        return profile2.getData();
                }
        }
    }
}
