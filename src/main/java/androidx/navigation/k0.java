package androidx.navigation;

import android.content.Context;

import java.io.File;
import java.util.List;

/**
 * The app's log e-mail (moved into this package by the shrinker): the context that sends it, the
 * address it goes to, its subject, its HTML message and the log files attached to it.
 */
public final class k0 {
    public final Context b_2;
    public final String c_2;
    public final String d;
    public final List<File> e_2;
    public final String f;

    public k0(Context context, String destination, String subject, String message, List<File> files) {
        this.b_2 = context;
        this.c_2 = destination;
        this.d = subject;
        this.f = message;
        this.e_2 = files;
    }
}
