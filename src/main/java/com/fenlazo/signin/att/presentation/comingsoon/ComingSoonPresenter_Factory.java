/*
 * Supplies a new, dependency-free ComingSoonPresenter on each get call, so callers never share an
 * instance.
 */
package com.fenlazo.signin.att.presentation.comingsoon;

import dagger.internal.Factory;

public final class ComingSoonPresenter_Factory implements Factory<ComingSoonPresenter> {
    static {
        new ComingSoonPresenter_Factory();
    }

    @Override
    public ComingSoonPresenter get() {
        return new ComingSoonPresenter();
    }
}
