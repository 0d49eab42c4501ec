package androidx.navigation;

import android.content.Context;

import java.io.File;
import java.util.List;

/**
 * The app's log e-mail (moved into this package by the shrinker): the context that sends it, the
 * address it goes to, its subject, its HTML message and the log files attached to it. The login
 * SDK's password grant reads the same slots as its credentials: c_2 the client id, d the client
 * secret, e_2 the user name, f the password.
 */
public final class k0 {
    public final Object b_2;
    public final Object c_2;
    public final Object d;
    public final Object e_2;
    public final Object f;

    public k0(Context context, String destination, String subject, String message, List<File> files) {
        this.b_2 = context;
        this.c_2 = destination;
        this.d = subject;
        this.f = message;
        this.e_2 = files;
    }
}
