/*
 * Six reactive operations shared by the repositories here; arguments are untyped Object, so
 * implementations cast them to their own key or model type.
 */
package com.dallenia.safepath.family.core.data.repository;

public interface MigrationStep {
    io.reactivex.rxjava3.core.Completable saveAll(Object target);

    io.reactivex.rxjava3.core.Maybe replaceAll(Object target);

    io.reactivex.rxjava3.core.Flowable get(Object target);

    io.reactivex.rxjava3.core.Flowable getAll();

    io.reactivex.rxjava3.core.Completable refresh();

    io.reactivex.rxjava3.core.Maybe update(Object target);
}
