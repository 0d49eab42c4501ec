package com.dallenia.safepath.family.core.data.repository;

/**
 * Shared contract for the repositories here; each one picks its own argument type and casts it
 * inside.
 */
public interface MigrationStep {
    io.reactivex.rxjava3.core.b saveAll(Object target);

    io.reactivex.rxjava3.core.k replaceAll(Object target);

    io.reactivex.rxjava3.core.h get(Object target);

    io.reactivex.rxjava3.core.h getAll();

    io.reactivex.rxjava3.core.b refresh();

    io.reactivex.rxjava3.core.k update(Object target);
}
