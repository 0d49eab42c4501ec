package com.dallenia.safepath.family.core.data.repository;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Logs a failed home base request through the given Timber forest; kind names the request: 12
 * the Wi-Fi query, 13 the reboot, 14 the Wi-Fi scan.
 */
public final class RepositoryLogger implements Consumer<Throwable> {
    public final Timber.Forest tree;
    public final int kind;

    public RepositoryLogger(Timber.Forest tree, int kind) {
        this.tree = tree;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        switch (kind) {
            case 12:
                tree.e(throwable, "Unable to query the home base's Wi-Fi");
                return;
            case 13:
                tree.e(throwable, "Unable to reboot the home base");
                return;
            case 14:
                tree.e(throwable, "Unable to scan the home base's Wi-Fi networks");
                return;
            default:
                tree.e(throwable);
        }
    }
}
