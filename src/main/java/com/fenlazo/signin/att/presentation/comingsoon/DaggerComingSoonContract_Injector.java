/*
 * Provides the coming-soon presenter with no parent component or module: build takes no arguments,
 * and each getPresenter call returns a new ComingSoonPresenter.
 */
package com.fenlazo.signin.att.presentation.comingsoon;

public final class DaggerComingSoonContract_Injector implements ComingSoonContract.Injector {

    private DaggerComingSoonContract_Injector() {
    }

    @Override
    public ComingSoonPresenter getPresenter() {
        return new ComingSoonPresenter();
    }

    public static final class Builder {
        public Builder() {
        }

        public ComingSoonContract.Injector build() {
            return new DaggerComingSoonContract_Injector();
        }
    }
}
